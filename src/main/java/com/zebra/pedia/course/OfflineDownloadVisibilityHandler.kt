/*
 * Shows or hides the offline download entry depending on whether a download exists. When the entry
 * is shown, it decides whether to show the "new" dot and binds OfflineDownloadClick as the click
 * handler. The entry exposure is reported only once per activity, guarded by the activity's
 * hasExited flag.
 */
package com.zebra.pedia.course

import android.view.View
import unnamed.bindClick
import unnamed.Analytics

class OfflineDownloadVisibilityHandler(private val activity: CoursePackDetailListActivity) : (Boolean) -> Unit {
    override fun invoke(hasDownload: Boolean) {
        if (hasDownload) {
            // The dot appears only for users who can download and whose stored flag is still true;
            // OfflineDownloadClick sets that flag to false.
            val clickShow = activity.canDownload() && activity.clickTracker.videoStorage.getBoolean("show_offline_download_new", true)
            activity.binding.clOfflineDownload.visibility = View.VISIBLE
            activity.binding.ivOfflineDownloadNew.let {
                it.visibility = if (clickShow) View.VISIBLE else View.GONE
            }
            // 入口曝光只上报一次
            if (!activity.hasExited) {
                activity.hasExited = true
                Analytics.track("/expose/PedialistPage/downloadentry",
                    "packageid" to activity.viewModel.packId,
                    "usertype" to activity.getVipStatus(),
                    "hasdot" to if (clickShow) 1 else 0
                )
            }
            activity.binding.clOfflineDownload.bindClick(OfflineDownloadClick(activity))
        } else {
            activity.binding.clOfflineDownload.visibility = View.GONE
        }
    }
}
