package com.zebra.video.player

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseCoverActivity
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseVideoActivity
import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer
import com.vallenix.engine.playerv2.YLPlayer
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.video.player.features.control.DefaultControlView
import com.zebra.video.player.features.quality.QualitySwitchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RouterUtils
import unnamed.ViewResIds

/**
 * The course video page plays its video through the player service's builder on the YL player, and its
 * control bar answers: the quality button switches the stream, the play button pauses and plays, a drag of
 * the progress bar seeks.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox; the engines' packages are instrumented, so their native methods do nothing.
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.velvovan.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.video.player.features.control"])
class CourseVideoControlBarTest {

    private val videoUrl = "https://video.test/v.mp4"
    private val sdVideoUrl = "https://video.test/v-sd.mp4"
    private val run = HomeStandInRun(mapOf(
        "/conan-pedia-course/android/encyclopedia-episodes/V2/12" to """{"id":12,"name":"Bees","trial":false,
            "needUpdate":false,"resourceUrls":[],"chapters":[{"contents":[{"contentType":1,"videoUrl":"$videoUrl",
            "sdVideoUrl":"$sdVideoUrl","videoDuration":60000}]}]}""",
        "/conan-zsc-course/android/encyclopedia/pack-record" to """{"finished":false}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun controlBarSwitchesQualityPausesPlaysAndSeeks() {
        run.startProcess()
        RouterUtils.buildRoute("/encyclopedia/PediaCourseCoverActivity")
            .withParcelable("pediaCourseArgs", PediaCourseArgs(packId = 7, courseId = 12)).navigate(run.app)
        Robolectric.buildActivity(PediaCourseCoverActivity::class.java, shadowOf(run.app).nextStartedActivity).setup()
        run.settle(10)
        val screen = Robolectric.buildActivity(PediaCourseVideoActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(5)
        val page = fragments(screen.supportFragmentManager.fragments).filterIsInstance<PediaVideoFragmentNew>().single()
        val player = page.player as ZBYLPlayer
        assertEquals(videoUrl, player.getCurrentUrl())
        val bar = views(page.requireView()).filterIsInstance<DefaultControlView>().single()

        // two qualities: the bar's quality button opens the panel; the standard one reloads the stream
        bar.binding.textQualityButton.performClick()
        run.settle(1)
        views(page.requireView()).filterIsInstance<QualitySwitchView>().single()
            .findViewById<View>(ViewResIds.quality_ld_container)!!.performClick()
        run.settle(1)
        assertEquals(sdVideoUrl, player.getCurrentUrl())
        // the engine reports the new stream prepared (its native side's event): the switch resumes playing
        YLPlayer::class.java.getDeclaredMethod("postEventFromNative", Any::class.java, Any::class.java,
            Int::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }
            .invoke(null, player.player, null, 2, 0, 0)
        run.settle(1)
        assertEquals(State.PLAYING, player.stateManager.state)

        bar.binding.playButton.performClick()
        run.settle(1)
        assertEquals(State.PAUSE, player.stateManager.state)
        bar.binding.playButton.performClick()
        run.settle(1)
        assertEquals(State.PLAYING, player.stateManager.state)

        // a drag of the progress bar ends in a seek: the player buffers at the new point
        bar.progressChangeListener.onProgressChanged(true, 20_000)
        bar.progressChangeListener.onTrackingStopped(20_000)
        run.settle(1)
        assertEquals(State.BUFFERING, player.stateManager.state)
    }

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
