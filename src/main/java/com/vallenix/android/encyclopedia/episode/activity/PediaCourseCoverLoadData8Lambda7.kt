/*
 * Sends a Retry event from a finished download result, carrying its retry, retry-success, pending
 * and total counts.
 */
package com.vallenix.android.encyclopedia.episode.activity

import com.vallenix.android.zebraenglish.util.sendWithMergedExtras
import unnamed.DownloadResult

internal class PediaCourseCoverLoadData8Lambda7(
    private val activity: PediaCourseCoverActivity
) : (DownloadResult) -> Unit {
    /**
     * retryCount is the activity's own counter, while retrySumCount comes from result.retryCount;
     * finishType is "0" when any file failed, so an empty failedList gives "1".
     */
    override fun invoke(
            result: DownloadResult
    ) {
        "Mission/Download/Retry".sendWithMergedExtras(
            activity.baseParams,
            "loadSessionId" to activity.loadSessionId,
            "retryCount" to activity.retryCount.toString(),
            "retrySuccessCount" to result.retrySuccessCount.toString(),
            "retrySumCount" to result.retryCount.toString(),
            "needRetryCount" to result.needRetryCount.toString(),
            "sumCount" to result.sumCount.toString(),
            "finishType" to if (result.failedList.isNotEmpty()) "0" else "1"
        )
    }
}
