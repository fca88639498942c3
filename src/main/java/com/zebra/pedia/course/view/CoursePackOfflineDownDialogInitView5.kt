/*
 * Logs a settings-entry click and opens the offline download configuration dialog for the current
 * video info. The bundle passes that info to the config dialog, and a quality listener bound to
 * this dialog becomes its confirm callback.
 */
package com.zebra.pedia.course.view

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import unnamed.Analytics

// 打开配置弹窗
internal class CoursePackOfflineDownDialogInitView5(
    private val dialog: CoursePackOfflineDownDialog
) : () -> Unit {
    override fun invoke() {
        val dialog = dialog
        val videoInfo = dialog.videoInfo
        // Without video info, nothing is tracked and no dialog opens.
        if (videoInfo == null) {
            return
        }
        Analytics.track(
            "/click/DownloadSelect/settingentry",
            "packageid" to videoInfo.packId,
            "quality" to dialog.selectedQuality?.key,
            "version" to dialog.selectedLanguage?.key
        )
        val activity = dialog.requireActivity()
        val confirmCallback = CoursePackOfflineDownDialogQualityListener(this.dialog)
        val bundle = bundleOf("arg_offline_video_info" to videoInfo)
        val supportFragmentManager = activity.supportFragmentManager
        // The confirm callback is set only when a dialog instance comes back.
        showDialogForJava(
            supportFragmentManager,
            CoursePackOfflineDownConfigDialog::class.java,
            activity,
            "CoursePackOfflineDownConfigDialog",
            false,
            bundle,
            null
        )?.onConfirm = confirmCallback
    }
}
