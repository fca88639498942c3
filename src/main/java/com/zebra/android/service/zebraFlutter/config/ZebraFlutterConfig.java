/*
 * Registers a Flutter settings provider under IZebraFlutterConfig.PATH whose init ignores its
 * Context, which may be null.
 */
package com.zebra.android.service.zebraFlutter.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

@Route(path = IZebraFlutterConfig.PATH)
public final class ZebraFlutterConfig implements IZebraFlutterConfig {

    @Override
    public void init(@Nullable Context context) {

    }


}
