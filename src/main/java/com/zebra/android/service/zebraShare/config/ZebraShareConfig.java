/*
 * Registers the share configuration with ARouter at the interface's path; the two share settings
 * come straight from private fields and the alert flag is fixed.
 */
package com.zebra.android.service.zebraShare.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

import unnamed.DouyinShareConfig;
import unnamed.OverseaShareConfig;

@Route(
    path = "/IZebraShareConfig/IZebraShareConfig"
)
public final class ZebraShareConfig implements IZebraShareConfig{

    @Override
    public void init(@Nullable Context context) {

    }

    /**
     * Held as nullable fields and returned as is by the getters, with no copying or default
     * substituted.
     */
    @Nullable
    private DouyinShareConfig douyinShareConfig;

    @Nullable
    private OverseaShareConfig overseaShareConfig;

    @Override
    @Nullable
    public DouyinShareConfig getDouyinShareConfig() {
        return douyinShareConfig;
    }

    @Override
    @Nullable
    public OverseaShareConfig getOverseaShareConfig() {
        return overseaShareConfig;
    }

    /**
     * Constant true; no field or setting can change it.
     */
    @Override
    public boolean getShowAlertToMineProgram() {
        return true;
    }
}
