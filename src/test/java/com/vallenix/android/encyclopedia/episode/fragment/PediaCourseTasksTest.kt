package com.vallenix.android.encyclopedia.episode.fragment

import com.airbnb.mvrx.withState
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseCoverActivity
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseVideoActivity
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RouterUtils

/**
 * A course opened from its cover runs its tasks in order: the first video part until the question's
 * point, the question page until the page reports it finished, the last video part until the video
 * ends, then the report page, which reports the course finished to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.velvovan.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.episode.task"])
class PediaCourseTasksTest {

    // the chapter's transition animation is one of the course resources the cover downloads
    private val course = """{"id":12,"name":"Bees","trial":false,"needUpdate":false,"reportWebAppUrl":"https://report.test/r",
        "resourceUrls":["{server}/t.json"],"chapters":[{"transitionsAnimationUrl":"{server}/t.json","contents":[
          {"contentType":1,"videoUrl":"https://video.test/v.mp4","videoDuration":60000},
          {"contentType":2,"webApp":{"id":5,"timeOffset":30000,"path":"q"}}]}]}"""
    private val run = HomeStandInRun(mapOf(
        // the course and the pack record answer their body as it stands (ZResponse<T>, no data wrapper)
        "/conan-pedia-course/android/encyclopedia-episodes/V2/12" to course,
        "/conan-zsc-course/android/encyclopedia/pack-record" to """{"finished":false}""",
        "/conan-zsc-course/android/encyclopedia/courseFinish" to """{"code":0,"data":null}""",
        "/t.json" to """{"v":"5.7.4","fr":30,"ip":0,"op":15,"w":10,"h":10,"layers":[]}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun courseRunsItsTasksInOrder() {
        run.startProcess()
        RouterUtils.buildRoute("/encyclopedia/PediaCourseCoverActivity")
            .withParcelable("pediaCourseArgs", PediaCourseArgs(packId = 7, courseId = 12)).navigate(run.app)
        Robolectric.buildActivity(PediaCourseCoverActivity::class.java, shadowOf(run.app).nextStartedActivity).setup()
        run.settle(10)
        val screen = Robolectric.buildActivity(PediaCourseVideoActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        // the device shows the page's window (Robolectric's window session leaves it hidden, and the
        // transition animation between tasks plays only in a visible window)
        screen.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        run.settle(5)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PediaCourseFragmentNew>().single()
        fun shown() = withState(page.viewModel) { it.page }

        assertEquals(listOf("PediaSubVideoTask", "PediaQuestionTask", "PediaSubVideoTask", "PediaReportTask"),
            page.taskList.map { it.javaClass.simpleName })
        assertEquals(PediaCoursePage.VIDEO, shown())

        // the player reaches the question's point (two ticks near 30 s)
        val player = page.videoFragment!!
        player.playbackPositionListener!!.invoke(29_930)
        player.playbackPositionListener!!.invoke(29_960)
        run.settle(2)
        // the question page reports it is ready, then finished
        page.questionFragment!!.onInited?.invoke()
        run.settle(2)
        assertEquals(PediaCoursePage.QUESTION, shown())
        page.questionFragment!!.onFinished?.invoke()
        run.settle(3)
        assertEquals(PediaCoursePage.VIDEO, shown())

        // the last part plays to the video's end: the report page shows and the course is reported finished
        (player as PediaVideoFragmentNew).playEndOperator!!.invoke()
        run.settle(3)
        assertEquals(PediaCoursePage.REPORT, shown())
        assertTrue(synchronized(run.requests) { run.requests.any { it.path!!.endsWith("/encyclopedia/courseFinish") } })
    }
}
