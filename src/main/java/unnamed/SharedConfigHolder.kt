package unnamed

import com.zebra.android.downloader.core.DownloadTask
import com.zebra.android.downloader.state.DownloadState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * What every download shares: the settings (the logger, which the app may replace) and the task
 * events: a task queued (waiting), started, succeeded or failed.
 */
object SharedConfigHolder {
    val config = Config()

    val taskEvents = TaskEvents()

    val logger: ILogger
        get() = config.logger

    class Config {
        var logger: ILogger = LogcatLogger()
    }

    /**
     * Until the app sets its own, messages go to the "ZDownload" log tag.
     */
    class LogcatLogger : ILogger {
        private val tree: Logger4.Tree
            get() = Logger4.tag("ZDownload")

        override fun debug(throwable: Throwable?, message: String?) = tree.d(throwable, message)

        override fun error(throwable: Throwable?, message: String?) = tree.e(throwable, message)

        override fun info(throwable: Throwable?, message: String?) = tree.i(throwable, message)

        override fun verbose(throwable: Throwable?, message: String?) = tree.v(throwable, message)

        override fun warn(throwable: Throwable?, message: String?) = tree.w(throwable, message)
    }

    /**
     * Buffered, so a task's state change never waits on a slow collector; events are not replayed.
     */
    class TaskEvents {
        private val waiting = MutableSharedFlow<DownloadTask>(extraBufferCapacity = 64)
        private val started = MutableSharedFlow<DownloadTask>(extraBufferCapacity = 64)
        private val succeed = MutableSharedFlow<DownloadTask>(extraBufferCapacity = 64)
        private val failed = MutableSharedFlow<DownloadTask>(extraBufferCapacity = 64)

        val waitingFlow: SharedFlow<DownloadTask> = waiting
        val startedFlow: SharedFlow<DownloadTask> = started
        val succeedFlow: SharedFlow<DownloadTask> = succeed
        val failedFlow: SharedFlow<DownloadTask> = failed

        fun dispatch(task: DownloadTask, state: DownloadState) {
            when (state) {
                is DownloadState.PausedState -> waiting.tryEmit(task)
                is DownloadState.WaitingState -> started.tryEmit(task)
                is DownloadState.DownloadingState -> succeed.tryEmit(task)
                is DownloadState.FailedState -> failed.tryEmit(task)
                else -> Unit
            }
        }
    }
}
