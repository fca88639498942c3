/*
 * HomeStandInRun answers two paths: the pack detail with one unread tool (itemId 3, itemType 2)
 * and the click report. A bare Activity launches pack 7 through CourseLauncher, and the intent it
 * starts builds the list screen. Between steps, run.settle gives replies time to arrive.
 */
package com.zebra.pedia.course

import android.app.Activity
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CourseLauncher

/**
 * The course-pack list (its route) shows the pack's tool box; a tool's tap tells the server the
 * tool's new tag was seen.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.course.data"])
class CoursePackToolBoxTest {

    private val run = HomeStandInRun(mapOf(
        "/encyclopedia/packDetail" to """{"packId":7,"cardSetId":1,"needUpdate":false,"type":1,"unRead":false,"popPackId":0,"mindMapId":0,"name":"Space","courseCards":[],
            "toolBoxItems":[{"itemId":3,"itemType":2,"title":"Quotes","jumpUrl":"https://localhost/quote","unRead":true}]}""",
        "/new-tag/click/2/3" to """{}""",
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun aToolsTapReportsItsNewTagSeen() {
        run.startProcess()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseLauncher.launch(host, 7L)
        val screen = Robolectric.buildActivity(CoursePackDetailListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        run.settle(5)

        // The tool view's tag is built from itemType 2, not from itemId 3.
        screen.binding.courseToolsView.findViewWithTag<android.view.View>("singleCourseId_2")!!.performClick()
        run.settle(2)
        // In the expected path the 2 matches itemType and the 3 matches itemId. On failure the
        // message lists every recorded path.
        assertTrue(run.requests.map { it.path }.toString(), run.requests.any { it.path!!.contains("/new-tag/click/2/3") })
    }
}
