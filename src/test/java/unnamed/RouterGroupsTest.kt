package unnamed

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.lib.libRouter.LibRouterConfigManager
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.android.service.projection.config.ProjectionConfig
import com.zebra.android.service.zebraMediaPlayer.ZebraMediaPlayerConfigManager
import com.zebra.android.service.zebraMediaPlayer.config.ZebraMediaPlayerConfig
import com.zebra.android.service.zebraShare.ZebraShareConfigManager
import com.zebra.android.service.zebraShare.config.ZebraShareConfig
import com.zebra.pedia.home.frame.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The route groups whose index the router reads at start: the fallback page (where a route that is not
 * found goes) opens the home screen, and the projection, share and media player configs are found by path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class RouterGroupsTest {

    @Test
    fun homeScreenAndConfigsAreFoundByTheirRoutes() {
        // As the app starts: ZebraApplication starts the router, then the startup tasks set up MMKV
        // and hand the app delegates to the report manager.
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val postcard = ARouter.getInstance().build(LibRouterConfigManager.config.fallbackPath)
        LogisticsCenter.completion(postcard)
        assertEquals(HomeActivity::class.java, postcard.destination)

        assertTrue(ProjectionConfigManager.config is ProjectionConfig)
        assertTrue(ZebraShareConfigManager.config is ZebraShareConfig)
        assertTrue(ZebraMediaPlayerConfigManager.config is ZebraMediaPlayerConfig)
    }
}
