/*
 * Builds each route through RouterUtils with the same extras, resolves it with
 * LogisticsCenter.completion, and checks the destination class and the extras that survive
 * resolution. The test puts the application context, a product config and the router's
 * initialization in place before it resolves any route.
 */
package com.vallenix.android.zebraenglish.webapp.activity

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.LogParams
import unnamed.RouterInitializer
import unnamed.RouterUtils

/**
 * The web app screens are reached by their route paths, with the extras WebAppEndAction puts on the
 * route: the portrait and the landscape screen. The route is resolved as navigation resolves it
 * (LogisticsCenter.completion) before the screen is started.
 */
@RunWith(RobolectricTestRunner::class)
class WebAppActivityRouteTest {

    /**
     * completion fills in this same postcard, including its destination class, so the object that
     * carried the extras is the one returned.
     */
    private fun resolve(path: String, url: String): Postcard {
        val postcard = RouterUtils.buildRoute(path)
            .putString("url", url)
            .putBoolean(LogParams.hideNavigationKey, true)
            .putString("title", "t")
            .postcard
        LogisticsCenter.completion(postcard)
        return postcard
    }

    @Test
    fun webAppRoutesOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.setApplication(app)
        ProductConfigManager.instance = ProductConfigManager().apply {
            // The config uses the TEST package mode, with every string empty and the number zero.
            config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0)
        }
        RouterInitializer.init(app)

        val portrait = resolve("/webAppApi/WebAppActivity", "https://example.com/a")
        assertEquals(WebAppActivity::class.java, portrait.destination)
        assertEquals("https://example.com/a", portrait.extras.getString("url"))
        // The default passed to getBoolean is false, so reading true shows that the flag came
        // through resolution and is not just the default.
        assertEquals(true, portrait.extras.getBoolean(LogParams.hideNavigationKey, false))

        val landscape = resolve("/webAppApi/LandscapeWebAppActivity", "https://example.com/b")
        assertEquals(LandscapeWebAppActivity::class.java, landscape.destination)
        // Only the url is checked on the landscape route. The destination check above already
        // shows that this path resolves to its own screen class.
        assertEquals("https://example.com/b", landscape.extras.getString("url"))
    }
}
