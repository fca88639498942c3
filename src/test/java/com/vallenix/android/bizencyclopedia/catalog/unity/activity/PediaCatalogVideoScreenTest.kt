package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.bizencyclopedia.handbook.model.CardVideo
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer
import com.vallenix.engine.playerv2.YLPlayer
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.mediaplayer.core.state.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The catalog card's video screen, opened from its route (with the extras the catalog detail route carries) and a
 * card whose video is on the local server: the screen pre-downloads the video, a tap on the video hands the
 * downloaded file to the YL player that the media player service builds, and once the engine reports it
 * prepared the screen's state is playing.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.velvovan.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel"])
class PediaCatalogVideoScreenTest {

    private val run = HomeStandInRun(mapOf("/catalog/lion.mp4" to "video"))

    @After
    fun tearDown() = run.stop()

    @Test
    fun aTapPlaysTheCardsVideo() {
        run.startProcess()
        val videoUrl = "https://localhost:${run.server.port}/catalog/lion.mp4"
        val card = EncyclopediaCard(id = 11, cardSetId = 7, name = "Lion", light = true, cardVideo = CardVideo(videoUrl = videoUrl))
        ARouter.getInstance().build("/bizPediaCatalogApi/PediaCatalogDetailVideoActivity")
            .withParcelable("card_detail", card).withBoolean("is_old_device", false).withBoolean("use_light_bg_color", false)
            .withString("bgStartColor", "#112233").withString("bgEndColor", "#445566")
            .navigation(run.app)
        val page = Robolectric.buildActivity(PediaCatalogDetailVideoActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        // the screen pre-downloads the card's video from the local server into the app's resources
        repeat(10) { if (!isResourceExists(videoUrl)) run.settle(1) }
        assertTrue(isResourceExists(videoUrl))

        page.binding.viewVideoClick.performClick()
        run.settle(1)
        val player = page.binding.videoView.mediaPlayer as ZBYLPlayer
        assertEquals(getNormalResourceFile(videoUrl)!!.absolutePath, player.scope.getCurrentUrl())

        // the engine reports the video prepared: the player starts it (the tap asked for autoplay)
        val engine = ZBYLPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(player)
        YLPlayer::class.java.getDeclaredMethod("postEventFromNative", Any::class.java, Any::class.java,
            Int::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }
            .invoke(null, engine, null, 2, 0, 0)
        run.settle(1)
        assertEquals(State.PLAYING, page.viewModel.playerState.value)

        // the engine reports an error: the catalog's error listener sets the screen back to IDLE
        YLPlayer::class.java.getDeclaredMethod("postEventFromNative", Any::class.java, Any::class.java,
            Int::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }
            .invoke(null, engine, null, 1, 7, 0)
        run.settle(1)
        assertEquals(State.IDLE, page.viewModel.playerState.value)
    }
}
