package com.zebra.android.common.util

import com.zebra.android.lib.libCommon.LibCommonConfigManager

/**
 * 通用设备常量
 */
object DeviceConstants {
    /**
     * 设备类型
     */
    @JvmStatic
    val deviceType: String by lazy { LibCommonConfigManager.config.deviceInfoConfig.deviceType }
}
