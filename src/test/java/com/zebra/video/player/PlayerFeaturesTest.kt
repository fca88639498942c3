/*
 * Two tests build a player through the video player service's builder on a bare FragmentActivity
 * host. The first adds control, speed and eye-protect features; the second adds quality and
 * TV-projection features. Each test starts the process through HomeStandInRun and creates an
 * exo-backed player from the factory. It then sets the play data, binds the host's lifecycle, adds
 * each feature under a key and builds. After putting the delegate's video view into the host, it
 * settles the run before reading views or features. The run is stopped after every test.
 */
package com.zebra.video.player

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zenglish.mediaplayer.exo.ZBExoPlayer
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.video.player.api.ZebraVideoPlayerServiceApi
import com.zebra.video.player.features.control.DefaultControlView
import com.zebra.video.player.features.eyeprotect.EyeProtectFeature
import com.zebra.video.player.features.speed.ISpeedFeature
import com.zebra.video.player.features.speed.SpeedSelectView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.video.player.features.quality.Quality
import unnamed.ControlViewKey
import unnamed.DetectKey
import unnamed.FeatureKey
import unnamed.NoOpGate
import unnamed.ProjectionDelegate
import unnamed.ProjectionPlayer
import unnamed.TrackSink
import unnamed.ZbPlayerFactory

/**
 * A player that the player service (found by its route) builds with the control bar, speed and eye-protect
 * features: the bar's speed button opens the speed panel and a picked speed reaches the player; the bar's
 * pause mutes its listeners, which turns the eye protection on.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.velvovan.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.video.player.features.speed"])
class PlayerFeaturesTest {

    /**
     * Given an empty map, so no request path has a canned answer; both tests play local file urls.
     */
    private val run = HomeStandInRun(emptyMap())

    @After
    fun tearDown() = run.stop()

    @Test
    fun speedAndEyeProtectFeaturesAnswerTheControlBar() {
        run.startProcess()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val api = ZebraVideoPlayerServiceApi.INSTANCE
        // The empty lambda is the factory's callback. The cast exposes the underlying engine,
        // whose playback speed the first test reads.
        val player = ZbPlayerFactory.createPlayer(false, host) {} as ZBExoPlayer
        var picked = 0
        // Speeds are in percent, offered as 75, 100 and 150; the feature starts at 100, and its
        // callback records each picked value in picked.
        val delegate = api.createVideoPlayerBuilder().setPlayer(player)
            .setVideoPlayData(VideoPlayData(QualityUrls("file:///sdcard/v.mp4", "file:///sdcard/v.mp4"), SpeedData(intArrayOf(75, 100, 150))))
            .bindLifecycle(host, host)
            .addFeature(ControlViewKey, api.createControlFeature(true, false, true, null, null))
            .addFeature(TrackSink.INSTANCE, api.createSpeedFeature(100, ISpeedFeature.SpeedUIConfig(), { picked = it }))
            .addFeature(DetectKey)
            .build(host)
        // The video view is attached to the host before the run settles; every later search walks
        // this view's tree.
        host.setContentView(delegate.videoView)
        run.settle(2)
        val bar = views(delegate.videoView).filterIsInstance<DefaultControlView>().single()

        bar.binding.textSpeedButton.performClick()
        run.settle(1)
        val panel = views(delegate.videoView).filterIsInstance<SpeedSelectView>().single()
        assertEquals(View.VISIBLE, panel.visibility)
        // The third row (index 2) is the 150 entry. 150 percent reaches the engine as speed 1.5,
        // as the next two checks show.
        panel.binding.videoSpeedList.getChildAt(2).performClick()
        run.settle(1)
        assertEquals(150, picked)
        assertEquals(1.5f, player.player.playbackParameters.speed)

        bar.binding.playButton.performClick()
        run.settle(1)
        // The feature is fetched by the same key it was added under. The !! makes a missing
        // feature fail with a null-pointer error instead of an assertion message.
        assertTrue(delegate.featuresManager.getFeature<EyeProtectFeature>(DetectKey)!!.eyeProtectEnabled)
    }

    @Test
    fun tvProjectionCastsTheSdAddressWhenSdIsChosen() {
        run.startProcess()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val api = ZebraVideoPlayerServiceApi.INSTANCE
        val player = ZbPlayerFactory.createPlayer(false, host) {} as ZBExoPlayer
        // SD was the quality the user picked last.
        MediaPlayerServiceApi.mediaPlayStore.saveQuality(Quality.QUALITY_SD.value)
        // Playback uses the local pair and projection uses the https pair. The check below expects
        // the SD entry of the projection pair, not the local sd file.
        val delegate = api.createVideoPlayerBuilder().setPlayer(player)
            .setVideoPlayData(VideoPlayData(QualityUrls("file:///sdcard/hd.mp4", "file:///sdcard/sd.mp4"),
                tvProjectionVideoUrls = TvProjectionVideoUrls("https://video.example/hd.mp4", "https://video.example/sd.mp4")))
            .bindLifecycle(host, host)
            .addFeature(NoOpGate.INSTANCE, api.createQualityFeature(100))
            .addFeature(FeatureKey, api.createTvProjectionFeature(true))
            .build(host)
        host.setContentView(delegate.videoView)
        run.settle(2)

        // The cast to ProjectionDelegate is needed to reach currentUrl.
        val projection = delegate.featuresManager.getFeature<ProjectionPlayer>(FeatureKey) as ProjectionDelegate
        assertEquals("https://video.example/sd.mp4", projection.currentUrl())
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order. A view that is
     * not a ViewGroup yields only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
