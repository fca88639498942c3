/*
 * Treats a list of DownloadTask objects as one download. start starts each task, then launches a
 * coroutine in the given scope that combines every task's observed state into one DownloadResult3
 * on state. stop forwards to each task, but only while that combined state is UnknownResult or
 * RunningResult. await suspends on each task and then on the combining job. progress first
 * requests every task's URL to sum the total size, then polls the tasks' summed currentSize as
 * ProgressTracker values.
 */
package com.zebra.android.downloader.core

import com.zebra.android.downloader.config.Default
import com.zebra.android.downloader.state.DownloadState
import com.zebra.android.downloader.utils.parallel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import unnamed.DownloadResult3
import unnamed.Global
import unnamed.LoggerConfigs
import unnamed.ProgressTracker

class MultiDownloadTask(private val scope: CoroutineScope, private val tasks: List<DownloadTask>) {
    private val stateHolder = StateHolder(tasks)
    val state = MutableStateFlow<DownloadResult3>(stateHolder.noneState.value)

    /**
     * start cancels any earlier job before replacing it, and the collector cancels this job itself
     * once it reaches an end state.
     */
    var job: Job? = null

    /**
     * Each lazy builds its result at most once per MultiDownloadTask. Setting the same state again
     * therefore assigns the same instance, and MutableStateFlow does not re-emit a value equal to
     * its current one.
     */
    class StateHolder(private val tasks: List<DownloadTask>) {
        val noneState = lazy { DownloadResult3.IdleResult.INSTANCE }
        val waitingState = lazy { DownloadResult3.UnknownResult() }
        val downloadingState = lazy { DownloadResult3.RunningResult(tasks) }
        val stoppedState = lazy { DownloadResult3.StartResult() }
        val succeedState = lazy { DownloadResult3.PendingResult(tasks) }
    }

    val currentState
        get() = state.value

    /**
     * Both start and stop check this, so a second start while waiting or running is ignored.
     */
    val isRunning: Boolean
        get() = currentState.let { it is DownloadResult3.UnknownResult || it is DownloadResult3.RunningResult }

    val isSucceed : Boolean
        get() = currentState is DownloadResult3.PendingResult

    // Polls the summed progress of all tasks, restarting whenever the first task's state flow emits
    fun progress(interval: Long = 200L, ensureLast: Boolean = true): Flow<ProgressTracker> {
        return flow {
            // runCatching turns a failed fetch into null, so one unreachable URL does not abort
            // the flow.
            val responses = tasks.parallel(Dispatchers.IO, 12) { task ->
                runCatching {
                    task.options.fetch(task.request.url, Default.headers)
                }.getOrNull()
            }
            emit(responses)
        }.transformLatest { responses ->
            val isChunked = responses.any { it?.header("Transfer-Encoding") == "chunked" }
            // Null responses or bodies count as 0; for example, sizes of 100 and 300 plus one
            // failed fetch give totalSize 400.
            val totalSize = responses.sumOf { it?.body?.contentLength() ?: 0 }
            var hasSend = false
            // Each new emission from the first task's stateFlow cancels the current poll loop and
            // starts a fresh one; with no tasks, nothing is emitted.
            val wrappedFlow = tasks.firstOrNull()?.stateFlow?.transformLatest {
                emitAll(flow<ProgressTracker> {
                    while (currentCoroutineContext().isActive) {
                        val current = tasks.map { it.progress() }.sumOf { it.currentSize }
                        val wf = ProgressTracker(current, totalSize, isChunked)
                        // Polling can stop here only after one value has been sent and only when
                        // ensureLast is false; otherwise the loop ends only when the tracker is
                        // finished or the coroutine is cancelled.
                        if (hasSend && currentState !is DownloadResult3.RunningResult && !ensureLast) {
                            break
                        }
                        emit(wf)

                        Global.CommonLogDispatcher.logVerbose(
                            loggerConfig = LoggerConfigs.getSharedConfig(),
                            msg = "multiDownloadTask progress " + wf.percent + "%"
                        )

                        hasSend = true
                        if (wf.isFinished) {
                            break
                        }
                        delay(interval)
                    }
                })
            } ?: run { emptyFlow<ProgressTracker>() }
            emitAll(wrappedFlow)
        }.flowOn(Dispatchers.Default)
    }

    suspend fun await(): DownloadResult3 {
        tasks.forEach {
            it.awaitCompletion()
        }
        // Waiting for the job lets the collector publish its final combined state before it is
        // read.
        job?.join()
        return currentState
    }

    fun stop() {
        if (isRunning.not()) {
            return
        }
        tasks.forEach {
            it.stop()
        }
        Global.CommonLogDispatcher.log(
            loggerConfig = LoggerConfigs.getSharedConfig(),
            msg = "multiDownloadTask stopped"
        )
    }

    fun start() {
        if (isRunning) {
            return
        }
        Global.CommonLogDispatcher.log(
            loggerConfig = LoggerConfigs.getSharedConfig(),
            msg = "multiDownloadTask start"
        )
        // This is set before the tasks start, so isRunning is already true while they start up.
        this.state.value = stateHolder.waitingState.value
        tasks.forEach { it.start() }

        job?.cancel()
        job = scope.launch {
            // combine emits only after every task's flow has produced a value, and then on each
            // change. The branches are checked in order, and a state array matching no branch
            // leaves state unchanged.
            tasks.map { it.observeState() }.toTypedArray().let {
                combine(*it) {
                    it
                }.onEach { flowStates ->
                    if (flowStates.any { it is DownloadState.WaitingState }) {
                        state.value = stateHolder.downloadingState.value
                    } else if(flowStates.all { it is DownloadState.DownloadingState }) {
                        state.value = stateHolder.succeedState.value

                        Global.CommonLogDispatcher.log(
                            loggerConfig = LoggerConfigs.getSharedConfig(),
                            msg = "multiDownloadTask successful"
                        )
                        job?.cancel()
                    } else if (flowStates.all { it is DownloadState.FailedState || it is DownloadState.DownloadingState }) {
                        val error =
                            tasks.firstOrNull { it.state is DownloadState.FailedState }?.state?.getError()
                        state.value = DownloadResult3.ErrorResult(tasks, error)
                        Global.CommonLogDispatcher.log(
                            loggerConfig = LoggerConfigs.getSharedConfig(),
                            msg = "multiDownloadTask done"
                        )
                        job?.cancel()
                    } else if(flowStates.any { it is DownloadState.CancelledState }) {
                        state.value = stateHolder.stoppedState.value
                        Global.CommonLogDispatcher.log(
                            loggerConfig = LoggerConfigs.getSharedConfig(),
                            msg = "multiDownloadTask stopped"
                        )
                        job?.cancel()
                    }
                }
            }.collect()
        }
    }
}
