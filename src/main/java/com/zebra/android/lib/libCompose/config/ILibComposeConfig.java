/*
 * Declares the route path under which a compose-library configuration is registered, plus a
 * Companion constant that points at one shared holder instance.
 */
package com.zebra.android.lib.libCompose.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

public interface ILibComposeConfig extends ZConfig {
    @NotNull
    String PATH = "/ILibComposeConfig/ILibComposeConfig";

    @NotNull
    ComposeConfigHolder Companion = ComposeConfigHolder.INSTANCE;

    final class ComposeConfigHolder {

        public static final ComposeConfigHolder INSTANCE = new ComposeConfigHolder();
    }
}
