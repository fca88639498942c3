/*
 * Looks up the IZebraMqttConfig implementation in the router under a fixed path each time it is
 * invoked, and throws IllegalStateException if none is registered.
 */
package com.zebra.android.service.zebraMqtt

import com.zebra.android.service.zebraMqtt.config.IZebraMqttConfig
import unnamed.RouterUtils

internal object ZebraMqttConfigManagerConfig2: () -> IZebraMqttConfig {

    /**
     * No result is kept here, so every call repeats the lookup and the requireZConfig step.
     */
    override fun invoke(): IZebraMqttConfig {
        return RouterUtils.getServiceByPath<IZebraMqttConfig>("/IZebraMqttConfig/IZebraMqttConfig")
            ?.also { RouterUtils.requireZConfig("/IZebraMqttConfig/IZebraMqttConfig", it) }
            ?: throw IllegalStateException(
                "path:" + "/IZebraMqttConfig/IZebraMqttConfig" + " has no config"
            )
    }
}
