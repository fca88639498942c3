package com.zebra.pedia.course.view

import android.app.Activity
import android.view.View
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.course.CoursePackDetailListActivity
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.pedia.offlineManager.dialog.OfflineLowSpaceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import unnamed.CourseDownloadAdapter
import unnamed.CourseLauncher

/**
 * The course-pack list (its route) shows the offline download entry for a pack that offers it; the
 * entry opens the download dialog with the pack's courses; a course whose video needs more room than
 * the device has left opens the low-space dialog instead of downloading, and with room it is queued.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.course.view"])
class CoursePackOfflineDownloadTest {

    private val run = HomeStandInRun(mapOf(
        "/encyclopedia/packDetail" to """{"packId":7,"cardSetId":1,"needUpdate":false,"type":1,"unRead":false,"popPackId":0,"mindMapId":0,"name":"Space","userPediaVipInfo":{"canDownload":true},"courseCards":[]}""",
        "/offline-download/pack-info" to """{"enableOfflineDownload":true,"canDownload":true,"packId":7,
            "supportedQualities":[{"key":"1080","label":"1080P","description":"HD"}],"supportedLanguages":[{"key":"zh","description":"ZH"}],
            "courses":[{"courseId":71,"courseNameZh":"Moon","courseType":1,"videos":{"1080_zh":{"fileSizeBytes":5000000}}}]}""",
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun theEntryOpensTheDialogWhichAsksForSpaceOrQueuesTheCourse() {
        run.startProcess()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseLauncher.launch(host, 7L)
        val screen = Robolectric.buildActivity(CoursePackDetailListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        run.settle(5)

        assertEquals(View.VISIBLE, screen.binding.clOfflineDownload.visibility)
        screen.binding.clOfflineDownload.performClick()
        run.settle(2)
        val dialog = screen.supportFragmentManager.findFragmentByTag("CoursePackOfflineDownDialog") as CoursePackOfflineDownDialog
        assertEquals("下载设置：HD 1080P", dialog.binding.tvConfig.text.toString())
        assertEquals(1, dialog.adapter.itemCount)

        // the device reports no free space (Robolectric's file system): the low-space dialog shows
        (dialog.binding.rvCourses.findViewHolderForAdapterPosition(0) as CourseDownloadAdapter.CourseViewHolder).binding.mainContainer.performClick()
        run.settle(1)
        val lowSpace = dialog.childFragmentManager.findFragmentByTag("OfflineLowSpaceDialog") as OfflineLowSpaceDialog
        assertEquals(5_000_000L, lowSpace.requireArguments().getLong("arg_needed_bytes"))
        assertTrue(lowSpace.dialog!!.isShowing)

        // with room enough the course is queued: its state is followed (waiting for Wi-Fi, which
        // the run has not) and the dialog's counter shows one download
        ShadowStatFs.registerStats(screen.filesDir.absolutePath, 1_000_000, 1_000_000, 1_000_000)
        (dialog.binding.rvCourses.findViewHolderForAdapterPosition(0) as CourseDownloadAdapter.CourseViewHolder).binding.mainContainer.performClick()
        run.settle(3)
        val state = dialog.adapter.downloadStates[71L]
        assertTrue(state.toString(), state is CourseDownloadState.Paused)
        assertEquals("1", dialog.binding.tvDownloadNum.text.toString())
    }
}
