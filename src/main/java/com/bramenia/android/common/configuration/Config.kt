package com.bramenia.android.common.configuration

import com.zebra.android.common.util.ProductConfigManager

/**
 * Build-level configuration the shared libraries read: a test build is one whose product config
 * (assets/config.json) is not the online one.
 */
object Config {
    @JvmStatic
    fun isTest(): Boolean = ProductConfigManager.getInstance().isNotOnlineEnv
}
