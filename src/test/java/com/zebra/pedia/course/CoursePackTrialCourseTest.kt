/*
 * Three screens are driven in order. The list is built from the intent CourseLauncher starts with
 * the trial flag. The cover is built from the intent the recommended card starts. The video page
 * is built from the intent the cover starts. HomeStandInRun answers the trial pack detail, the V2
 * detail of course 12 and the pack record, and run.settle between steps lets those replies arrive
 * and the next intent be posted.
 */
package com.zebra.pedia.course

import android.app.Activity
import android.widget.TextView
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseCoverActivity
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseVideoActivity
import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew
import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.dialog.PicAlertDialog
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CourseLauncher
import unnamed.IdResources2

/**
 * A trial user's course-pack list (its route): a course card's tap stops at the unlock question
 * (nothing opens), while the recommended trial course opens its cover, which loads the trial course
 * and opens the course video page with the trial's stop point (20 s) set on the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.velvovan.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.course.api"])
class CoursePackTrialCourseTest {

    /**
     * The list reply holds one locked card (course 11) with its tap text and a recommended trial
     * course 12 in another pack, 8.
     */
    private val run = HomeStandInRun(mapOf(
        "/encyclopedia/packDetailTrial" to """{"packId":7,"cardSetId":1,"needUpdate":false,"type":1,"unRead":false,"popPackId":0,"mindMapId":0,"name":"Space",
            "courseCards":[{"courseId":11,"finished":false,"locked":true,"name":"Ants","clickToastDesc":"Unlock the pack to watch"}],
            "recommendVO":{"courseId":12,"packId":8,"trial":true,"title":"Bees","trialFrom":"list"}}""",
        "/conan-pedia-course/android/encyclopedia-episodes/V2/12" to """{"id":12,"name":"Bees","trial":true,"needUpdate":false,
            "trialCourse":{"videoTrialTime":20000},"resourceUrls":[],"chapters":[{"contents":[
            {"contentType":1,"videoUrl":"https://video.test/v.mp4","videoDuration":60000}]}]}""",
        "/conan-zsc-course/android/encyclopedia/pack-record" to """{"finished":false}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun aLockedCardAsksToUnlockAndTheRecommendedTrialCourseOpensItsPage() {
        run.startProcess()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseLauncher.launch(host, 7L, true)
        val list = Robolectric.buildActivity(CoursePackDetailListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        run.settle(5)
        // Adapter position 0 holds the locked course card and position 1 the recommendation.
        val rows = list.binding.recyclerView

        (rows.findViewHolderForAdapterPosition(0) as CoursePackDetailListActivity.CardViewHolder).binding.root.performClick()
        run.settle(2)
        val ask = list.supportFragmentManager.fragments.filterIsInstance<PicAlertDialog>().single()
        // The dialog's description is the card's clickToastDesc from the list reply.
        assertEquals("Unlock the pack to watch", ask.dialog!!.findViewById<TextView>(IdResources2.ytkfdialog_desc)!!.text.toString())
        assertNull(shadowOf(run.app).nextStartedActivity)

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and settled before the lookup.
        rows.scrollToPosition(1)
        run.settle(1)
        (rows.findViewHolderForAdapterPosition(1) as CoursePackDetailListActivity.RecommendViewHolder).binding.recommendCardContainer.performClick()
        val cover = shadowOf(run.app).nextStartedActivity
        val args = cover.getParcelableExtra<PediaCourseArgs>("pediaCourseArgs")!!
        // Pack 8 and course 12 come from recommendVO, not from the list's own pack 7.
        assertEquals(listOf(8L, 12L, true), listOf(args.packId, args.courseId, args.isTrial))
        Robolectric.buildActivity(PediaCourseCoverActivity::class.java, cover).setup()
        run.settle(10)
        assertTrue(synchronized(run.requests) { run.requests.any { it.path!!.contains("/V2/12?packId=8&trial=true") } })

        val screen = Robolectric.buildActivity(PediaCourseVideoActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(5)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PediaCourseFragmentNew>().single()
        val trial = (page.videoFragment as PediaVideoFragmentNew).trialFeature!!
        // The reply's videoTrialTime of 20000 reaches the player's trial feature unchanged.
        assertEquals(20000L, trial.trialCourse.currentVideoTrialTime)
    }
}
