package com.zebra.android.service.projection

import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.android.service.projection.config.ProjectionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RouterInitializer

/**
 * The projection config is found through the router by its interface path, casts by mirroring, and
 * hands the cast SDK the lebo ids of the app's config (UniConfig).
 */
@RunWith(RobolectricTestRunner::class)
class ProjectionConfigRouteTest {

    @Test
    fun configIsFoundByRouteAndCarriesTheLeboIds() {
        ProductConfigManager.instance = ProductConfigManager().apply {
            config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "lebo-id", "lebo-secret", 0)
        }
        RouterInitializer.init(RuntimeEnvironment.getApplication())

        val config = ProjectionConfigManager.config
        assertTrue(config is ProjectionConfig)
        assertEquals("lebo-id", config.appId)
        assertEquals("lebo-secret", config.appSecret)
        assertTrue(ProjectionManager.isMirrorProjection())
    }
}
