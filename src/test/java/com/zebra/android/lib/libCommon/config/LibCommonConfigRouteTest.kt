/*
 * Sets up what routing needs, the application context and a product config in TEST mode, then
 * starts the router. It checks that LibCommonConfigManager.config resolves to LibCommonConfig, and
 * that a string read through LangUtils equals the same resource read from the application
 * directly.
 */
package com.zebra.android.lib.libCommon.config

import com.vallenix.android.bizencyclopedia.R
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import com.zebra.curry.resources.LangUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.RouterInitializer

/**
 * The common library config is found through the router by its interface path, and LangUtils reads the
 * app's strings through it.
 */
@RunWith(RobolectricTestRunner::class)
class LibCommonConfigRouteTest {

    @Test
    fun langUtilsReadsStringsThroughTheRoutedConfig() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.setApplication(app)
        // A product config is installed before the router starts. Its empty strings and 0 fill
        // fields this test never reads.
        ProductConfigManager.instance = ProductConfigManager().apply {
            config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0)
        }
        RouterInitializer.init(app)

        assertTrue(LibCommonConfigManager.config is LibCommonConfig)
        assertEquals(app.getString(R.string.zebra_common_network_failed), LangUtils.getString(R.string.zebra_common_network_failed))
    }
}
