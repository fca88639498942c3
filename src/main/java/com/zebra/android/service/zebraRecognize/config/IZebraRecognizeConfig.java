/*
 * Declares the configuration contract for the recognize module as a ZConfig, with the route path
 * string that implementations register under and a Companion singleton holder.
 */
package com.zebra.android.service.zebraRecognize.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

public interface IZebraRecognizeConfig extends ZConfig {

    @NotNull
    String PATH = "/IZebraRecognizeConfig/IZebraRecognizeConfig";

    @NotNull
    CompanionHolder Companion = CompanionHolder.INSTANCE;

    final class CompanionHolder{

        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }
}
