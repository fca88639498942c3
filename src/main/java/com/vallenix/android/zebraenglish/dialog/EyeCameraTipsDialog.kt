/*
 * Shows a centered tips dialog and picks its layout from the eye-protect config's large-screen
 * flag. The ok view is bound to a DismissClickListener built from the dialog and this fragment.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.zebra.android.service.zebraEyeProtect.ZebraEyeProtectConfigManager
import unnamed.BaseDialogFragment
import unnamed.DismissClickListener
import unnamed.DialogWindowUtil

class EyeCameraTipsDialog : BaseDialogFragment() {
    var actionListener: (s: Int) -> Unit = {}

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.EyeCameraTipsDialog_Theme).apply {
            // Large screens get the hd layout, and all other screens get the default one.
            val layoutId = if (ZebraEyeProtectConfigManager.getConfig().isLargeScreen()) R.layout.dialog_eye_camera_tips_hd else R.layout.dialog_eye_camera_tips
            setContentView(layoutId)
        }
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // When configureWindow returns null, the gravity stays unchanged.
        DialogWindowUtil.configureWindow(dialog, true, true)?.let { window ->
            window.attributes = window.attributes.apply {
                gravity = Gravity.CENTER
            }
        }
        // The !! throws if the chosen layout has no view with id ok.
        dialog.findViewById<View>(R.id.ok)!!.setOnClickListener(
            DismissClickListener(dialog, this)
        )
    }
}
