package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 聚合 map → 按 packId 分组，materialize 为 [DownloadedPack] 列表。
 *
 * - [totalCoursesInPack] 来自 pack 信息（查不到时为 null）
 * - [totalSizeBytes] 求和 task 已存的 sizeBytes
 * - 仅统计全部任务已完成（Done）的课程
 */
class DownloadedPacksFlow(
    private val source: Flow<Map<TaskKey, TaskState>>,
    private val components: OfflineDownloadManager.Components,
) : Flow<List<DownloadedPack>> {
    /**
     * Each upstream map yields one full pack list; packs with no fully Done course are left out.
     */
    override suspend fun collect(collector: FlowCollector<List<DownloadedPack>>) {
        source.collect(DownloadedPacksCollector(collector, components))
    }
}
