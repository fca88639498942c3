/*
 * Finds the courses in one pack whose tasks hold a stored video URL that no longer matches the
 * latest offline video info, then runs an invalidation pass over each of those courses. The latest
 * info is fetched once. Only task keys present in stateHub are scanned, and each is compared
 * against its persisted record. Stale hits go into a set of CourseKeys, so a course is handled
 * once even when several of its variants are stale.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.store.TaskRecordStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 播放链本地失效门控：以 latest 视频包的 courses 清单为准，对该 pack 下的每条任务比对
 * record.videoUrl 与 latest 的 videoUrl：
 *  - 不一致，或 latest 为空（空串不算对齐）→ 判定已失效
 *  - 把整门课（packId + courseId，涵盖所有 quality × lang）交给失效动作处理
 *
 * 没有 record 的任务按空 videoUrl 参与比对。在 IO 线程执行。
 */
internal suspend fun reconcileVideoUrlsForPack(
    comps: OfflineDownloadManager.Components,
    packId: Long,
) = withContext(Dispatchers.IO) {
    // Without latest info nothing is compared, so nothing is invalidated.
    val info = comps.videoInfoStore.getOfflineVideoInfo(packId) ?: run {
        OfflineDownloadManager.log.debug("reconcileVideoUrlsForPack: packInfo null, skip packId=$packId")
        return@withContext
    }
    val courseIdsToInvalidate = mutableSetOf<CourseKey>()
    for ((k, _) in comps.stateHub.getAll()) {
        if (k.packId != packId) continue
        val recordVideoUrl = TaskRecordStore.getRecord(k)?.videoUrl.orEmpty()
        // entry / variant 任一缺失 → latest 退化成 ""，同样判定失效。
        val course = info.courses?.firstOrNull { it.courseId == k.courseId }
        val variant = course?.videos?.get(TaskKey.format(k.qualityKey, k.langKey))
        val videoUrl = variant?.videoUrl.orEmpty()
        val urlInvalid = videoUrl.isEmpty() || videoUrl != recordVideoUrl
        if (!urlInvalid) continue
        // One stale quality/language variant is enough to queue its whole course.
        courseIdsToInvalidate.add(k.toCourseKey())
        OfflineDownloadManager.log.info(
            "reconcileVideoUrlsForPack: stale taskKey=$k" +
                " recordUrlHash=${recordVideoUrl.hashCode()}" +
                " latestUrlHash=${videoUrl.hashCode()}" +
                " latestEmpty=${videoUrl.isEmpty()}",
        )
    }
    if (courseIdsToInvalidate.isEmpty()) {
        OfflineDownloadManager.log.debug("reconcileVideoUrlsForPack: all in sync, packId=$packId")
        return@withContext
    }
    OfflineDownloadManager.log.info(
        "reconcileVideoUrlsForPack: invalidate packId=$packId courseCount=${courseIdsToInvalidate.size}" +
            " courseIds=${courseIdsToInvalidate.map { it.courseId }}",
    )
    // 对每门课遍历其任务并执行失效动作。
    for (k in courseIdsToInvalidate) {
        // This runs only after the full hub scan has finished, and each course gets its own fresh
        // lambda instance.
        comps.forEachCourseTask(k.packId, k.courseId, ReconcileVideoUrlsForPackLambda(comps))
    }
}
