/*
 * Handles a tap on the offline download entry. It clears the stored "new" dot flag, hides the dot,
 * tracks the click, and then branches on download rights. Without rights it shows the tip dialog
 * and wires VipPopupOpenAction and VipPopupCancelAction as its open and cancel callbacks. With
 * rights it opens the download dialog and passes the offline video info in its arguments.
 */
package com.zebra.pedia.course

import android.view.View
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.zebra.android.ui.ZToast
import com.zebra.pedia.course.view.CoursePackOfflineDownDialog
import com.zebra.pedia.course.view.CoursePackOfflineDownTipDialog
import androidx.core.os.bundleOf
import unnamed.Analytics

class OfflineDownloadClick(private val activity: CoursePackDetailListActivity) : () -> Unit {
    override fun invoke() {
        activity.clickTracker.videoStorage.putBoolean("show_offline_download_new", false)
        activity.binding.ivOfflineDownloadNew.visibility = View.GONE
        // Rights need both the activity's canDownload and a canDownload value of true on the
        // offline info, so a null info counts as no rights.
        val isVip = activity.canDownload() && activity.viewModel.getOfflineVideoInfo2()?.canDownload == true
        // This copy of the info goes into the download dialog's bundle and into the open callback
        // of the tip dialog.
        val offlineVideoInfo = activity.viewModel.getOfflineVideoInfo2()
        Analytics.track("/click/PedialistPage/downloadentry",
            "packageid" to activity.viewModel.packId,
            "usertype" to activity.getVipStatus(),
        )
        if (!isVip) {
            val dialog = showDialogForJava(activity.supportFragmentManager, CoursePackOfflineDownTipDialog::class.java, activity, "CoursePackOfflineDownTipDialog", false, null, null)
            // showDialogForJava may return null; then neither the exposure event is tracked nor
            // any callback set.
            if (dialog != null) {
                Analytics.track("/expose/PedialistPage/vippop",
                    "packageid" to activity.viewModel.packId,
                    "usertype" to activity.getVipStatus(),
                )
                dialog.openCallback = VipPopupOpenAction(activity, offlineVideoInfo)
                dialog.cancelCallback = VipPopupCancelAction(activity)
            }
        } else {
            if (offlineVideoInfo != null) {
                showDialogForJava(
                    activity.supportFragmentManager,
                    CoursePackOfflineDownDialog::class.java,
                    activity,
                    "CoursePackOfflineDownDialog",
                    false,
                    bundleOf("arg_offline_video_info" to offlineVideoInfo),
                    null
                )
            } else {
                ZToast.showToast("数据异常，请退出当前页面重试")
            }
        }
    }
}
