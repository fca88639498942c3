/*
 * Rebuilds in-memory download states in DownloadStateHub from the records persisted in
 * TaskRecordStore. recover reads every record once and logs a count per stored state. It then maps
 * each record to a TaskState, bringing queued and paused work back as Paused with reason EXIT_APP.
 * QUEUED rows are rewritten as PAUSED so the store matches memory, and nowMs supplies only that
 * rewrite's timestamp.
 */
package com.vallenix.android.encyclopedia.offlinedownload.policy

import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadError
import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.StoredTaskRecord
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import com.vallenix.android.encyclopedia.offlinedownload.state.DownloadStateHub
import com.vallenix.android.encyclopedia.offlinedownload.store.TaskRecordStore
import com.zebra.lib.log.tags.ContainerTag
import unnamed.TagBuilder
import unnamed.TagFactory
import unnamed.Logger

/**
 * 启动恢复
 *
 * - 从数据库恢复任务状态到内存 stateHub：
 *   - 恢复完成态  → Done(sizeBytes, finishedAt)
 *   - 恢复失败态  → Failed(errorCode, errorMessage)
 *   - 恢复暂停/排队态 → Paused(reason=EXIT_APP)，若 DB 里不是 PAUSED 则回写 DB
 *   - 其他状态 → 忽略
 */
class StartupRecovery(
    private val stateHub: DownloadStateHub,
    private val nowMs: () -> Long = { System.currentTimeMillis() },
) {
    companion object {
        @JvmField
        val logger: Logger.Tree = run {
            // 日志标签：业务标签 + 容器标签
            val bizTag = TagFactory.createSecondTagged("OfflineStartupRecovery")
            val containerTag = ContainerTag.NativeContainer
            val builder = TagBuilder.newTagBuilder(bizTag, "bizTag", containerTag, "containerTag")
            TagBuilder.appendTags(bizTag, builder, '-', containerTag, '-')
            val tag = TagBuilder.build(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
            Logger.Tagged("OfflineStartupRecovery", tag)
        }
    }
    // Calling it again re-applies the stored records and overwrites hub states for their keys.
    fun recover() {
        // Any exception from the store is caught, logged and treated as an empty list, so a failed
        // read leaves the hub unchanged.
        val recordsResult = runCatching { TaskRecordStore.getAll() }
        recordsResult.exceptionOrNull()?.let { e ->
            logger.error(e, "recover: getAll() failed")
        }
        val records = recordsResult.getOrElse { emptyList() }

        if (records.isEmpty()) {
            logger.info("recover: no records")
            return
        }

        // 统计信息
        records.groupingBy { it.state.name }.eachCount().let {
            // Example: records DONE, DONE, QUEUED log byState={DONE=2, QUEUED=1}.
            logger.info("recover: total=${records.size} byState=$it")
        }

        // Only keys found in the records are set, and other hub entries are left alone. If a key
        // appears twice, it ends with the state of its last record.
        for (r in records) {
            val key: TaskKey = r.taskKey
            when (r.state) {
                // 完成→设置完成，记录文件大小和完成时间
                StoredTaskRecord.PersistedState.DONE -> stateHub.set(
                    key = key, state = TaskState.Done(sizeBytes = r.sizeBytes, finishedAtMs = r.finishedAtMs)
                )
                // 失败→设置错误消息
                StoredTaskRecord.PersistedState.FAILED -> stateHub.set(
                    key = key,
                    state = TaskState.Failed(
                        error = DownloadError(
                            code = r.errorCode, message = r.errorMessage ?: "下载失败，请重试"
                        )
                    )
                )
                // 暂停/排队→恢复为 Paused(EXIT_APP)，DB 里不是 PAUSED 的回写为 PAUSED
                StoredTaskRecord.PersistedState.PAUSED, StoredTaskRecord.PersistedState.QUEUED -> {
                    // Queued tasks are not put back in the queue. Both states return as Paused,
                    // keeping the stored downloadedBytes and totalBytes.
                    stateHub.set(
                        key = key, state = TaskState.Paused(
                            downloadedBytes = r.downloadedBytes, totalBytes = r.totalBytes, reason = PauseReason.EXIT_APP
                        )
                    )
                    // Only QUEUED rows are rewritten, and PAUSED rows keep their stored
                    // updatedAtMs. saveRecord is outside runCatching, so an exception here stops
                    // recover with earlier records already applied.
                    if (r.state != StoredTaskRecord.PersistedState.PAUSED) {
                        TaskRecordStore.saveRecord(
                            r.copy(
                                state = StoredTaskRecord.PersistedState.PAUSED, updatedAtMs = nowMs()
                            )
                        )
                    }
                }
                // 其他状态恢复时不做处理
                else -> {
                }
            }
        }
    }
}
