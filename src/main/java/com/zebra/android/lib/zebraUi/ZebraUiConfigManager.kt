package com.zebra.android.lib.zebraUi

import com.zebra.android.lib.findIZConfig
import com.zebra.android.lib.zebraUi.config.IZebraUiConfig

object ZebraUiConfigManager {

    /**
     * Resolved on first access; the path must match the Route on the implementation.
     */
    @get:JvmStatic
    val config by lazy {
        findIZConfig<IZebraUiConfig>("/IZebraUiConfig/IZebraUiConfig")
    }

    /**
     * The same config, under the names the callers use (Kotlin property, and getZebraUiConfig()).
     */
    @get:JvmName("zebraUiConfig")
    val zebraUiConfig: IZebraUiConfig get() = config

    @JvmStatic
    fun getZebraUiConfig(): IZebraUiConfig = config
}
