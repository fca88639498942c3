package com.vallenix.android.encyclopedia.offlinedownload.state

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A course's download state is derived from its tasks: byte-weighted progress, one state by precedence. */
class DownloadStateHubTest {

    @Test
    fun courseStateComesFromItsTasks() = runBlocking {
        val hub = DownloadStateHub()
        val course = CourseKey(1L, 2L)
        val hd = TaskKey(1L, 2L, "hd", "zh")
        val sd = TaskKey(1L, 2L, "sd", "en")
        hub.set(hd, TaskState.Downloading(50L, 100L, 10L))
        hub.set(sd, TaskState.Queued(300L))
        hub.set(TaskKey(1L, 3L, "hd", "zh"), TaskState.Done(500L, 7L))

        // 50 of 100 + 0 of 300 bytes: 50 of 400, 12 %; one downloading task makes the course Downloading.
        assertEquals(CourseDownloadState.Downloading(course, 12, 10L, 50L, 400L), hub.observeCourse(course).first())

        // Both paused: the user's pause outranks the Wi-Fi one.
        hub.set(hd, TaskState.Paused(50L, 100L, PauseReason.NO_WIFI))
        hub.set(sd, TaskState.Paused(0L, 300L, PauseReason.USER))
        assertEquals(CourseDownloadState.Paused(course, 12, PauseReason.USER, 50L, 400L), hub.observeCourse(course).first())

        // Only the paused course is active; the finished one is not.
        assertEquals(listOf(CourseDownloadState.Paused(course, 12, PauseReason.USER, 50L, 400L)), hub.observeAllActive().first())

        // A single finished task maps straight across.
        assertEquals(CourseDownloadState.Done(CourseKey(1L, 3L), 500L, 7L), hub.observeCourse(CourseKey(1L, 3L)).first())
    }
}
