/*
 * Shows a version-update toast, waits two seconds, resumes all offline downloads, then finishes
 * this activity with RESULT_CANCELED.
 */
package com.vallenix.android.encyclopedia.episode.activity

import android.app.Activity
import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.delay
import unnamed.StringResourceIds

internal suspend fun PediaCourseCoverActivity.loadDataVersionNeedUpdate() {
    ZToast.showResToast(StringResourceIds.encyclopedia_version_need_update)
    // Holds the screen so the toast is seen before the activity closes.
    delay(2000L)
    OfflineDownloadManager.resumeAll()
    setResult(Activity.RESULT_CANCELED)
    finish()
}
