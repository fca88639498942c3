package com.zebra.android.downloader.core

import com.zebra.android.downloader.config.Default
import com.zebra.android.downloader.state.DownloadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DownloadInterceptor
import unnamed.DownloadRequest
import unnamed.DownloadStateResolver
import unnamed.ProgressTracker
import unnamed.SharedConfigHolder

/**
 * One file download. start() hands it to the options' queue, which runs it: the pre-jobs first (the
 * first that resolves a state ends the task with it), then the fetch, then the interceptors on the
 * response in order (the first error fails the task).
 * States: PausedState while queued, WaitingState while running, then DownloadingState (done, with
 * its source), FailedState or CancelledState. Each change is also sent to SharedConfigHolder's task
 * events.
 */
class DownloadTask(
    val coroutineScope: CoroutineScope,
    val request: DownloadRequest,
    val options: DownloadOptions,
    private val preJobs: List<DownloadStateResolver>,
    private val interceptors: List<DownloadInterceptor>
) {
    private val stateSource = MutableStateFlow<DownloadState>(DownloadState.IdleState.instance)

    private fun setState(state: DownloadState) {
        stateSource.value = state
        SharedConfigHolder.taskEvents.dispatch(this, state)
    }

    val stateFlow: StateFlow<DownloadState> = stateSource.asStateFlow()

    val state: DownloadState
        get() = stateSource.value

    @Volatile
    private var totalSize = 0L

    @Volatile
    private var chunked = false

    fun currentState(): DownloadState = state

    fun isFinished(): Boolean = state.isFinished()

    fun observeState(): Flow<DownloadState> = stateFlow

    /**
     * Bytes on disk against the length the server announced.
     */
    fun progress(): ProgressTracker {
        val file = request.getFile()
        val current = if (state is DownloadState.DownloadingState && file.exists()) file.length()
        else java.io.File(file.parentFile, file.name + ".tmp").length()
        return ProgressTracker(current, totalSize, chunked)
    }

    fun start() {
        if (state is DownloadState.PausedState || state is DownloadState.WaitingState) {
            return
        }
        setState(DownloadState.PausedState())
        coroutineScope.launch { options.queue.startTask(this@DownloadTask) }
    }

    fun stop() {
        coroutineScope.launch { options.queue.cancelTask(this@DownloadTask) }
    }

    suspend fun awaitCompletion() {
        stateFlow.first { it.isFinished() }
    }

    /**
     * Waits for the end and gives the state the task ended in.
     */
    suspend fun await(): DownloadState {
        awaitCompletion()
        return state
    }

    /**
     * Run by the queue once a slot is free.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            for (preJob in preJobs) {
                val resolved = preJob.resolveState(request, options)
                if (resolved != null) {
                    setState(resolved)
                    return@withContext
                }
            }
            setState(DownloadState.WaitingState())
            val error = runCatching {
                options.fetch(request.url, Default.headers).use { response ->
                    chunked = response.header("Transfer-Encoding").equals("chunked", true)
                    totalSize = response.body?.contentLength()?.coerceAtLeast(0) ?: 0
                    interceptors.firstNotNullOfOrNull { it.intercept(request, response) }
                }
            }.getOrElse { if (it is CancellationException) throw it else it }
            setState(if (error == null) {
                DownloadState.DownloadingState(request.url)
            } else {
                DownloadState.FailedState().also { it.error = error }
            })
        }
    }

    fun cancelled() {
        if (!isFinished()) {
            setState(DownloadState.CancelledState())
        }
    }
}
