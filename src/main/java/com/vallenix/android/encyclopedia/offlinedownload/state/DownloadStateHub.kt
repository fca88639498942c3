/*
 * Holds the per-task download states of the encyclopedia's offline feature in one StateFlow map
 * and derives a single state per course from them. Writers go through set, remove and update,
 * which share one compare-and-set retry loop; reset clears everything directly. Readers either
 * take a snapshot with get and getAll or observe flows. On each new map, these flows regroup tasks
 * by course key and collapse each group with deriveCourseState. The three observe methods differ
 * only in which courses they keep and how they package the result.
 */
package com.vallenix.android.encyclopedia.offlinedownload.state

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskStateKt.downloadedBytesOf
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskStateKt.percentOf
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskStateKt.totalBytesOf
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import unnamed.Logger

class DownloadStateHub {

    /**
     * Every write replaces the whole immutable map, so collectors of states only ever see complete
     * snapshots.
     */
    private val mutableStates = MutableStateFlow<Map<TaskKey, TaskState>>(emptyMap())

    val states: StateFlow<Map<TaskKey, TaskState>> = mutableStates.asStateFlow()

    /**
     * Reads the current snapshot without suspending; the value can be outdated as soon as it
     * returns.
     */
    fun get(key: TaskKey): TaskState? = mutableStates.value[key]

    fun getAll(): Map<TaskKey, TaskState> = mutableStates.value

    // Higher value wins when several tasks of a course are paused for different reasons.
    private fun pauseReasonPriority(reason: PauseReason): Int = when (reason) {
        // Ranks only matter relative to each other inside deriveCourseState: for example, USER (6)
        // on one task and NO_WIFI (3) on another yield a course paused for USER.
        PauseReason.USER -> 6
        PauseReason.FAILED -> 5
        PauseReason.NO_NETWORK -> 4
        PauseReason.NO_WIFI -> 3
        PauseReason.LOW_SPACE -> 2
        PauseReason.EXIT_APP -> 1
    }

    /**
     * Decides which derived course states observeAllActive keeps: queued, downloading and paused
     * pass, while done, failed and never-started are dropped.
     */
    private fun isActive(state: CourseDownloadState): Boolean = when (state) {
        is CourseDownloadState.Queued,
        is CourseDownloadState.Downloading,
        is CourseDownloadState.Paused -> true
        is CourseDownloadState.Done,
        is CourseDownloadState.Failed,
        CourseDownloadState.NotDownloaded -> false
    }

    /**
     * Replaces the entry unconditionally through the same retry loop as update.
     */
    fun set(key: TaskKey, state: TaskState) {
        update(key) { state }
    }

    /**
     * A transform returning null makes update drop the key; removing an absent key produces a map
     * equal to the current one.
     */
    fun remove(key: TaskKey) {
        update(key) { null }
    }

    /** Drops every task state, e.g. when the logged-in user changes. */
    fun reset() {
        // Assigns directly rather than looping, so an update that read the previous map fails its
        // compareAndSet and retries against the empty map.
        mutableStates.value = emptyMap()
    }

    fun update(key: TaskKey, transform: (TaskState?) -> TaskState?) {
        // Optimistic loop: if another writer changed the map between the read and compareAndSet,
        // it rereads and calls transform again, so transform may run several times and should have
        // no side effects.
        while (true) {
            val current = mutableStates.value
            val old = current[key]
            val next = transform(old)

            // Null deletes the key and a different value replaces it. An equal value keeps the
            // same map instance, so the StateFlow, which skips equal values, does not emit.
            val updated = when {
                next == null -> current - key
                old != next -> current + (key to next)
                else -> current
            }
            if (mutableStates.compareAndSet(current, updated)) return
        }
    }

    /**
     * For each upstream snapshot it emits only the active courses; their order follows HashMap
     * iteration of the grouping and is not stable.
     */
    fun observeAllActive(): Flow<List<CourseDownloadState>> = ActiveStatesFlow(states, this)

