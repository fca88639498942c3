/*
 * Validates a course download request, turns it into tasks (one per language), and emits at most
 * one CourseDownloadState. The steps run in this order: existing course state from stateHub, pack
 * info, course lookup, language split, quota check, network policy, then queueing. The first step
 * that rejects emits its state and returns. Paused and Queued task states are written to the
 * shared stateHub, and queued keys also go to comps.queue. When the manager has no components, the
 * flow completes without emitting.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadError
import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.DownloadItem
import unnamed.NetworkTools
import unnamed.OfflineVideoRepositoryHolder

internal fun downloadCourse(
    packId: Long,
    courseId: Long,
    qualityKey: String,
    langKey: String,
): Flow<CourseDownloadState> = flow {
    val courseKey = CourseKey(packId, courseId)

    OfflineDownloadManager.log.debug("download: enter packId=$packId courseId=$courseId quality=$qualityKey lang=$langKey")
    // The flow ends empty here, so collectors receive no state at all.
    val comps = OfflineDownloadManager.components ?: run {
        OfflineDownloadManager.log.warn("download: skip, manager not initialized")
        return@flow
    }

    // 0. 已在进行或已完成的任务组（Done/Downloading/Queued/Paused）不重复入队
    val currentState = run {
        // Components are read again here; if they are null at this point, the course counts as
        // NotDownloaded.
        val current = OfflineDownloadManager.components ?: return@run CourseDownloadState.NotDownloaded
        // Keeps every task whose key maps to this course, whatever its quality or language, so an
        // earlier download at another quality also counts.
        val courseStates = current.stateHub.getAll().filterKeys { it.toCourseKey() == courseKey }
        current.computeCourseState(courseKey, courseStates.values.toList())
    }
    // Failed and NotDownloaded fall through, so a failed course can be retried; any other state is
    // re-emitted as is and nothing is queued.
    when (currentState) {
        is CourseDownloadState.Done,
        is CourseDownloadState.Downloading,
        is CourseDownloadState.Queued,
        is CourseDownloadState.Paused -> {
            OfflineDownloadManager.log.debug("download: already in flight, courseKey=$courseKey state=$currentState")
            emit(currentState)
            return@flow
        }
        is CourseDownloadState.Failed, CourseDownloadState.NotDownloaded -> {
            // 进入下载流程
        }
    }

    // 1. 必须 packInfo 存在
    val packInfo = comps.videoInfoStore.getOfflineVideoInfo(packId)
    // This rejection and the ones below write nothing to stateHub; only the emitted Failed carries
    // the error.
    if (packInfo == null) {
        OfflineDownloadManager.log.warn("download: rejected, packInfo missing, packId=$packId")
        val err = DownloadError(
            code = 1003,
            message = "\u7f3a\u5c11\u8bfe\u5305\u4fe1\u606f\uff0c\u8bf7\u8fd4\u56de\u8bfe\u7a0b\u5217\u8868\u91cd\u8bd5",
        )
        emit(CourseDownloadState.Failed(courseKey, err))
        return@flow
    }

    // 2. course 必须在 packInfo.courses 中
    val course = packInfo.courses?.firstOrNull { it.courseId == courseId }
    // A null courses list also lands here through the safe call.
    if (course == null) {
        OfflineDownloadManager.log.warn("download: rejected, course not in packInfo, courseKey=$courseKey")
        val err = DownloadError(
            code = 1004,
            message = "\u8bfe\u7a0b\u6682\u4e0d\u53ef\u4e0b\u8f7d",
        )
        emit(CourseDownloadState.Failed(courseKey, err))
        return@flow
    }

    // 3. 拆分任务：courseType == 1 只取 zh，zh&en 拆成两条，其余按 langKey；附带文件大小
    val langs = if (course.courseType == 1) {
        listOf("zh")
    } else if (langKey == "zh&en") {
        listOf("zh", "en")
    } else {
        listOf(langKey)
    }
    val videos = course.videos
    val taskKeys = if (videos == null) {
        emptyList<DownloadItem>()
    } else {
        // Languages with no variant under TaskKey.format(qualityKey, lang) are dropped, so zh&en
        // with only a zh variant yields one task.
        langs.mapNotNull { lang ->
            videos[TaskKey.format(qualityKey, lang)]?.let { variant ->
                DownloadItem(
                    TaskKey(courseKey.packId, courseKey.courseId, qualityKey, lang),
                    variant.fileSizeBytes,
                )
            }
        }
    }
    // The list is empty when videos is null or no language matched a variant.
    if (taskKeys.isEmpty()) {
        OfflineDownloadManager.log.warn("download: rejected, splitter empty (no variant matched), courseKey=$courseKey")
        val err = DownloadError(
            code = 1004,
            message = "\u8bfe\u7a0b\u6682\u4e0d\u53ef\u4e0b\u8f7d",
        )
        emit(CourseDownloadState.Failed(courseKey, err))
        return@flow
    }

    // 4. 配额预检：剩余 < 1 课时 → 不接受
    if (!comps.quotaState.canReserveQuota(1)) {
        // Checks for room for one unit whatever the task count; nothing is reserved here.
        OfflineDownloadManager.log.warn("download: rejected, quota exceeded, snapshot=${comps.quotaState.quotaFlow.value}")
        // 从配置读取 monthly_quota 数量，读不到或不大于 0 时用默认 30
        val quotaLimit = if (OfflineVideoRepositoryHolder.quotaEnabled) {
            OfflineVideoRepositoryHolder.repository.getGlobalConfigStorage()
                .getInt("monthly_quota", 0)
                .takeIf { count -> count > 0 } ?: 30
        } else {
            30
        }
        val err = DownloadError(
            code = 1002,
            message = "\u4e0b\u8f7d\u989d\u5ea6\u5df2\u7528\u5b8c\uff08${quotaLimit} \u8bfe\u8282\uff09\uff0c\u53ef\u5220\u9664\u5df2\u6709\u4e0b\u8f7d\u5185\u5bb9\u540e\u7ee7\u7eed\u4e0b\u8f7d",
        )
        emit(CourseDownloadState.Failed(courseKey, err))
        return@flow
    }

    // 5. 网络策略预判：无网 / 非 Wi-Fi（开仅 Wi-Fi）→ 整组写 Paused，不入队
    val ctx = comps.context
    // When quotaEnabled is false, the Wi-Fi-only rule is treated as on.
    val cfg = if (OfflineVideoRepositoryHolder.quotaEnabled) {
        OfflineVideoRepositoryHolder.repository.isOnlyWifiEnabled()
    } else {
        true
    }
    // No network takes priority over NO_WIFI; a mobile network blocks only while the Wi-Fi-only
    // flag is on.
    val pauseReason = when {
        !NetworkTools.isNetworkAvailable() -> PauseReason.NO_NETWORK
        NetworkTools.isMobileNetwork() && cfg -> PauseReason.NO_WIFI
        else -> null
    }
    if (pauseReason != null) {
        OfflineDownloadManager.log.warn("download: network policy block, write Paused reason=$pauseReason courseKey=$courseKey taskCount=${taskKeys.size}")
        // Every task is written as Paused with zero downloaded bytes and its full size, and none
        // is enqueued.
        for (key in taskKeys) {
            comps.stateHub.set(
                key.taskKey,
                TaskState.Paused(
                    downloadedBytes = 0L,
                    totalBytes = key.totalBytes,
                    reason = pauseReason,
                ),
            )
        }
        // The course state is recomputed from just these tasks, skipping any key for which
        // stateHub returns null.
        val state = comps.computeCourseState(courseKey, taskKeys.mapNotNull { comps.stateHub.get(it.taskKey) })
        emit(state)
        return@flow
    }

    // 6. 全量写 Queued + enqueue
    for (key in taskKeys) {
        // The Queued state is set before enqueue, so any key in the queue already has its stateHub
        // entry.
        comps.stateHub.set(key.taskKey, TaskState.Queued(key.totalBytes))
        comps.queue.enqueue(key.taskKey)
    }

    OfflineDownloadManager.log.debug("download: enqueued courseKey=$courseKey taskCount=${taskKeys.size} totalBytes=${taskKeys.sumOf { it.totalBytes }}")
    // Emits Queued directly rather than recomputing it from stateHub.
    emit(CourseDownloadState.Queued(courseKey))
}
