/*
 * Declares the MQTT settings provider's route path and its single switch, getEnableMqtt, which
 * ZebraMqttConfig answers.
 */
package com.zebra.android.service.zebraMqtt.config;

import com.vallenix.android.arouter.ZConfig;

public interface IZebraMqttConfig extends ZConfig {

    String PATH = "/IZebraMqttConfig/IZebraMqttConfig";

    MqttConfigCompanion Companion = MqttConfigCompanion.INSTANCE;

    boolean getEnableMqtt();


    final class MqttConfigCompanion{
        public static final MqttConfigCompanion INSTANCE = new MqttConfigCompanion();
    }
}