    private class ActiveStatesFlow(
        private val upstream: Flow<Map<TaskKey, TaskState>>,
        private val hub: DownloadStateHub,
    ) : Flow<List<CourseDownloadState>> {
        override suspend fun collect(collector: FlowCollector<List<CourseDownloadState>>) {
            upstream.collect { tasks ->
                collector.emit(
                    groupTasksByCourse(hub, tasks)
                        .map { (courseKey, taskStates) ->
                            deriveCourseState(hub, courseKey, taskStates)
                        }
                        .filter { hub.isActive(it) }
                )
            }
        }
    }

    /**
     * A course with no task entries is missing from the grouping, so its null list derives to
     * NotDownloaded. Every emission regroups all tasks even though only one course is read.
     */
    fun observeCourse(courseKey: CourseKey): Flow<CourseDownloadState> = states.map { tasks ->
        deriveCourseState(this, courseKey, groupTasksByCourse(this, tasks)[courseKey])
    }

    /**
     * An empty key set skips derivation entirely, yet still emits an empty map on every upstream
     * change.
     */
    fun observeCourses(keys: Set<CourseKey>): Flow<Map<CourseKey, CourseDownloadState>> =
        if (keys.isEmpty()) NoCoursesFlow(states) else CourseStatesFlow(states, this, keys)

    private class NoCoursesFlow(
        private val upstream: Flow<Map<TaskKey, TaskState>>,
    ) : Flow<Map<CourseKey, CourseDownloadState>> {
        override suspend fun collect(collector: FlowCollector<Map<CourseKey, CourseDownloadState>>) {
            upstream.collect {
                collector.emit(emptyMap())
            }
        }
    }

    private class CourseStatesFlow(
        private val upstream: Flow<Map<TaskKey, TaskState>>,
        private val hub: DownloadStateHub,
        private val keys: Set<CourseKey>,
    ) : Flow<Map<CourseKey, CourseDownloadState>> {
        override suspend fun collect(collector: FlowCollector<Map<CourseKey, CourseDownloadState>>) {
            upstream.collect { tasks ->
                val grouped = groupTasksByCourse(hub, tasks)
                // The emitted map always has exactly one entry per requested key, NotDownloaded
                // for keys without tasks.
                collector.emit(
                    keys.associateWith { courseKey ->
                        deriveCourseState(hub, courseKey, grouped[courseKey])
                    }
                )
            }
        }
    }

