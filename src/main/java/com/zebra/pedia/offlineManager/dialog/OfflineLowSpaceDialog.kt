/*
 * Shows a centered, non-cancelable notice that the chosen offline content needs more storage than
 * the device has free. The needed and available byte counts come from the fragment arguments, are
 * formatted as sizes and are placed into one message, and the OK button only dismisses. The
 * binding is created in innerCreateDialog and read in afterViewsInflate, so the dialog must be
 * built before the views are filled.
 */
package com.zebra.pedia.offlineManager.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.vallenix.android.bizencyclopedia.databinding.DialogOfflineLowSpaceBinding
import unnamed.BaseDialogFragment
import unnamed.ByteSizeFormatter
import unnamed.DialogWindowUtil
import unnamed.ResourceStyles
import unnamed.ViewClickBinder

/** 低存储空间提示弹窗 */
class OfflineLowSpaceDialog : BaseDialogFragment() {

    /**
     * Being lateinit, any read before innerCreateDialog assigns it throws.
     */
    private lateinit var binding: DialogOfflineLowSpaceBinding

    override fun getDialogStyle() = ResourceStyles.PreOrderNoticeDialog_Theme_Dim70

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogOfflineLowSpaceBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), ResourceStyles.PreOrderNoticeDialog_Theme_Dim70)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        DialogWindowUtil.configureWindow(dialog, false, false)?.setGravity(Gravity.CENTER)

        // A null arguments bundle or a missing key both give 0, so the message then shows a
        // formatted zero size.
        val neededBytes = arguments?.getLong("arg_needed_bytes") ?: 0L
        val availableBytes = arguments?.getLong("arg_available_bytes") ?: 0L
        val neededStr = ByteSizeFormatter.formatByteSize(neededBytes)
        val availableStr = ByteSizeFormatter.formatByteSize(availableBytes)

        binding.tvMessage.text = "当前选择内容共 $neededStr，剩余空间仅 $availableStr，请减少选择或清理设备存储空间后重试"
        // dismissAllowingStateLoss lets the tap close the dialog even after the host's state has
        // been saved, where a plain dismiss would throw.
        ViewClickBinder.bindClick(binding.tvOk) { dismissAllowingStateLoss() }
    }

    override fun cancelable(): Boolean = false
}
