/*
 * Routing provider contract that hands out a device-info reporter and a video-player info logger.
 */
package com.zebra.service.misc;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.DeviceInfoReporter;
import unnamed.Logger6;

public interface ZebraMiscService extends IProvider {

    @NotNull
    DeviceInfoReporter getDeviceInfoUtils();

    @NotNull
    Logger6 getVideoPlayerInfoLogger();
}
