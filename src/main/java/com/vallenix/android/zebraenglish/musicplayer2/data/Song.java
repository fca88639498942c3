/*
 * Holds the playback data for one song: id, title, audio and image addresses, duration, timed text
 * segments, lesson id and version. The constructor sets only the first four. Duration and image
 * address can change later through setters. Text segments, lesson id and version have no setter
 * here, so they stay null or 0 unless something outside this class fills them.
 */
package com.vallenix.android.zebraenglish.musicplayer2.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class Song extends BaseData {
    private int id;
    private String title;
    private String audioUrl;
    private String imageUrl;
    private long duration;
    /**
     * Null after construction, so callers of getTextSegments must handle a null list.
     */
    private List<TextSegment> textSegments;
    private int lessonId;
    private int version;

    public Song(int id, String title, String audioUrl, String imageUrl) {
        this.id = id;
        this.title = title;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLessonId() {
        return lessonId;
    }

    public List<TextSegment> getTextSegments() {
        return textSegments;
    }

    public String getTitle() {
        return title;
    }

    public int getVersion() {
        return version;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
