/*
 * On a successful response, it saves the offline video info under a key made from its pack id and
 * copies its quota, download limit and enable flag into global config. It then has the download
 * manager refresh quota and reconcile that pack's video URLs. Failures in these steps are logged
 * and swallowed, and every response is then forwarded downstream unchanged.
 */
package com.zebra.pedia.course.repo

import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.zebra.pedia.course.data.OfflineVideoInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BizTagProvider
import unnamed.OfflineVideoRepository
import unnamed.ZResponse

class SaveDetailCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val repository: OfflineVideoRepository
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        when (value) {
            is ZResponse.Success -> {
                // The body must be OfflineVideoInfo whatever T is; this cast sits outside the try,
                // so any other body throws here and is not forwarded.
                val data = value.body as OfflineVideoInfo

                // Save to storage + refresh config
                try {
                    // For example, packId 12 is written under the key packId_12.
                    repository.videoStorage.putString("packId_${data.packId}", data.writeJson())
                    repository.globalConfigStorage.putInt(
                        "monthly_quota",
                        data.maxQuota
                    )
                    repository.globalConfigStorage.putInt(
                        "concurrent_download_limit",
                        data.concurrentDownloadLimit
                    )
                    repository.globalConfigStorage.putBoolean(
                        "enable_offline_download",
                        data.enableOfflineDownload
                    )

                    // Refresh quota state after saving config
                    OfflineDownloadManager.components?.quotaState?.refreshQuota()

                    OfflineDownloadManager.reconcileVideoUrlsForPack(data.packId)
                } catch (e: Throwable) {
                    BizTagProvider.tagBuilder
                        .buildTag(repository)
                        .logError(e, "save packDetail failed")
                }
            }

            else -> {
                // do nothing
            }
        }
        collector.emit(value)
    }
}
