package com.zebra.android.service.zebraConfig.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

/**
 * The app's config of the zebraConfig module, registered under the interface's PATH (the route group
 * ARouter$$Group$$IZebraConfigConfig names this class there).
 */
@Route(path = IZebraConfigConfig.PATH)
public final class ZebraConfigConfig implements IZebraConfigConfig {

    @Override
    public void init(@Nullable Context context) {
    }
}
