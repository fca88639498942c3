/*
 * Declares the share module's configuration contract: the route path, a Companion singleton
 * holder, two nullable share settings objects and a flag for showing an alert.
 */
package com.zebra.android.service.zebraShare.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DouyinShareConfig;
import unnamed.OverseaShareConfig;

public interface IZebraShareConfig extends ZConfig {

    @NotNull
    String PATH = "/IZebraShareConfig/IZebraShareConfig";

    @NotNull
    CompanionHolder Companion = CompanionHolder.INSTANCE;

    final class CompanionHolder{

        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }

    /**
     * Nullable, so callers must handle an absent setting.
     */
    @Nullable
    DouyinShareConfig getDouyinShareConfig();

    @Nullable
    OverseaShareConfig getOverseaShareConfig();

    boolean getShowAlertToMineProgram();
}
