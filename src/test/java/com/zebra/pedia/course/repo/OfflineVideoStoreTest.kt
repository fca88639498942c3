package com.zebra.pedia.course.repo

import com.google.gson.Gson
import com.vallenix.android.encyclopedia.episode.data.PediaCourseWatchProgress
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The watch progress an offline course kept while there was no network ("packId_courseId_language")
 * is sent once the network is back, and leaves the pending records once the server took it.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.course.repo"])
class OfflineVideoStoreTest {

    private val run = HomeStandInRun(mapOf("/encyclopedia/course-watch-progress" to """{}"""))

    @After
    fun tearDown() = run.stop()

    @Test
    fun anUploadedProgressLeavesThePendingRecords() {
        run.startProcess()
        val storage = OfflineVideoStore.getStorage()
        storage.putString("watch_progress_7_71_1", Gson().toJson(PediaCourseWatchProgress(71L, 1200L, "1", false)))
        storage.putStringSet("watch_progress_index", setOf("7_71_1"))

        runBlocking { OfflineVideoStore.uploadPendingOfflineRecord() }

        assertEquals(1, run.requests.count { it.path!!.endsWith("/course-watch-progress") })
        assertEquals(emptySet<String>(), storage.getStringSet("watch_progress_index"))
        assertNull(storage.getString("watch_progress_7_71_1"))
    }
}
