/*
 * Registers a no-op recognize configuration with ARouter under the path the interface declares;
 * init ignores its context and holds no state.
 */
package com.zebra.android.service.zebraRecognize.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

@Route(
    path = "/IZebraRecognizeConfig/IZebraRecognizeConfig"
)
public final class ZebraRecognizeConfig implements IZebraRecognizeConfig{
    @Override
    public void init(@Nullable Context context) {

    }
}
