/*
 * Declares what a router library asks of its host: a logging hook, a fallback route, and whether
 * the device is an HD kind.
 */
package com.zebra.android.lib.libRouter.config;

import com.vallenix.android.arouter.ZConfig;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface ILibRouterConfig extends ZConfig {
    @NotNull
    String PATH = "/ILibRouterConfig/ILibRouterConfig";
    @NotNull
    RouterConfigHolder Companion = RouterConfigHolder.INSTANCE;

    /**
     * The extras are varargs, so callers may pass zero pairs; each extra is a pair of two strings.
     */
    void clog(@NotNull String path, @NotNull Pair<String, String>... extras);

    @NotNull
    String getFallbackPath();

    boolean isHD();

    final class RouterConfigHolder {
        public static final RouterConfigHolder INSTANCE = new RouterConfigHolder();
    }
}
