/*
 * Turns an old and a new download-state map into targeted list refreshes, so that only course card
 * rows whose Done status flipped are rebound.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey

/**
 * 仅对下载完成状态发生跳变的课程（非 Done <-> Done）触发 UI 局部刷新。
 *
 * @param states Pair(上一次的课程下载状态 Map, 最新的课程下载状态 Map)
 */
private fun CoursePackDetailListActivity.notifyOfflineDownloadChanges(
    states: Pair<Map<CourseKey, CourseDownloadState>, Map<CourseKey, CourseDownloadState>>
) {
    val (statesIn, latestStates) = states
    val vo = viewModel.offlineVideoInfo() ?: return
    if (!vo.enableOfflineDownload) return

    // The union of keys is used so that a course missing from one map still counts as a change.
    // For example, a course absent before and Done now flips, because a missing entry is read as
    // not Done.
    val allKeys = statesIn.keys + latestStates.keys
    val changedCourseIds = allKeys.filter { key ->
        (statesIn[key] is CourseDownloadState.Done) != (latestStates[key] is CourseDownloadState.Done)
    }.map { it.courseId }.toSet()
    if (changedCourseIds.isEmpty()) return

    val adapter = courseAdapter
    // Every card row with a changed course id is rebound, including duplicates.
    adapter.differ.currentList.forEachIndexed { index, row ->
        if (row is CourseListRow.CourseCardRow && row.card.courseId in changedCourseIds) {
            adapter.notifyItemChanged(index)
        }
    }
}
