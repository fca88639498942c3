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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RouterUtils

/**
 * A course whose web app at 30 s is an experiment: the experiment page reports its play finished and
 * then its end for the same run, and the course goes on to the last video part.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.velvovan.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.episode.task",
        "com.vallenix.android.encyclopedia.episode.utils"])
class PediaCourseExperimentTest {

    /**
     * The one chapter yields four tasks, as the assertion below lists: the video split around the
     * contentType 4 entry at its web app's timeOffset of 30000 ms, then the report.
     */
    private val course = """{"id":13,"name":"Bees","trial":false,"needUpdate":false,"reportWebAppUrl":"https://report.test/r",
        "resourceUrls":["{server}/t.json"],"chapters":[{"transitionsAnimationUrl":"{server}/t.json","contents":[
          {"contentType":1,"videoUrl":"https://video.test/v.mp4","videoDuration":60000},
          {"contentType":4,"experimentJumpUrl":"https://exp.test/e","webApp":{"id":5,"timeOffset":30000,"path":"q"}}]}]}"""
    /**
     * Each path is answered with the given body. The pack record reports the course as not
     * finished, and /t.json is a minimal Lottie-format file for the transition animation.
     */
    private val run = HomeStandInRun(mapOf(
        "/conan-pedia-course/android/encyclopedia-episodes/V2/13" to course,
        "/conan-zsc-course/android/encyclopedia/pack-record" to """{"finished":false}""",
        "/t.json" to """{"v":"5.7.4","fr":30,"ip":0,"op":15,"w":10,"h":10,"layers":[]}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun experimentReportingFinishedThenEndRunsOn() {
        run.startProcess()
        RouterUtils.buildRoute("/encyclopedia/PediaCourseCoverActivity")
            .withParcelable("pediaCourseArgs", PediaCourseArgs(packId = 7, courseId = 13)).navigate(run.app)
        Robolectric.buildActivity(PediaCourseCoverActivity::class.java, shadowOf(run.app).nextStartedActivity).setup()
        // Gives the cover time to load the course and start the video screen, whose intent is then
        // taken from the started-activity queue.
        run.settle(10)
        val screen = Robolectric.buildActivity(PediaCourseVideoActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        // Marks the window visible, since the transition between tasks plays only in a visible
        // window.
        screen.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        run.settle(5)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PediaCourseFragmentNew>().single()
        // Reads the page currently shown from the view model's state each time it is called.
        fun shown() = withState(page.viewModel) { it.page }
        assertEquals(listOf("PediaSubVideoTask", "PediaExperimentTask", "PediaSubVideoTask", "PediaReportTask"),
            page.taskList.map { it.javaClass.simpleName })

        // Two position ticks just below the web app's 30000 ms offset move the course on to the
        // experiment task.
        page.videoFragment!!.playbackPositionListener!!.invoke(29_930)
        page.videoFragment!!.playbackPositionListener!!.invoke(29_960)
        run.settle(2)
        // The experiment page is shown only after it reports ready.
        page.experimentFragment!!.onInited?.invoke()
        run.settle(2)
        assertEquals(PediaCoursePage.EXPERIMENT, shown())
        // the experiment page reports its play finished and then its end, both for the one run
        page.experimentFragment!!.onFinished?.invoke()
        page.experimentFragment!!.onEnd?.invoke()
        run.settle(3)
        // VIDEO here is the third task, the last video part.
        assertEquals(PediaCoursePage.VIDEO, shown())
    }
}
