/*
 * Holds one chapter's content. contentType marks its kind, with constants for video (1) and quiz
 * (5). It also carries main and SD video URLs, a subtitle URL, a time offset, a duration, video
 * nodes, a movie, a quiz, word cards and a finished flag. Movie, quiz and the single wordcard have
 * getters but no setters here, while the wordcards list and the video fields can be set.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.Quiz;
import com.vallenix.android.zebraenglish.episode.data.Wordcard;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChapterContent extends BaseData {
    /**
     * Known contentType codes. setContentType accepts any int, so codes other than 1 and 5 are
     * stored unchanged.
     */
    public static final int CONTENT_TYPE_QUIZ = 5;
    public static final int CONTENT_TYPE_VIDEO = 1;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * A new instance counts as video until setContentType says otherwise.
     */
    private int contentType = CONTENT_TYPE_VIDEO;
    /**
     * False on a new instance; only setFinished changes it.
     */
    private boolean isFinished;
    @Nullable
    private Movie movie;
    @Nullable
    private Quiz quiz;
    @Nullable
    private String sdVideoUrl;
    @Nullable
    private String subtitleUrl;
    /**
     * timeOffset and videoDuration start at 0 and are stored exactly as set, with no range check.
     */
    private long timeOffset;
    private long videoDuration;
    @Nullable
    private List<VideoNode> videoNodes;
    @Nullable
    private String videoUrl;
    /**
     * wordcard and wordcards are separate fields, so setting the list leaves the single card
     * untouched.
     */
    @Nullable
    private Wordcard wordcard;
    @Nullable
    private List<Wordcard> wordcards;

    public final int getContentType() {
        return this.contentType;
    }

    @Nullable
    public final Movie getMovie() {
        return this.movie;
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
    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    public final long getTimeOffset() {
        return this.timeOffset;
    }

    public final long getVideoDuration() {
        return this.videoDuration;
    }

    @Nullable
    public final List<VideoNode> getVideoNodes() {
        return this.videoNodes;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final Wordcard getWordcard() {
        return this.wordcard;
    }

    @Nullable
    public final List<Wordcard> getWordcards() {
        return this.wordcards;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public final void setSdVideoUrl(@Nullable String sdVideoUrl) {
        this.sdVideoUrl = sdVideoUrl;
    }

    public final void setSubtitleUrl(@Nullable String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public final void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public final void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public final void setVideoNodes(@Nullable List<VideoNode> videoNodes) {
        this.videoNodes = videoNodes;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setWordcards(@Nullable List<Wordcard> wordcards) {
        this.wordcards = wordcards;
    }

    /**
     * Empty holder with no members; it only backs the public static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
