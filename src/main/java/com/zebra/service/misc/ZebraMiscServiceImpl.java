/*
 * Routed implementation that answers both getters with shared singleton instances, so every caller
 * gets the same reporter and logger objects; init does nothing.
 */
package com.zebra.service.misc;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.log.PlayerErrorLogger;
import com.vallenix.android.zebraenglish.util.DeviceInfoUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DeviceInfoReporter;
import unnamed.Logger6;

@Route(path = "/ZebraMiscService/ZebraMiscService")
public final class ZebraMiscServiceImpl implements ZebraMiscService {
    @NotNull
    @Override
    public DeviceInfoReporter getDeviceInfoUtils() {
        // The return type requires DeviceInfoUtils to implement DeviceInfoReporter.
        return DeviceInfoUtils.INSTANCE;
    }

    @NotNull
    @Override
    public Logger6 getVideoPlayerInfoLogger() {
        return PlayerErrorLogger.INSTANCE;
    }

    @Override
    public void init(@Nullable Context context) {

    }
}
