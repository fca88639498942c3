/*
 * Holds one content item of a picture book chapter. It carries a numeric content type, an optional
 * quiz and keypoint, video locations at several qualities with subtitles and thumbnails, timing
 * values and a finished flag. Only isFinished, useEncryptVideo and videoThumbnails can be changed
 * through setters; the other fields have getters only.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PicBookContent extends BaseData {

    /**
     * getContentType returns a boxed Integer, so comparing it against these int constants needs a
     * null check before unboxing.
     */
    public static final int CONTENT_TYPE_QUIZ = 5;
    public static final int CONTENT_TYPE_VIDEO = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * This field is boxed, so it is null when absent, and unboxing it directly throws
     * NullPointerException.
     */
    @Nullable
    private Integer contentType;

    @Nullable
    private KeypointVO keypoint;
    @Nullable
    private Quiz quiz;
    @Nullable
    private String sdVideoUrl;
    @Nullable
    private List<SpeakingLiveReadingResourceVO> speakingLiveReadingResources;
    @Nullable
    private String subtitleUrl;
    /**
     * timeOffset and videoDuration are primitive longs with no unit stated here, and both read 0
     * when unset.
     */
    private long timeOffset;
    @Nullable
    private String udVideoUrl;
    /**
     * Three-state flag: null, false and true are distinct values, so code that unboxes it must
     * handle null first.
     */
    @Nullable
    private Boolean useEncryptVideo;
    private long videoDuration;
    @Nullable
    private List<VideoThumbnail> videoThumbnails;
    @Nullable
    private String videoUrl;
    private boolean isFinished;

    /**
     * Holds no state. Its constructor ignores the marker argument, and the single Companion
     * instance is created once, when PicBookContent is initialized.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Nullable
    public final Integer getContentType() {
        return this.contentType;
    }

    @Nullable
    public final KeypointVO getKeypoint() {
        return this.keypoint;
    }

    @Nullable
    public final Quiz getQuiz() {
        return this.quiz;
    }

    @Nullable
    public final String getSdVideoUrl() {
        return this.sdVideoUrl;
    }

    @Nullable
    public final List<SpeakingLiveReadingResourceVO> getSpeakingLiveReadingResources() {
        return this.speakingLiveReadingResources;
    }

    @Nullable
    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    public final long getTimeOffset() {
        return this.timeOffset;
    }

    @Nullable
    public final String getUdVideoUrl() {
        return this.udVideoUrl;
    }

    @Nullable
    public final Boolean getUseEncryptVideo() {
        return this.useEncryptVideo;
    }

    public final long getVideoDuration() {
        return this.videoDuration;
    }

    @Nullable
    public final List<VideoThumbnail> getVideoThumbnails() {
        return this.videoThumbnails;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public final void setUseEncryptVideo(@Nullable Boolean useEncryptVideo) {
        this.useEncryptVideo = useEncryptVideo;
    }

    public final void setVideoThumbnails(@Nullable List<VideoThumbnail> videoThumbnails) {
        this.videoThumbnails = videoThumbnails;
    }
}
