/*
 * Downloads the course resource URLs as one multi-file task, suspends until it finishes and
 * returns whether it succeeded. While the task runs, a collector on the main dispatcher moves the
 * activity's progress view. Once the total length is known, the collector also fills the shared
 * length and timing holders and sends a pre-download report. After completion the collector is
 * cancelled, activity state is updated, success or failure is reported, and a retry event is sent
 * on either outcome.
 */
package com.vallenix.android.encyclopedia.episode.activity

import android.os.SystemClock
import com.vallenix.android.encyclopedia.episode.utils.PediaPreDownloadStaticsHelper
import com.vallenix.android.zebraenglish.util.sendWithMergedExtras
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.vallenix.android.zebraenglish.zdownload.onTotalLength
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import kotlin.jvm.internal.Ref
import unnamed.DeviceUtils
import unnamed.DownloadResult3
import unnamed.toSpeedParam

/**
 * The holders are shared with the caller: totalLength and durationForHeader are written here,
 * while fileCountToDownload is only read when reporting success.
 */
class PediaCourseCoverLoadData7(
    private val courseUrls: List<String>,
    private val activity: PediaCourseCoverActivity,
    private val totalLength: Ref.LongRef,
    private val durationForHeader: Ref.LongRef,
    private val fileCountToDownload: Ref.IntRef
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val task = ZDownloadWrapper.zebraDownloadMulti(scope, courseUrls)
        // Launched before await so progress is seen while the task runs; Main.immediate keeps view
        // updates on the main thread.
        val percentJob = task.progress()
            .onTotalLength { progress ->
                totalLength.element = progress.totalSize
                // Time until the total size was known; e.g. a start at 1,000 ms and the length
                // known at 1,750 ms gives 750 ms.
                durationForHeader.element = SystemClock.elapsedRealtime() - activity.downloadStartTime
                // Flag low storage when the download plus 20 MB of headroom exceeds the usable space
                activity.downloadStarted = progress.totalSize + 20971520L > DeviceUtils.getStoreDir().usableSpace
                PediaPreDownloadStaticsHelper.reportPreDownload(
                    activity.packId2,
                    activity.courseId2,
                    activity.course?.resourceUrls,
                    activity.course?.totalSize,
                    progress.totalSize
                )
            }
            .onEach { activity.binding.progressView.progress = it.percent.toFloat() }
            .launchIn(scope + Dispatchers.Main.immediate)
        val result = task.await()
        // Stops the collector so it does not outlive the task and overwrite the 100 set below.
        percentJob.cancel()

        // Any result other than PendingResult is handled as a failure.
        val success = result is DownloadResult3.PendingResult
        if (success) {
            activity.logger.info("download resource success")
            activity.binding.progressView.progress = 100f
            activity.downloadingResources = false

            activity.reportDownloadSuccess(
                true,
                SystemClock.elapsedRealtime() - activity.downloadStartTime,
                totalLength.element,
                durationForHeader.element,
                fileCountToDownload.element
            )
        } else {
            // isFirstDownload is cleared only on this failure path.
            activity.isFirstDownload = false
            activity.downloadingResources = false
            val errorMessage = "download resource failed msg = ${result.getError()?.message}"
            activity.logger.error(errorMessage)
            activity.reportLoadFailure("download", result.getError())
            activity.showDownloadFailedDialog()
        }
        "Mission/Download/Retry".sendWithMergedExtras(
            activity.baseParams,
            "loadSessionId" to activity.loadSessionId,
            "retryCount" to activity.retryCount.toString(),
            "sumCount" to (activity.course?.resourceUrls.orEmpty().size).toString(),
            "finishType" to success.toSpeedParam()
        )
        // The retry event above is sent on both paths; sumCount is the course's resource URL
        // count, and is 0 when the course or its list is null.
        return success
    }
}
