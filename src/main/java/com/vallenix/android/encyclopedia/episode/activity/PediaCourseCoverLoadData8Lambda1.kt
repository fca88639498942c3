/*
 * Success callback: sets the progress view to 100, clears the downloading flag and reports success
 * with the elapsed time and the shared length, timing and file-count holders. It then resumes the
 * waiting continuation with true.
 */
package com.vallenix.android.encyclopedia.episode.activity

import android.os.SystemClock
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import unnamed.resumeSafely

internal class PediaCourseCoverLoadData8Lambda1(
    private val activity: PediaCourseCoverActivity,
    private val totalLength: Ref.LongRef,
    private val durationForHeader: Ref.LongRef,
    private val fileCountToDownload: Ref.IntRef,
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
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

        // Resumed last, so the reports are made before the waiting caller continues.
        continuation.resumeSafely(true)
    }
}
