/*
 * Failure callback: clears the first-download and downloading flags, logs and reports the error
 * (which may be null), resumes the waiting continuation with false, then shows the failure dialog.
 */
package com.vallenix.android.encyclopedia.episode.activity

import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeSafely

internal class PediaCourseCoverLoadData8Lambda3(
    private val activity: PediaCourseCoverActivity,
    private val continuation: CancellableContinuation<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(
            error: Throwable?
    ) {
        activity.isFirstDownload = false
        activity.downloadingResources = false
        val message = "download resource failed msg = ${error?.message}"
        activity.logger.error(message)
        activity.reportLoadFailure("download", error)
        continuation.resumeSafely(false)
        activity.showDownloadFailedDialog()
    }
}
