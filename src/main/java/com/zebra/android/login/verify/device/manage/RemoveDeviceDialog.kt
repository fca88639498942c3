/*
 * Shows a non-cancelable dialog that warns that removing a device forces the named account
 * offline, and reports the user's choice through the onClickConfirm or onClickCancel callback.
 * innerCreateDialog sets the lateinit binding, and afterViewsInflate reads it, so
 * afterViewsInflate depends on innerCreateDialog having run first. accountName and both callbacks
 * must be set before afterViewsInflate runs, because that is when the text and listeners are
 * bound.
 */
package com.zebra.android.login.verify.device.manage

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.zebra.android.login.verify.databinding.RemoveDeviceDialogBinding
import unnamed.BaseDialogFragment
import unnamed.DialogStyle
import unnamed.DialogWindowUtil
import unnamed.ViewUtils

class RemoveDeviceDialog : BaseDialogFragment()
{
    lateinit var binding: RemoveDeviceDialogBinding

    var onClickConfirm: () -> Unit = {}

    var onClickCancel: () -> Unit = {}

    var accountName = ""

    override fun afterViewsInflate(dialog: Dialog)
    {
        super.afterViewsInflate(dialog)

        // configureWindow may return null, and then the window keeps its default size and gravity.
        DialogWindowUtil.configureWindow(dialog, false, true)?.apply {
            val layoutParams = attributes
            layoutParams.width = ViewUtils.dpToPx(280)
            layoutParams.gravity = Gravity.CENTER
            // Assigning the attributes back is what makes the window apply the 280dp width and
            // centering.
            attributes = layoutParams
        }

        binding.description.text = buildString {
            append("删除该设备后，“")
            append(accountName)
            append("”登录的账号将被强制下线")
        }

        // Each button dismisses first and then calls its callback, so the callback runs after the
        // dialog starts closing.
        binding.confirm.setOnClickListener {
            dismiss()
            onClickConfirm.invoke()
        }

        binding.cancel.setOnClickListener {
            dismiss()
            onClickCancel.invoke()
        }
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        binding = RemoveDeviceDialogBinding.inflate(layoutInflater, null, false)
        return Dialog(requireActivity(), DialogStyle.RemoveDeviceDialog).apply {
            setContentView(binding.root)
        }
    }

    override fun cancelable(): Boolean
    {
        return false
    }
}
