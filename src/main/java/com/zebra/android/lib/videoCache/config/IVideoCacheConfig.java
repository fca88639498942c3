/*
 * Declares the switches a video cache reads from its host: clog and ping flags plus limits on
 * cached file count and total size.
 */
package com.zebra.android.lib.videoCache.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IVideoCacheConfig extends ZConfig {
    @NotNull
    String PATH = "/IVideoCacheConfig/IVideoCacheConfig";
    @NotNull
    VideoCacheConfigHolder Companion = VideoCacheConfigHolder.INSTANCE;

    public static final class VideoCacheConfigHolder {
        public static final VideoCacheConfigHolder INSTANCE = new VideoCacheConfigHolder();
    }

    boolean getEnableClog();

    boolean getEnablePing();

    /**
     * Both limits are nullable boxed types, so callers must handle null before unboxing them.
     */
    @Nullable
    Integer getMaxVideoCacheFilesCount();

    @Nullable
    Long getMaxVideoCacheSize();
}
