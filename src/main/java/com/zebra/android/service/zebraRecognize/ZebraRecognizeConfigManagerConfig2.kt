/*
 * Works as a zero-argument provider of the recognize configuration, usable wherever a () ->
 * IZebraRecognizeConfig function is expected.
 */
package com.zebra.android.service.zebraRecognize

import com.zebra.android.service.zebraRecognize.config.IZebraRecognizeConfig
import unnamed.RouterUtils

internal object ZebraRecognizeConfigManagerConfig2: () -> IZebraRecognizeConfig {

    /**
     * Repeats the path lookup on every call and throws IllegalStateException if nothing is
     * registered there.
     */
    override fun invoke(): IZebraRecognizeConfig {
        return RouterUtils.getServiceByPath<IZebraRecognizeConfig>("/IZebraRecognizeConfig/IZebraRecognizeConfig")
            ?.also { RouterUtils.requireZConfig("/IZebraRecognizeConfig/IZebraRecognizeConfig", it) }
            ?: throw IllegalStateException(
                "path:" + "/IZebraRecognizeConfig/IZebraRecognizeConfig" + " has no config"
            )
    }
}
