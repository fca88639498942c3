/*
 * A WorkManager coroutine worker that starts a pre-download when none is running, and stops one
 * when a page entry event with id 100 arrives over EventBus. The worker registers with the default
 * EventBus in its constructor, so events can reach it apart from doWork. doWork logs, may send a
 * debug statistics request, reports the downloading flag, and calls fetchAndStart only while
 * ZbPreDownloadManager is not downloading.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.predownloader.predownload.ZbPreDownloadManager
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.Logger
import unnamed.PageEntry

class PreDownloadWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    init {
        EventBus.getDefault().register(this)
    }

    override suspend fun doWork(): Result {
        return coroutineScope {
            Logger.tag("ZbPreDownloadWorker").info("ZbPre start doWork, thread: ${Thread.currentThread().name}")
            val asyncPreDownload = async {
                // Outside the online environment, send a request tagged with the worker thread name
                if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
                    // Network errors are only logged, so the debug request cannot fail the work.
                    try {
                        ConfigServiceApi.getAppConfigApi()
                            .debugPreDownloadWorkStatics("doWork_thread_${Thread.currentThread().name}")
                            .execute()
                    } catch (e: Exception) {
                        Logger.tag("ZbPreDownloadWorker").warn("debug net err, ignore ${e.message}")
                    }
                }
                SlsClog.logToConan("preDownload/work/event", "isDownloading" to ZbPreDownloadManager.isDownloading.toString())
                // This avoids a second start while a download runs, and the result is success
                // either way.
                if (!ZbPreDownloadManager.isDownloading) {
                    ZbPreDownloadManager.fetchAndStart("ZbPreDownloadWorker")
                }
            }
            // Awaiting keeps doWork from returning before the start call finishes, and an
            // exception thrown outside the try surfaces here instead of reaching Result.success.
            asyncPreDownload.await()
            Result.success()
        }
    }


    @Subscribe
    fun startOrStopDownload(event: PageEntry) {
        Logger.tag("ZbPreDownloadWorker").info("PreDownloadWorker receive message")
        when (event.pageId) {
            // Only page id 100 stops the download, and all other ids are ignored.
            100 -> ZbPreDownloadManager.stop(event.pageName, event.animated)
        }
    }
}
