/*
 * Groups five download lifecycle streams. Each one exposes a private MutableSharedFlow of
 * DownloadTask as a read-only SharedFlow, so only this class can emit.
 */
package unnamed

import com.zebra.android.downloader.core.DownloadTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DownloadEventFlows {
    /**
     * Default shared flows have no replay or buffer. A task emitted while nothing collects is
     * lost, and emit suspends until the current collectors take it.
     */
    private val startedSource = MutableSharedFlow<DownloadTask>()

    val started: SharedFlow<DownloadTask> = startedSource.asSharedFlow()

    private val pausedSource = MutableSharedFlow<DownloadTask>()

    val paused: SharedFlow<DownloadTask> = pausedSource.asSharedFlow()

    private val completedSource = MutableSharedFlow<DownloadTask>()

    val completed: SharedFlow<DownloadTask> = completedSource.asSharedFlow()

    private val failedSource = MutableSharedFlow<DownloadTask>()

    val failed: SharedFlow<DownloadTask> = failedSource.asSharedFlow()

    private val removedSource = MutableSharedFlow<DownloadTask>()

    val removed: SharedFlow<DownloadTask> = removedSource.asSharedFlow()
}
