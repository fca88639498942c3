/*
 * Filters each task-state snapshot down to one pack and emits the keys of courses whose tasks are
 * all Done, sorted with CourseKeyOrder.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import kotlinx.coroutines.flow.FlowCollector

class DoneCoursesInPackCollector(
    private val collector: FlowCollector<List<CourseKey>>,
    private val packId: Long,
) : FlowCollector<Map<TaskKey, TaskState>> {
    override suspend fun emit(tasks: Map<TaskKey, TaskState>) {
        // Example: in pack 7, if course 1 has two Done tasks and course 2 has one unfinished task,
        // the emitted list is [CourseKey(7, 1)].
        val courses = tasks.entries
            .filter { (k, _) -> k.packId == packId }
            .groupBy { it.key.courseId }
            .filter { (_, statuses) -> statuses.isNotEmpty() && statuses.all { it.value is TaskState.Done } }
            .keys
            .map { CourseKey(packId, it) }
            .sortedWith(CourseKeyOrder())

        collector.emit(courses)
    }
}
