/*
 * Lists recognition app kinds, each bound to one string code that getCode and getValue both
 * return.
 */
package com.vallenix.android.zebramusic.record;

import org.jetbrains.annotations.NotNull;

public enum MusicRecognizeConstant$App {

    ConanMusicSinging("ConanMusicSinging"),

    ConanMusicInstrument(
            "ConanMusicInstrument"),

    /**
     * Shares the code "ConanMusicSinging" with ConanMusicSinging, so the code string alone cannot
     * tell these two constants apart.
     */
    ConanMusicSingRealTime(
            "ConanMusicSinging"),

    ConanKeysExploring(
            "ConanKeysExploring");

    @NotNull
    private final String value;

    @NotNull
    public final String getCode() {
        return this.value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    private MusicRecognizeConstant$App(String value) {
        this.value = value;
    }
}
