/*
 * Plays the sale screen's banner video and then mutes it. The page answer's carouselList holds one
 * item of mediaType 1, and the screen turns it into a SaleCourseBannerVideoFragment somewhere in
 * its fragment tree. The test finds that fragment and its one ZBVideoPlayerView by walking the
 * fragment and view trees. It taps the cover to start playback, taps mute, and reads the mute flag
 * from the player view's controller.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailActivity
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.video.player.videoview.PlayControllerWithFeaturesImpl
import com.zebra.video.player.videoview.ZBVideoPlayerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.IdRes4
import unnamed.NativeRouteHandler

/**
 * The mute button of the course-pack sale screen's banner video mutes the playing video.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.velvovan.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.pack.sale.view.banner",
        "com.zebra.video.player.videoview"])
class SaleBannerVideoMuteTest {

    /**
     * Only the page answer has content; the coupon and promotion replies carry null data, so the
     * screen gets no sale info.
     */
    private val run = HomeStandInRun(mapOf(
        "/conan-pedia-growth/android/sale/sale-combine-page" to
            """{"code":0,"data":{"carouselList":[{"mediaUrl":"file:///sdcard/sale-intro.mp4","mediaType":1}],"detailList":[{"type":1,"name":"Intro"}]}}""",
        "/conan-pedia-growth/android/sale/coupon" to """{"code":0,"data":null}""",
        "/conan-pedia-growth/android/sale/promotion" to """{"code":0,"data":null}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun muteTapMutesThePlayingVideo() {
        run.startProcess()
        NativeRouteHandler().handle("pediaSaleCoursePack", hashMapOf("packId" to "7", "pageKey" to "p1"), null)
        val screen = Robolectric.buildActivity(SaleCoursePackDetailActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(5)

        // single() fails if the carousel produced no video page or more than one.
        val page = allFragments(screen).filterIsInstance<SaleCourseBannerVideoFragment>().single()
        val playerView = views(page.requireView()).filterIsInstance<ZBVideoPlayerView>().single()
        // The cover tap comes first, so mute is checked on a video that was started. The settle
        // after it lets playback begin before mute is tapped.
        page.requireView().findViewById<View>(IdRes4.ivCover)!!.performClick()
        run.settle(3)
        page.requireView().findViewById<View>(IdRes4.ivMute)!!.performClick()
        // The cast throws if the controller is of another class, so this line also pins the
        // controller type.
        assertTrue((playerView.playerController as PlayControllerWithFeaturesImpl).isMuted)
    }

    /**
     * Lists a view and then all of its descendants in pre-order; a view that isn't a group yields
     * only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun allFragments(activity: FragmentActivity): List<Fragment> {
        // Lists each level's fragments before their children's and recurses through every
        // childFragmentManager. This finds fragments hosted inside other fragments, which the
        // activity's manager alone would miss.
        fun walk(list: List<Fragment>): List<Fragment> = list + list.flatMap { walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }
}
