/*
 * Holds three boolean player switches that are fixed at construction; a mask-taking constructor
 * lets callers take per-flag defaults.
 */
package com.vallenix.android.zebraenglish.config;

import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YLPlayerOptions extends BaseData {
    private final boolean accurateSeek;
    private final boolean hardwareDecodeAVC;
    private final boolean useAudioEngine;

    public YLPlayerOptions(boolean hardwareDecodeAVC, boolean accurateSeek, boolean useAudioEngine) {
        this.hardwareDecodeAVC = hardwareDecodeAVC;
        this.accurateSeek = accurateSeek;
        this.useAudioEngine = useAudioEngine;
    }

    // Each set bit of the mask replaces the matching argument with its default
    public YLPlayerOptions(boolean hardwareDecodeAVC, boolean accurateSeek, boolean useAudioEngine, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 4 set hardwareDecodeAVC to true, accurateSeek to true and
        // useAudioEngine to false; for example, mask 5 with all-false arguments gives true, false,
        // false.
        this((mask & 1) != 0 ? true : hardwareDecodeAVC, (mask & 2) != 0 ? true : accurateSeek, (mask & 4) != 0 ? false : useAudioEngine);
    }

    public YLPlayerOptions() {
        // Mask 7 overrides every argument, giving hardware decode on, accurate seek on and audio
        // engine off.
        this(false, false, false, 7, null);
    }

    public final boolean getHardwareDecodeAVC() {
        return this.hardwareDecodeAVC;
    }

    public final boolean getAccurateSeek() {
        return this.accurateSeek;
    }

    public final boolean getUseAudioEngine() {
        return this.useAudioEngine;
    }
}
