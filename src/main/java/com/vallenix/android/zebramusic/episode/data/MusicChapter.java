/*
 * Holds the settings a music chapter adds to its Chapter base: a roll-call switch, a countdown
 * audio URL with its length and tempo, a list of chapter contents, a CocosConfig, a fault
 * tolerance and a display type. Every field is private and is reached only through a plain getter
 * and setter pair. There are no checks and no defaults beyond Java's own: false, 0, 0.0 or null.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.playground.data.CocosConfig;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MusicChapter extends Chapter {
    /**
     * Stays false until it is set. It is read through getDisableRollCall, not through an
     * is-prefixed getter.
     */
    private boolean disableRollCall;
    @Nullable
    private String countdownAudioUrl;
    /**
     * countdownSeconds and countdownBpm are stored exactly as given, with no range check, so zero
     * or negative values pass through unchanged.
     */
    private int countdownSeconds;
    private int countdownBpm;
    /**
     * This list may be null as well as empty, so callers must check it before they iterate.
     */
    @Nullable
    private List<MusicChapterContent> contents;
    @Nullable
    private CocosConfig cocosConfig;
    /**
     * 题目容错率
     */
    private double faultTolerant;
    /**
     * An int code with no constants or validation here; it reads 0 until it is set.
     */
    private int displayType;

    @Nullable
    public final CocosConfig getCocosConfig() {
        return this.cocosConfig;
    }

    public final void setCocosConfig(@Nullable CocosConfig cocosConfig) {
        this.cocosConfig = cocosConfig;
    }

    @Nullable
    public final List<MusicChapterContent> getContents() {
        return this.contents;
    }

    public final void setContents(@Nullable List<MusicChapterContent> contents) {
        this.contents = contents;
    }

    @Nullable
    public final String getCountdownAudioUrl() {
        return this.countdownAudioUrl;
    }

    public final void setCountdownAudioUrl(@Nullable String countdownAudioUrl) {
        this.countdownAudioUrl = countdownAudioUrl;
    }

    public final int getCountdownBpm() {
        return this.countdownBpm;
    }

    public final void setCountdownBpm(int countdownBpm) {
        this.countdownBpm = countdownBpm;
    }

    public final int getCountdownSeconds() {
        return this.countdownSeconds;
    }

    public final void setCountdownSeconds(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    public final boolean getDisableRollCall() {
        return this.disableRollCall;
    }

    public final void setDisableRollCall(boolean disableRollCall) {
        this.disableRollCall = disableRollCall;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final double getFaultTolerant() {
        return this.faultTolerant;
    }

    public final void setFaultTolerant(double faultTolerant) {
        this.faultTolerant = faultTolerant;
    }
}
