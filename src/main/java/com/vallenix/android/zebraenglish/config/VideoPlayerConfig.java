/*
 * Pairs an integer player type with optional YLPlayerOptions. Both are set once in a constructor
 * and only read afterwards.
 */
package com.vallenix.android.zebraenglish.config;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoPlayerConfig extends BaseData {
    private final int playerType;

    @Nullable
    private final YLPlayerOptions ylPlayerOptions;

    public VideoPlayerConfig(int playerType, @Nullable YLPlayerOptions ylPlayerOptions) {
        this.playerType = playerType;
        this.ylPlayerOptions = ylPlayerOptions;
    }

    // Bit 1 of the mask selects the default player type (0)
    public VideoPlayerConfig(int playerType, YLPlayerOptions ylPlayerOptions, int mask, DefaultConstructorMarker marker) {
        // With mask 1 and playerType 5, the player type becomes 0; with mask 0 it stays 5. The
        // options argument passes through unchanged either way.
        this((mask & 1) != 0 ? 0 : playerType, ylPlayerOptions);
    }

    public final int getPlayerType() {
        return this.playerType;
    }

    @Nullable
    public final YLPlayerOptions getYlPlayerOptions() {
        return this.ylPlayerOptions;
    }
}
