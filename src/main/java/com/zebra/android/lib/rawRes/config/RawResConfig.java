/*
 * Answers the raw-resource library's preload question from a remote switch keyed by a constant,
 * defaulting to false when unset; init does nothing.
 */
package com.zebra.android.lib.rawRes.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The route string is written out rather than taken from IRawResConfig.PATH, so the two must be
 * changed together.
 */
@Route(path = "/IRawResConfig/IRawResConfig")
public final class RawResConfig implements IRawResConfig{
    @NotNull
    private static final String KEY_HIGH_RAW_RES_CONFIG = "rawRes.preload.highuse";

    /**
     * The companion's constructor ignores its marker argument, so null is passed.
     */
    @NotNull
    public static final RawResConfigCompanion Companion = new RawResConfigCompanion(null);

    public static final class RawResConfigCompanion {
        public RawResConfigCompanion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public boolean shouldPreLoadHighUseFirst() {
        // Read on every call and not cached, so switch changes apply at once.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean(KEY_HIGH_RAW_RES_CONFIG, false);
    }
    @Override
    public void init(@Nullable Context context) {}
}
