/*
 * Reads the cached start-up WebView switch from the config service, passing false as the default.
 */
package com.vallenix.android.zebraenglish.util

import com.zebra.service.config.ConfigServiceApi

internal object StartUpWebViewSwitchCheck : (() -> Boolean) {
    override fun invoke(): Boolean {
        return ConfigServiceApi.switchManager.getCachedBooleanByKey("all.startUpWebViewSwitchKey", false)
    }
}
