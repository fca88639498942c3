/*
 * Wraps a task-state map flow so that each collection runs DoneCoursesInPackCollector against the
 * given collector; it keeps no state of its own and emits one list per upstream map.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 某 pack 内完整下载（Done）的课程列表。
 */
class DoneCoursesInPackFlow(
    private val source: Flow<Map<TaskKey, TaskState>>,
    private val packId: Long,
) : Flow<List<CourseKey>> {
    override suspend fun collect(collector: FlowCollector<List<CourseKey>>) {
        source.collect(DoneCoursesInPackCollector(collector, packId))
    }
}
