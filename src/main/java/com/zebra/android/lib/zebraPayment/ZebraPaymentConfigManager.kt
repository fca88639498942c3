/*
 * Holds the IZebraPaymentConfig instance, found once by findIZConfig under the path
 * ZebraPaymentConfig is routed at.
 */
package com.zebra.android.lib.zebraPayment

import com.zebra.android.lib.findIZConfig
import com.zebra.android.lib.zebraPayment.config.IZebraPaymentConfig

object ZebraPaymentConfigManager {

    val config by lazy {
        findIZConfig<IZebraPaymentConfig>("/IZebraPaymentConfig/IZebraPaymentConfig")
    }
}
