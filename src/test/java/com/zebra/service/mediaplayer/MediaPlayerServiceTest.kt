package com.zebra.service.mediaplayer

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The media player service, found through its route group: an Exo player it builds takes a
 * volume in percent, and muting keeps that volume to restore it on unmute.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MediaPlayerServiceTest {

    @Test
    fun exoPlayerFromTheServiceMutesAndRestoresItsVolume() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val player = MediaPlayerServiceApi.createIZBExoPlayer(app) { it.setFullScreen(false) }

        player.setVolume(50)
        assertEquals(0.5f, player.exoPlayer.volume, 0.001f)
        player.setMuted(true)
        assertEquals(0f, player.exoPlayer.volume, 0.001f)
        player.setMuted(false)
        assertEquals(0.5f, player.exoPlayer.volume, 0.001f)
        player.release()
    }
}
