/*
 * Chapter holding word cards with a question id, a display type, indices of core words, a video
 * link, a CocosConfig with a game resource directory, and resource links. Each field is a plain
 * accessor pair with no checks; two int constants and an empty Companion are held statically on
 * the class.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.playground.data.CocosConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WordTimeChapter extends Chapter {

    @Nullable
    private List<Wordcard> wordcards;

    /**
     * A primitive long, so a chapter with no question id reads 0 rather than null.
     */
    private long questionId;

    private int displayType;

    /**
     * Stored without checks: nothing here keeps these indices within the size of wordcards, nor
     * requires either list to be non-null.
     */
    @Nullable
    private List<Integer> coreWordIndices;

    @Nullable
    private String videoUrl;

    @Nullable
    private CocosConfig cocosConfig;

    @Nullable
    private String gameResourceDir;

    @Nullable
    private List<String> resourceUrls;

    @Nullable
    public final List<Wordcard> getWordcards() {
        return wordcards;
    }

    public final void setWordcards(@Nullable List<Wordcard> wordcards) {
        this.wordcards = wordcards;
    }

    public final long getQuestionId() {
        return questionId;
    }

    public final void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public final int getDisplayType() {
        return displayType;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    @Nullable
    public final List<Integer> getCoreWordIndices() {
        return coreWordIndices;
    }

    public final void setCoreWordIndices(@Nullable List<Integer> coreWordIndices) {
        this.coreWordIndices = coreWordIndices;
    }

    @Nullable
    public final String getVideoUrl() {
        return videoUrl;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Nullable
    public final CocosConfig getCocosConfig() {
        return cocosConfig;
    }

    public final void setCocosConfig(@Nullable CocosConfig cocosConfig) {
        this.cocosConfig = cocosConfig;
    }

    @Nullable
    public final String getGameResourceDir() {
        return gameResourceDir;
    }

    public final void setGameResourceDir(@Nullable String gameResourceDir) {
        this.gameResourceDir = gameResourceDir;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return resourceUrls;
    }

    public final void setResourceUrls(@Nullable List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    /**
     * Has no members; the single static instance is built with a null marker argument, which the
     * constructor ignores.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Int values of the same kind as displayType; setDisplayType does not restrict its argument to
     * them.
     */
    public static final int TYPE_FINGER_READING_GAME_FIXED = 22;
    public static final int TYPE_THREE_IMAGE_VIDEO_FIXED = 23;
    @NotNull
    public static final Companion Companion = new Companion(null);
}
