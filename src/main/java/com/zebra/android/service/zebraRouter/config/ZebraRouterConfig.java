/*
 * Registers a stateless router configuration with ARouter at the interface's path; its init
 * accepts a nullable context and does nothing.
 */
package com.zebra.android.service.zebraRouter.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

@Route(
    path = "/IZebraRouterConfig/IZebraRouterConfig"
)
public final class ZebraRouterConfig implements IZebraRouterConfig{
    @Override
    public void init(@Nullable Context context) {

    }
}
