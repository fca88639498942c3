/*
 * Warns that membership has expired for a package and offers to open it again or cancel. Both
 * choices, and the dialog's appearance, send analytics events tagged with packageId. The open path
 * runs the caller's callback before dismissing. packageId and onOpenCallback are plain properties,
 * not arguments, so the caller sets them on this instance before the views are filled.
 */
package com.zebra.pedia.offlineManager.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.vallenix.android.bizencyclopedia.databinding.DialogOfflineVipExpiredBinding
import unnamed.Analytics
import unnamed.BaseDialogFragment
import unnamed.DialogWindowUtil
import unnamed.ResourceStyles
import unnamed.ViewClickBinder

/** VIP 过期提示弹窗 */
class OfflineVipExpiredDialog : BaseDialogFragment() {

    private lateinit var binding: DialogOfflineVipExpiredBinding
    /**
     * The exposure and click events report 0 when the caller never sets this.
     */
    var packageId: Long = 0
    var onOpenCallback: (() -> Unit)? = null

    override fun getDialogStyle() = ResourceStyles.PreOrderNoticeDialog_Theme_Dim70

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogOfflineVipExpiredBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), ResourceStyles.PreOrderNoticeDialog_Theme_Dim70)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        DialogWindowUtil.configureWindow(dialog, false, false)?.setGravity(Gravity.CENTER)
        // The exposure event is sent each time afterViewsInflate runs for this instance.
        Analytics.track("/expose/DownloadManage/expirepop", "packageid" to packageId)

        ViewClickBinder.bindClick(binding.ivOpen) {
            Analytics.track("/click/DownloadManage/expirepopopen", "packageid" to packageId)
            // The callback runs before the dismiss; when it is null, tapping open only closes the
            // dialog.
            onOpenCallback?.invoke()
            dismissAllowingStateLoss()
        }
        ViewClickBinder.bindClick(binding.tvCancel) {
            Analytics.track("/click/DownloadManage/expirepopcancel", "packageid" to packageId)
            dismissAllowingStateLoss()
        }
    }

    override fun cancelable(): Boolean = false
}
