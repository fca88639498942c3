package com.vallenix.android.zebraenglish.projection.tv

import android.content.Context
import com.vallenix.android.projection.ProjectionType
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.android.service.projection.config.IProjectionConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ProjectionDelegate

/** With TV casting, the view model starts searching for receivers as soon as the cast SDK is bound. */
@RunWith(RobolectricTestRunner::class)
class TVProjectionViewModelTest {

    private object TvConfig : IProjectionConfig {
        override fun getProjectionType() = ProjectionType.TV
        override fun getAppId(): String? = null
        override fun getAppSecret(): String? = null
        override fun isLargeScreen() = false
        override fun getMirrorInstructionUrl(): String? = null
        override fun getTvInstructionUrl(): String? = null
        override fun init(context: Context?) {}
    }

    private object NoMedia : ProjectionDelegate {
        override fun playListBean() = null
        override fun currentUrl(): String? = null
        override fun startPosition() = 0
        override fun secretKey() = null
    }

    @Test
    fun startsBrowsingOnceTheSdkIsBound() {
        // The app's own config casts by mirroring; this page is the TV kind, so the config is set to TV here.
        val lazyConfig = ProjectionConfigManager::class.java.getDeclaredField("config\$delegate")
            .apply { isAccessible = true }.get(null)
        val value = lazyConfig.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val before = value.get(lazyConfig)
        value.set(lazyConfig, TvConfig)
        ProjectionManager.sdkBound = true
        try {
            val viewModel = TVProjectionViewModel(NoMedia)
            assertTrue(viewModel.browsing)
        } finally {
            value.set(lazyConfig, before)
            ProjectionManager.sdkBound = false
        }
    }
}
