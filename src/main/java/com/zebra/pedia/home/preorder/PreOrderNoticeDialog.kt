/*
 * Shows a bottom-anchored notice dialog whose confirm button opens the system app-details settings
 * screen for this app, and whose close button just dismisses it. Callers can set the onClose and
 * gotoNotifySetting callbacks. Each callback runs before its button dismisses the dialog. Pads get
 * a narrower, raised window that closes on an outside tap, while phones get a full-width window.
 */
package com.zebra.pedia.home.preorder

import unnamed.TagProvider
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.DialogPreorderNoticeBinding
import com.zebra.android.common.util.DeviceUtils
import unnamed.ActivityStack
import unnamed.AppContext
import unnamed.BaseDialogFragment
import com.zebra.lib.log.tags.BizTag
import unnamed.DialogConfig
import unnamed.DisplayUtils
import unnamed.Logger
import unnamed.click

class PreOrderNoticeDialog : BaseDialogFragment(), DialogConfig {
    /**
     * Assigned in innerCreateDialog and read in afterViewsInflate, so that creation step must run
     * first or access throws.
     */
    private lateinit var binding: DialogPreorderNoticeBinding

    /**
     * Both callbacks default to no-ops, so clicks work even if a caller sets neither.
     */
    var onClose: () -> Unit = {}
    var gotoNotifySetting: () -> Unit = {}

    override fun getDialogStyle(): Int {
        return R.style.PreOrderNoticeDialog_Theme_Dim70
    }

    override fun cancelable(): Boolean {
        return true
    }

    override val bizTag: TagProvider get() {
        return PreOrderNoticeBizTag()
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogPreorderNoticeBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.PreOrderNoticeDialog_Theme_Dim70)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // Outside taps dismiss the dialog only on pads, while the back key follows cancelable(),
        // which returns true.
        dialog.setCanceledOnTouchOutside(DeviceUtils.isPad())
        dialog.setCancelable(cancelable())
        dialog.window?.apply {
            if (DeviceUtils.isPad()) {
                // A fixed 512dp width centred at the bottom, lifted 20dp, keeps the sheet from
                // spanning a wide tablet screen.
                attributes?.width = DisplayUtils.dp(512)
                attributes?.y = DisplayUtils.dp(20)
            } else {
                attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.PreOrderNoticeDialogAnimation)
        }
        binding.imgClose.click {
            onClose.invoke()
            dismissAllowingStateLoss()
        }
        binding.textConfirm.click {
            gotoNotifySetting.invoke()
            // Any failure while opening settings is only logged, and the dialog still dismisses
            // afterwards.
            try {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", AppContext.get().packageName, null)
                }
                // If there is no top activity, no screen opens.
                ActivityStack.getInstance().topActivity?.startActivity(intent)
            } catch (th: Throwable) {
                Logger.e(th)
            }

            dismissAllowingStateLoss()
        }
    }

    class PreOrderNoticeBizTag : TagProvider {
        override fun getTag() = "PreOrderNoticeDialog"
    }
}
