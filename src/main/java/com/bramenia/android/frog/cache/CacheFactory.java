/*
 * Picks the byte store used to buffer records. When memory-mapping is requested, or the mask marks
 * the flag as defaulted, it first tries a file-backed MmapDataCache. If opening or mapping that
 * file throws IOException, the error is logged and it falls back to an in-memory MemoryDataCache.
 */
package com.bramenia.android.frog.cache;

import android.content.Context;

import com.bramenia.android.frog.utils.FrogDebugLogger;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import unnamed.ByteArrayStore;
import unnamed.MemoryDataCache;
import unnamed.TimingConfig;

public final class CacheFactory {
    @NotNull
    public static final CacheFactory instance = new CacheFactory();

    public static ByteArrayStore createCache(CacheFactory factory, Context context, boolean enableOnlineReport, TimingConfig config, boolean useMmap, int mask) {
        // Bit 8 of the mask means useMmap was left at its default (true)
        boolean mmapEnabled = (mask & 8) != 0 ? true : useMmap;
        if (mmapEnabled) {
            try {
                return new MmapDataCache(context, enableOnlineReport, config);
            } catch (IOException e) {
                FrogDebugLogger.instance.error("Init mmap cache failed!", builder -> { builder.appendError(e); return kotlin.Unit.INSTANCE; });
            }
        }
        // Reached both when mmap is off and after a logged IOException, so that exception never
        // reaches the caller; other exceptions still propagate.
        return new MemoryDataCache(config);
    }
}
