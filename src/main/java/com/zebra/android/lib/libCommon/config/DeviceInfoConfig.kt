/*
 * Answers device capability queries from remote switches, the Build brand and model, and app
 * helpers. A forced mode is read once per instance from the "libcommon.ispad.force.config" switch
 * and decides isTablet and isLowEndDevice. getDeviceType asks ProductConfigManager instead, and
 * getScreenDensity re-reads its switch on each call.
 */
package com.zebra.android.lib.libCommon.config

import android.os.Build
import com.vallenix.android.zebraenglish.dialog.OldActivityDialogScene
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.config.ConfigServiceApi
import unnamed.DeviceCapabilities

class DeviceInfoConfig : DeviceCapabilities {
    // Mode ("phone"/"pad") forced by the first remote rule matching this device's brand and model
    private val forceMode: String? by lazy {
        val config = ConfigServiceApi.switchManager.getObject(
            "libcommon.ispad.force.config",
            DeviceForceConfig(),
            DeviceForceConfig::class.java,
        )
        // A null config, null rules or null entries give null; the mode is trimmed and lowercased,
        // so " Phone " becomes "phone".
        config?.rules?.firstOrNull { it?.matches(Build.BRAND, Build.MODEL) == true }?.mode?.trim()
            ?.lowercase()
    }

    override fun useGlobalIdAsDeviceId(): Boolean = false

    override fun supportsFlash(): Boolean {
        return HomeSupportServiceApi.homeDialogHelper.isSceneNeverRequested(OldActivityDialogScene.Boot)
    }

    override fun isTablet(): Boolean {
        return forceMode == "phone"
    }

    /**
     * The default "7.0" gives 7.0f; an unparsable value such as "abc" gives null.
     */
    override fun getScreenDensity(): Float? {
        return ConfigServiceApi.switchManager.getString(
            "libcommon.pad.threshold",
            "7.0",
        )?.toFloatOrNull()
    }

    override fun isLowEndDevice(): Boolean {
        return forceMode == "pad"
    }

    override fun getDeviceType(): String {
        return if (ProductConfigManager.isSpecialDevice()) "pad" else "phone"
    }
}
