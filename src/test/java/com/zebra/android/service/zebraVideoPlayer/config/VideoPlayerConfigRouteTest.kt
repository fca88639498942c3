package com.zebra.android.service.zebraVideoPlayer.config

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.service.zebraVideoPlayer.ZebraVideoPlayerConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ControlViewKey

/**
 * The video player's config is found through its route ("/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig"):
 * it lists the player's features, the control view among them, and with no "engine.video.cdn.list" switch
 * the CDN groups are its default four, each a host with its two backups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class VideoPlayerConfigRouteTest {

    @Test
    fun configFoundByRouteListsFeaturesAndDefaultCdnGroups() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val config = ZebraVideoPlayerConfigManager.config
        assertTrue(config is ZebraVideoPlayerConfig)
        assertTrue(config.getAllFeatures().contains(ControlViewKey))
        val groups = config.getDefaultCdnGroupList()!!
        assertEquals(4, groups.size)
        assertTrue(groups.all { it.size == 3 })
    }
}
