/*
 * Shows a dialog whose only button opens the auth page, closes the dialog and reports a click
 * event, while inflating the views reports an exposure event. innerCreateDialog must run before
 * afterViewsInflate, because the latter reads the binding that only the former assigns.
 */
package com.zebra.pedia.home.frame.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.home.databinding.DialogAccountBlockLogoutBinding
import com.zebra.biz.account.BizAccountServiceApi
import unnamed.Analytics
import unnamed.DialogStyles
import unnamed.ViewClickBinder

internal class AccountBlockLogoutDialog : BaseHomeDialogFragment() {
    /**
     * Assigned only in innerCreateDialog, so any earlier read throws. Other classes can read it
     * but cannot replace it.
     */
    internal lateinit var binding: DialogAccountBlockLogoutBinding
        private set

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        ViewClickBinder.setOnClick(binding.btnOk) {
            // The auth page opens with the button's own context before the dialog is dismissed.
            BizAccountServiceApi.getAuthLoginHelper().launchAuthPage(binding.btnOk.context, -1)
            dismiss()
            // The click event repeats the scene_type and quit_type values of the exposure event.
            Analytics.reportEvent("/click/AbnormalAccountPopup/service", "scene_type" to "2", "quit_type" to "2")
        }
        Analytics.reportEvent("/expose/AbnormalAccountPopup/enter", "scene_type" to "2", "quit_type" to "2")
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogAccountBlockLogoutBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), DialogStyles.YtkFDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }
}
