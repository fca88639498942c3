/*
 * Works out whether any downloaded pack finished after the current user's last-read time, and
 * publishes the answer as a Boolean flow. The flow combines the downloaded-packs flow with a
 * replayed signal. Each time either one emits, it re-reads the stored baseline and compares it
 * with the latest finish time. markRead saves the current time under the user's storage and then
 * fires the signal, so every subscriber recomputes. Repeated equal results are dropped.
 */
package com.vallenix.android.encyclopedia.offlinedownload.badge

import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.Logger
import unnamed.KvStorage
import unnamed.StatusProvider
import unnamed.TagFactory

/**
 * 离线课程「有新完成」徽标数据源。
 *
 * 课包最近一次下载完成时间（`lastFinishedAtMs`）晚于已读基线时亮徽标；
 * 基线按当前用户持久化，由 [markRead] 写入当前时刻。
 */
object OfflineDownloadBadgeRepo : StatusProvider {

    private val logger = Logger.Tagged(
        "OfflineDownloadBadgeRepo",
        tag(TagFactory.createSecondTagged("OfflineDownloadBadgeRepo"), ContainerTag.NativeContainer),
    )

    /** 基线变更信号；预置一次，保证首次订阅即可计算。 */
    private val baselineChanged = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    override fun observeHasUnreadCompletion(): Flow<Boolean> {
        // The baseline is read inside the block on every emission rather than once, so it follows
        // whichever user id is current at that moment.
        return combine(OfflineDownloadManager.observeDownloadedPacks(), baselineChanged) { packs, _ ->
            val baseline = KvStorage.getStorage("offline_download_badge", AccountServiceApi.getUserLogic().getUserId())
                .getLong("last_read_at_ms")
            val maxFinishedAt = packs.maxOfOrNull { it.lastFinishedAtMs } ?: 0L
            // The comparison is strict. Example: packs finishing at 5000 and 7000 with a baseline
            // of 6000 give 7000 > 6000, so the result is true; a finish exactly at the baseline
            // counts as read.
            val hasUnread = maxFinishedAt > baseline
            logger.info("observeHasUnreadCompletion: packs=${packs.size} maxFinishedAtMs=$maxFinishedAt baseline=$baseline hasUnread=$hasUnread")
            hasUnread
        }.distinctUntilChanged()
    }

    override fun markRead() {
        val now = System.currentTimeMillis()
        KvStorage.getStorage("offline_download_badge", AccountServiceApi.getUserLogic().getUserId())
            .putLong("last_read_at_ms", now)
        // The signal is emitted after the write so that the recomputation sees the new baseline.
        baselineChanged.tryEmit(Unit)
        logger.info("markRead: baseline=$now")
    }
}
