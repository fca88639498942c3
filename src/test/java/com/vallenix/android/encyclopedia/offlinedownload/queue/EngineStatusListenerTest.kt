package com.vallenix.android.encyclopedia.offlinedownload.queue

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import com.vallenix.android.encyclopedia.offlinedownload.state.DownloadStateHub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DownloadState
import unnamed.OfflineVideoRepository
import unnamed.PlayerEngine

/**
 * How an engine progress event of a download reaches the hub (EngineStatusListener through TaskExecutor): the
 * total the hub already holds wins over the engine's figure, the engine's figure is used only when the hub has
 * none, and an idle event changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class EngineStatusListenerTest {

    @Test
    fun downloadingEventKeepsTheHubsTotal() {
        val hub = DownloadStateHub()
        val executor = TaskExecutor(PlayerEngine(), hub, OfflineVideoRepository())
        val key = TaskKey(7L, 70L, "1080", "zh")
        val other = TaskKey(7L, 71L, "1080", "zh")
        hub.set(key, TaskState.Queued(totalBytes = 500L))

        EngineStatusListener(executor, key).dispatch(DownloadState.DownloadingState(100L, 999L, 20L))
        assertEquals(TaskState.Downloading(100L, 500L, 20L), hub.get(key))

        EngineStatusListener(executor, key).dispatch(DownloadState.IdleState.INSTANCE)
        assertEquals(TaskState.Downloading(100L, 500L, 20L), hub.get(key))

        EngineStatusListener(executor, other).dispatch(DownloadState.DownloadingState(10L, 300L, 5L))
        assertEquals(TaskState.Downloading(10L, 300L, 5L), hub.get(other))
    }
}
