/*
 * Suspend body that cancels each task the components report for one pack and course.
 */
package com.vallenix.android.encyclopedia.offlinedownload

/** deleteCourse 任务体：对课程回调的每个 taskKey 调用 cancelTask。 */
internal suspend fun deleteCourseTask(
    components: OfflineDownloadManager.Components,
    packId: Long,
    courseId: Long
) {
    // Only the key from each callback is used; the second argument is ignored.
    components.forEachCourseTask(packId, courseId) { taskKey, _ ->
        components.cancelTask(taskKey)
    }
}
