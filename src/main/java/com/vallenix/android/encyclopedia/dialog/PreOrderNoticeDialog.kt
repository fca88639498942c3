/*
 * Shows a bottom notice dialog that asks the user to turn on notifications and can send them to
 * this app's system settings page. innerCreateDialog inflates the binding and builds the Dialog,
 * then afterViewsInflate sizes the window, swaps the text and image when the push argument is set,
 * and wires the two buttons. The host assigns onClose and gotoNotifySetting beforehand; close
 * calls the first, confirm calls the second, and both then dismiss.
 */
package com.vallenix.android.encyclopedia.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.vallenix.android.bizencyclopedia.databinding.DialogPreorderNoticeBinding
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import unnamed.ActivityManager2
import unnamed.AppUtils2
import unnamed.BizTagProvider
import unnamed.DrawableResources3
import unnamed.TagProvider
import unnamed.Logger4
import unnamed.ResourceStyles
import unnamed.StringResourceIds11
import unnamed.ViewClickBinder
import unnamed.dpToPx

class PreOrderNoticeDialog : IPreOrderNoticeDialog(), BizTagProvider {
    private lateinit var binding: DialogPreorderNoticeBinding

    /**
     * Null when there are no arguments, which the later == true check treats as false.
     */
    private val isOpenPush: Boolean? by lazy {
        arguments?.getBoolean("arg_is_open_push")
    }

    override fun cancelable(): Boolean {
        return true
    }

    /**
     * Defaults to a no-op so a tap before the host sets a callback does nothing.
     */
    private var onCloseListener: () -> Unit = {}
    override var onClose: () -> Unit
        get() = onCloseListener
        set(function) {
            onCloseListener = function
        }

    private var gotoNotifySettingListener: () -> Unit = {}
    override var gotoNotifySetting: () -> Unit
        get() = gotoNotifySettingListener
        set(function) {
            gotoNotifySettingListener = function
        }

    override val bizTag: TagProvider get() = BizTag()

    override fun getDialogStyle() = ResourceStyles.PreOrderNoticeDialog_Theme_Dim70

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        // Outside taps cancel only on special devices; back always cancels.
        dialog.setCanceledOnTouchOutside(ProductConfigManager.isSpecialDevice())
        dialog.setCancelable(true)

        dialog.window?.apply {
            // Special devices get a 512dp wide window lifted 20dp from the bottom; others span the
            // full width.
            if (ProductConfigManager.isSpecialDevice()) {
                attributes?.width = 512.dpToPx()
                attributes?.y = 20.dpToPx()
            } else {
                attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(ResourceStyles.PreOrderNoticeDialogAnimation)
        }

        if (isOpenPush == true) {
            binding.textView.text = LangUtils.getString(StringResourceIds11.notice_open_config_title)
            binding.imgContent.setImageResource(DrawableResources3.bg_config_push)
        }

        ViewClickBinder.bind(binding.imgClose) {
            onCloseListener()
            dismissAllowingStateLoss()
        }

        ViewClickBinder.bind(binding.textConfirm) {
            // The host callback runs before the settings intent, so it fires even when the intent
            // fails.
            gotoNotifySettingListener()

            // Open the system settings page of this app
            kotlin.runCatching {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", AppUtils2.getAppContext().packageName, null)
                // With no current activity the intent is skipped and nothing is logged; a throwing
                // startActivity is logged and the dialog still dismisses.
                ActivityManager2.getInstance().getCurrentActivity()?.startActivity(intent)
            }.onFailure {
                Logger4.instance.e(it)
            }

            dismissAllowingStateLoss()
        }
    }

    class BizTag : TagProvider {
        override fun getTag(): String = "PreOrderNoticeDialog"
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogPreorderNoticeBinding.inflate(layoutInflater, null, false)
        val activity = requireActivity()
        val dialog = Dialog(activity, ResourceStyles.PreOrderNoticeDialog_Theme_Dim70)
        dialog.setContentView(binding.root)
        return dialog
    }
}
