/*
 * Turns each task-state snapshot into per-pack download summaries. Tasks are grouped by pack, then
 * by course; only courses whose tasks are all Done survive, and packs left with none are dropped.
 * Each remaining pack gets its stored pack info, summed sizes and earliest and latest finish
 * times, and the summaries are emitted as one list.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import kotlinx.coroutines.flow.FlowCollector

class DownloadedPacksCollector(
    private val collector: FlowCollector<List<DownloadedPack>>,
    private val components: OfflineDownloadManager.Components,
) : FlowCollector<Map<TaskKey, TaskState>> {
    override suspend fun emit(tasks: Map<TaskKey, TaskState>) {
        // 按 packId 分组
        val byPack = tasks.entries
            .groupBy({ it.key.packId }, { it.key to it.value })
            .mapValues { (_, list) ->
                list.groupBy { it.first.courseId }
                    .filterValues { statuses -> statuses.isNotEmpty() && statuses.all { it.second is TaskState.Done } }
                    .flatMap { it.value }
            }
            .mapNotNull { (packId, list) ->
                val donePairs = list.map { (key, state) -> key to (state as TaskState.Done) }
                // Dropping packs with no finished course keeps minOf and maxOf below from throwing
                // on an empty list.
                if (donePairs.isEmpty()) null else packId to donePairs
            }
            .toMap(HashMap())

        val packs = byPack.map { (packId, donePairs) ->
            val info = components.videoInfoStore.getOfflineVideoInfo(packId)
            // Stays null when no pack info is stored, so the total course count is unknown rather
            // than zero.
            val total = info?.courses?.size
            val courseIds = donePairs.map { it.first.courseId }.toSet()
            // Example: course A is Done with tasks of 100 and 50 bytes and course B is unfinished,
            // giving 150 bytes and one downloaded course.
            val totalBytes = donePairs.sumOf { it.second.sizeBytes }
            DownloadedPack(
                packId = packId,
                packName = info?.packName.orEmpty(),
                coverImageUrl = info?.packCoverImageUrl.orEmpty(),
                downloadedCourseCount = courseIds.size,
                totalCourseCount = total,
                totalSizeBytes = totalBytes,
                firstFinishedAtMs = donePairs.minOf { it.second.finishedAtMs },
                lastFinishedAtMs = donePairs.maxOf { it.second.finishedAtMs },
                downloadedCourseIds = courseIds,
            )
        }

        collector.emit(packs)
    }
}
