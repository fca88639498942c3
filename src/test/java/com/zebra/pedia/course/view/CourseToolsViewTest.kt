package com.zebra.pedia.course.view

import android.app.Activity
import android.view.View
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.course.CoursePackDetailListActivity
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CourseLauncher

/**
 * The course-pack list (its route) rebinds its tool box with each pack detail, as on a return to the
 * screen; a pack whose study streak comes before its tools still shows each tool once.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.course.utils"])
class CourseToolsViewTest {

    private val run = HomeStandInRun(mapOf(
        "/encyclopedia/packDetail" to """{"packId":7,"cardSetId":1,"needUpdate":false,"type":1,"unRead":false,"popPackId":0,"mindMapId":0,"name":"Space","courseCards":[],
            "toolBoxItems":[{"itemId":1,"itemType":6,"title":"3"},{"itemId":3,"itemType":2,"title":"Quotes"},{"itemId":4,"itemType":5,"title":"Medals"}]}""",
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun aReturnToTheListShowsEachToolOnce() {
        run.startProcess()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseLauncher.launch(host, 7L)
        val screen = Robolectric.buildActivity(CoursePackDetailListActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        run.settle(5)
        screen.pause().resume()
        run.settle(3)

        val shown = screen.get().binding.courseToolsView.singleCourseToolViews.filter { it.visibility == View.VISIBLE }
        assertEquals(listOf("singleCourseId_2", "singleCourseId_5"), shown.map { it.tag })
    }
}