    private companion object {
        val LOG: Logger.Tree = run {
            // With funcTag null, the string template renders it as the text null in the tag's last
            // segment.
            val funcTag: String? = null
            Logger.Tagged(
                "DownloadStateHub",
                Logger.tag("${BizTag.Encyclopedia.tag}-${ContainerTag.NativeContainer.tag}-$funcTag"),
            )
        }

        fun groupTasksByCourse(
            hub: DownloadStateHub,
            tasks: Map<TaskKey, TaskState>,
        ): Map<CourseKey, List<TaskState>> {
            val grouped = HashMap<CourseKey, MutableList<TaskState>>()
            for ((taskKey, state) in tasks) {
                // Tasks are bucketed by taskKey.toCourseKey(). Courses with no tasks never appear,
                // which is why deriveCourseState accepts a null list.
                grouped.getOrPut(taskKey.toCourseKey()) { ArrayList(2) }.add(state)
            }
            return grouped
        }

        fun deriveCourseState(hub: DownloadStateHub,courseKey: CourseKey, taskStates: List<TaskState>?): CourseDownloadState {
            // A missing or empty list means no task is registered for this course.
            if (taskStates.isNullOrEmpty()) return CourseDownloadState.NotDownloaded
            // With a single task the course mirrors it field for field, keeping the task's own
            // percent instead of recomputing it from bytes; only this branch logs.
            if (taskStates.size == 1) {
                val state = taskStates.first()
                if (state == TaskState.NotDownloaded) {
                    LOG.log("downloadStates:NotDownloaded state =${state}")
                    return CourseDownloadState.NotDownloaded
                }
                if (state is TaskState.Queued) {
                    LOG.log("downloadStates:Queued state =${state}")
                    return CourseDownloadState.Queued(
                        key = courseKey
                    )
                }
                if (state is TaskState.Downloading) {
                    LOG.log("downloadStates:Downloading state =${state}")
                    return CourseDownloadState.Downloading(
                        key = courseKey,
                        percent = state.percent,
                        speedBps = state.speedBps,
                        downloadedBytes = state.downloadedBytes,
                        totalBytes = state.totalBytes,
                    )
                }
                if (state is TaskState.Paused) {
                    LOG.log("downloadStates:Paused state =${state}")
                    return CourseDownloadState.Paused(
                        key = courseKey,
                        percent = state.percent,
                        reason = state.reason,
                        downloadedBytes = state.downloadedBytes,
                        totalBytes = state.totalBytes,
                    )
                }
                if (state is TaskState.Done) {
                    LOG.log("downloadStates:Done state =${state}")
                    return CourseDownloadState.Done(
                        key = courseKey,
                        sizeBytes = state.sizeBytes,
                        finishedAtMs = state.finishedAtMs,
                    )
                }
                if (state is TaskState.Failed) {
                    LOG.log("downloadStates:Failed state =${state},error=${state.error}")
                    return CourseDownloadState.Failed(
                        key = courseKey,
                        error = state.error
                    )
                }

            }

            // With several tasks, precedence is Failed, then Downloading, then Paused, then
            // Queued, then all Done. One failed task fails the whole course with the error of the
            // first Failed found in the list.
            taskStates
                .firstOrNull { it is TaskState.Failed }
                ?.let { failed ->
                    return CourseDownloadState.Failed(
                        key = courseKey,
                        error = (failed as TaskState.Failed).error,
                    )
                }

            // Byte totals include every task whatever its state: downloading 30 of 100 plus paused
            // 20 of 100 gives 50 of 200, and percent comes from these sums.
            val downloadedBytes = taskStates.sumOf { downloadedBytesOf(it) }
            val totalBytes = taskStates.sumOf { totalBytesOf(it) }
            val percent = percentOf(downloadedBytes, totalBytes)

            // Speed adds up only the downloading tasks. In the example above, 50 B/s on the
            // downloading task makes the course report 50 B/s while the paused task contributes
            // bytes but no speed.
            taskStates
                .filterIsInstance<TaskState.Downloading>()
                .takeIf { it.isNotEmpty() }
                ?.let { downloading ->
                    return CourseDownloadState.Downloading(
                        key = courseKey,
                        percent = percent,
                        speedBps = downloading.sumOf { it.speedBps },
                        downloadedBytes = downloadedBytes,
                        totalBytes = totalBytes,
                    )
                }

            taskStates
                .filterIsInstance<TaskState.Paused>()
                .takeIf { it.isNotEmpty() }
                ?.let { paused ->
                    val reason = paused.maxByOrNull { hub.pauseReasonPriority(it.reason) }?.reason
                        ?: PauseReason.USER
                    return CourseDownloadState.Paused(
                        key = courseKey,
                        percent = percent,
                        reason = reason,
                        downloadedBytes = downloadedBytes,
                        totalBytes = totalBytes,
                    )
                }

            // Reached only when nothing is failed, downloading or paused, so one queued task
            // beside finished ones still shows the course as queued.
            if (taskStates.any { it is TaskState.Queued }) {
                return CourseDownloadState.Queued(key = courseKey)
            }

            val done = taskStates.filterIsInstance<TaskState.Done>()
            // Done requires every task to be done. Sizes add up and the latest finish time wins:
            // 10 MB at 100 ms and 5 MB at 200 ms give 15 MB finished at 200.
            if (done.size == taskStates.size) {
                return CourseDownloadState.Done(
                    key = courseKey,
                    sizeBytes = done.sumOf { it.sizeBytes },
                    finishedAtMs = done.maxOf { it.finishedAtMs },
                )
            }

            // Any other mix, such as one Done task next to one NotDownloaded task, counts as not
            // downloaded.
            return CourseDownloadState.NotDownloaded
        }
    }
}
