package com.zebra.android.lib.zebraUi

import com.zebra.android.lib.findIZConfig
import com.zebra.android.lib.zebraUi.config.IZebraUiConfig

object ZebraUiConfigManager {

    /**
     * Resolved on first access; the path must match the Route on the implementation.
     */
    val config by lazy {
        findIZConfig<IZebraUiConfig>("/IZebraUiConfig/IZebraUiConfig")
    }
}
