/*
 * Declares the route path for a raw-resource configuration, a shared Companion holder, and one
 * boolean switch asking whether high-use resources are preloaded first.
 */
package com.zebra.android.lib.rawRes.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

public interface IRawResConfig extends ZConfig {
    @NotNull
    String PATH = "/IRawResConfig/IRawResConfig";
    @NotNull
    RawResConfigHolder Companion = RawResConfigHolder.INSTANCE;

    public static final class RawResConfigHolder {
        public static final RawResConfigHolder INSTANCE = new RawResConfigHolder();
    }

    boolean shouldPreLoadHighUseFirst();
}
