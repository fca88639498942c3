/*
 * Answers the router library from product settings. The fallback route and isHD both rest on the
 * same special-device check, so they always agree, and clog hands its arguments to the shared log
 * client.
 */
package com.zebra.android.lib.libRouter.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = ILibRouterConfig.PATH)
public final class LibRouterConfig implements ILibRouterConfig {

    @Override
    public void clog(@NotNull String path, @NotNull Pair<String, String>... extras) {
        SlsClog.Companion companion = SlsClog.companion;
        // The varargs array is copied first, so the log call gets its own array and not the
        // caller's.
        SlsClog.Companion.logToConan(path, Arrays.copyOf(extras, extras.length));
    }

    @Override
    @NotNull
    public String getFallbackPath() {
        // Special devices get the HD home route; all others get the regular home route.
        return ProductConfigManager.isSpecialDevice() ? "/bizHomeHD/homeNewHDActivity" : "/home/homeActivity";
    }

    @Override
    public boolean isHD() {
        return ProductConfigManager.isSpecialDevice();
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
