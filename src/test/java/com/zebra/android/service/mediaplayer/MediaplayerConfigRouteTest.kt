package com.zebra.android.service.mediaplayer

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.service.zebraMediaPlayer.config.ZebraMediaPlayerConfig
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starting the local media engine through the media player service: the engine manager reads the
 * media player config by its route and goes on to create the engine (whose native methods do
 * nothing on the JVM: robolectric.properties).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MediaplayerConfigRouteTest {

    @Test
    fun engineStartFindsTheMediaPlayerConfigAndReachesTheEngine() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        MediaPlayerServiceApi.zbMediaEngineManager.start(null, false)

        assertTrue(MediaplayerConfigManager.config is ZebraMediaPlayerConfig)
        assertTrue(MediaplayerConfigManager.config.useEngineSdkCreateEngine)
    }
}
