package com.vallenix.android.encyclopedia.episode.activity

import android.app.Activity
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.KvStorage
import unnamed.RouterUtils

/**
 * The course cover, opened by its route with the course's args as the course-pack list opens it: it
 * loads the course from the server, keeps it for the course page and opens the video course page with
 * the course's args.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.episode.activity"])
class PediaCourseCoverLoadTest {

    private val course = """{"id":12,"name":"Bees","trial":false,"needUpdate":false,
        "resourceUrls":[],"chapters":[{"contents":[]}]}"""
    private val run = HomeStandInRun(mapOf(
        // these two answer their body as it stands (the API reads ZResponse<EncyclopediaCourse>, no data wrapper)
        "/conan-pedia-course/android/encyclopedia-episodes/V2/12" to course,
        "/conan-zsc-course/android/encyclopedia/pack-record" to """{"finished":true}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun coverLoadsTheCourseAndOpensTheCoursePage() {
        run.startProcess()
        RouterUtils.buildRoute("/encyclopedia/PediaCourseCoverActivity")
            .withParcelable("pediaCourseArgs", PediaCourseArgs(packId = 7, courseId = 12)).navigate(run.app)
        val cover = Robolectric.buildActivity(PediaCourseCoverActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(10)

        assertTrue(run.requests.any { it.path!!.startsWith("/conan-pedia-course/android/encyclopedia-episodes/V2/12?packId=7") })
        val next = shadowOf(run.app).nextStartedActivity!!
        assertEquals(PediaCourseVideoActivity::class.java.name, next.component!!.className)
        assertEquals(12L, next.getParcelableExtra<PediaCourseArgs>("pediaCourseArgs")!!.courseId)
        assertEquals("Bees", cover.course!!.name)
        assertEquals(12, cover.course!!.id)
        assertTrue(cover.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cover).resultCode)
        val kept = KvStorage.getStore("encyclopedia_store", null)
            .get("encyclopedia_episode_7_12_" + AccountServiceApi.userLogic.userId, "")
        // the course page reads the loaded course from the store
        assertEquals(cover.course!!.writeJson(), kept)
    }
}
