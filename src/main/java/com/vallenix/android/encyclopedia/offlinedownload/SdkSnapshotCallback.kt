/*
 * Matches engine status snapshots to task keys by exact video URL and folds downloading or paused
 * byte counts into stateHub through PausedProgressMerge. Each match passes the engine numbers and
 * a shared counter to stateHub.update. The merge returns either the previous state or an advanced
 * copy.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey

import kotlin.jvm.internal.Ref

import unnamed.EngineStatusSnapshot
import unnamed.DownloadState

/**
 * SDK callback 用的 lambda 实现。逐条 snapshot 两件事：
 *  1. 落日志（"URL_DUMP" 行）
 *  2. URL 命中才更新 hub，无进度的状态直接 skip
 */
internal class SdkSnapshotCallback(
    private val urlToTaskKey: Map<String, TaskKey>,
    private val comps: OfflineDownloadManager.Components,
) : (List<EngineStatusSnapshot>) -> Unit {
    override fun invoke(snapshots: List<EngineStatusSnapshot>) {
        OfflineDownloadManager.log.debug("refreshPausedProgressFromEngine: SDK callback snapshotN=${snapshots.size}")
        // A new counter is made on each callback, so the final log reports advances for this batch
        // only; IntRef lets each PausedProgressMerge increment it.
        val updated = Ref.IntRef()
        for (s in snapshots) {
            val matchedKey = urlToTaskKey[s.videoUrl]
            OfflineDownloadManager.log.debug(
                "refreshPausedProgressFromEngine: URL_DUMP sdkUrl=${s.videoUrl}" +
                    " sdkState=${s.state.javaClass.simpleName}" +
                    " MATCH=${matchedKey != null}"
            )
            if (matchedKey == null) continue
            // For example, engine 300/1000 against a hub Paused 500/1000 merges to 500/1000,
            // because PausedProgressMerge never lowers either number.
            val (bytes, total) = when (val st = s.state) {
                is DownloadState.DownloadingState -> st.downloadedBytes to st.totalBytes
                is DownloadState.PausedState -> st.downloadedBytes to st.totalBytes
                else -> {
                    OfflineDownloadManager.log.debug("refreshPausedProgressFromEngine: skip non-progress state taskKey=$matchedKey")
                    continue
                }
            }
            OfflineDownloadManager.log.debug("refreshPausedProgressFromEngine: matched taskKey=$matchedKey sdkBytes=$bytes/$total")
            // 只对仍处于 Paused 的任务合并 SDK 回报的字节数。
            val mutate = PausedProgressMerge(matchedKey, bytes, total, updated)
            comps.stateHub.update(matchedKey, mutate)
        }
        // pausedN is the size of the URL map, not the number of snapshots that matched it.
        OfflineDownloadManager.log.debug(
            "refreshPausedProgressFromEngine: DONE sdkN=${snapshots.size}" +
                " pausedN=${urlToTaskKey.size} updated=${updated.element}"
        )
    }
}
