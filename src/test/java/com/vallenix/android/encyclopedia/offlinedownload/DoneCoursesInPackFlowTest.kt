package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.state.DownloadStateHub
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Only courses whose every task in the pack is Done are listed, in course order. */
class DoneCoursesInPackFlowTest {

    @Test
    fun listsFullyDownloadedCoursesOfThePack() = runBlocking {
        val hub = DownloadStateHub()
        hub.set(TaskKey(7L, 30L, "hd", "zh"), TaskState.Done(100L, 1L))
        hub.set(TaskKey(7L, 10L, "hd", "zh"), TaskState.Done(100L, 2L))
        hub.set(TaskKey(7L, 10L, "hd", "en"), TaskState.Done(100L, 3L))
        // Course 20 still has a paused task, and pack 8 is another pack.
        hub.set(TaskKey(7L, 20L, "hd", "zh"), TaskState.Done(100L, 4L))
        hub.set(TaskKey(7L, 20L, "sd", "zh"), TaskState.Paused(5L, 50L, PauseReason.USER))
        hub.set(TaskKey(8L, 5L, "hd", "zh"), TaskState.Done(100L, 5L))

        assertEquals(listOf(CourseKey(7L, 10L), CourseKey(7L, 30L)), DoneCoursesInPackFlow(hub.states, 7L).first())
    }
}
