package com.zebra.android.service.webApp.config

import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.android.service.webApp.WebAppConfigManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.RouterInitializer

/**
 * The web app pages' config is found through the router by its interface path, and its share hook
 * keeps the older WeChat share outside the one product that may switch to the new one.
 */
@RunWith(RobolectricTestRunner::class)
class WebAppConfigRouteTest {

    @Test
    fun webAppConfigIsRoutedAndKeepsTheOldWechatShare() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.setApplication(app)
        ProductConfigManager.instance = ProductConfigManager().apply {
            config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0)
        }
        RouterInitializer.init(app)

        val config = WebAppConfigManager.config
        assertTrue(config is WebAppConfig)
        assertTrue(config.webAppApiConfig is WebAppApiConfig)
        assertFalse(config.webAppApiConfig.useNewWechatShare)
    }
}
