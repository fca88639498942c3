/*
 * Registers the MQTT settings provider under IZebraMqttConfig.PATH with an empty init.
 */
package com.zebra.android.service.zebraMqtt.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

@Route(path = IZebraMqttConfig.PATH)
public final class ZebraMqttConfig implements IZebraMqttConfig {

    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public boolean getEnableMqtt() {
        // Constant true; no remote switch is read, so MQTT cannot be turned off here.
        return true;
    }

}
