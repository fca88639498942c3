/*
 * Supplies the AppConfigClient that AppConfigRegistry holds for the product ID reported by
 * ProductConfigManager.
 */
package com.bramenia.android.common.helper

import com.bramenia.android.appconfig.AppConfigClient
import com.bramenia.android.appconfig.AppConfigRegistry
import unnamed.AppContextProvider

object AppConfigClientProvider : () -> AppConfigClient {
    /**
     * The product ID is read again on each invocation, and no client is cached here.
     */
    override fun invoke() = AppConfigRegistry.getClient(com.zebra.android.common.util.ProductConfigManager.getInstance().getProductId())
}
