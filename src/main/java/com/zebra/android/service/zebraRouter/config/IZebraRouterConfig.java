/*
 * Declares the router module's configuration contract as a ZConfig, exposing the route path
 * implementations register under and a Companion singleton holder.
 */
package com.zebra.android.service.zebraRouter.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

public interface IZebraRouterConfig extends ZConfig {

    @NotNull
    String PATH = "/IZebraRouterConfig/IZebraRouterConfig";

    @NotNull
    CompanionHolder Companion = CompanionHolder.INSTANCE;

    final class CompanionHolder{

        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }
}
