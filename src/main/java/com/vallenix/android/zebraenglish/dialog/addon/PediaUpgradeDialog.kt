/*
 * Shows a full-screen upgrade prompt with a scrollable change log, an upgrade button and a cancel
 * button. The forced flag and the change-log text come from the fragment arguments and are read
 * lazily. afterViewsInflate sizes the window, logs an exposure event, binds both buttons and hides
 * cancel for forced upgrades. Which layout and theme are used is fixed when the dialog is created.
 */
package com.vallenix.android.zebraenglish.dialog.addon

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zensazo.android.common.injector.ViewId
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.android.common.utils.AppStoreUtil
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.upgrade.UpgradeServiceApi
import unnamed.Analytics
import unnamed.AppUtils4
import unnamed.LayoutIds
import unnamed.StyleIds
import unnamed.ViewClickBinder

class PediaUpgradeDialog : BaseHomeDialogFragment() {


    @ViewId(resName = "cancelTv")
    private lateinit var cancelButton: View

    @ViewId(resName = "confirmTv")
    private lateinit var upgradeButton: View

    @ViewId(resName = "changeLogTv")
    private lateinit var changeLogText: AppCompatTextView

    /**
     * Read once on first access. Missing arguments or a missing key give false, so the prompt is
     * optional by default.
     */
    private val forcedLazy by lazy {
        arguments?.getBoolean("UpgradeDialog.forced") ?: false
    }

    /**
     * Falls back to an empty string when no change log was passed, so the text view is cleared
     * rather than left null.
     */
    private val changeLogLazy by lazy {
        arguments?.getString("UpgradeDialog.change_log") ?: ""
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // Both dimensions are set to MATCH_PARENT so the dim theme and the layout cover the whole
        // screen instead of wrapping their content.
        dialog.window?.apply {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Login state is captured once, as 1 or 0, when the views inflate. Every later click event
        // reuses it, so a login made while the dialog is open is not reflected.
        val isUserLogin = if (AccountServiceApi.userLogic.isLogin()) 1 else 0
        if (isForced()) {
            Analytics.logEvent("/expose/ForcedUpdatePopup/enter", 17456L, "islogin" to isUserLogin)
        } else {
            Analytics.logEvent("/expose/OptionalUpdatePopup/enter", 17458L, "islogin" to isUserLogin)
        }
        // Zebra devices open app settings. Internal pre builds go to the app store. Every other
        // build starts the upgrade through switchSource(true).
        ViewClickBinder.bindClick(upgradeButton) {
            // The upgrade action starts first and the click event is logged after it. The event's
            // path follows the forced flag, as the exposure event does.
            if (AppUtils4.isZebraDevice()) {
                AppUtils4.openAppSettings()
            } else {
                if (ProductConfigManager.isInternalEnv() && ProductFlavorUtils.isPreFlavor()) {
                    AppStoreUtil.INSTANCE.goAppStoreIfMatch(requireActivity(), requireActivity().packageName)
                } else {
                    UpgradeServiceApi.upgradeHelper.switchSource(true, null, null, null)
                }
            }
            if (isForced()) {
                Analytics.logEvent("/click/ForcedUpdatePopup/updateBtn", 17457L, "islogin" to isUserLogin)
            } else {
                Analytics.logEvent("/click/OptionalUpdatePopup/updateBtn", 17459L, "islogin" to isUserLogin)
            }
        }

        changeLogText.text = changeLogLazy
        // Without a movement method a long change log would be cut off, because the TextView would
        // not scroll inside the fixed dialog layout.
        changeLogText.movementMethod = ScrollingMovementMethod.getInstance()

        ViewClickBinder.bindClick(cancelButton) {
            // Allowing state loss keeps dismissal from throwing after the host state is saved. The
            // event is always the optional one, because the button is hidden when the upgrade is
            // forced.
            dismissAllowingStateLoss()
            Analytics.logEvent("/click/OptionalUpdatePopup/close", 17460L, "islogin" to isUserLogin)
        }
        // For a forced upgrade this leaves the upgrade button as the only action, since
        // cancelable() also returns false.
        if (isForced()) {
            cancelButton.gone()
        }
        // Sends the forced flag as the string "true" or "false".
        SlsClog.logToConan("behavior/upgrade/show", "force" to isForced().toString())
    }


    fun isForced(): Boolean = forcedLazy

    @LayoutRes
    private val layoutId = if (ProductConfigManager.isSpecialDevice()) {
        LayoutIds.dialog_upgrade_pedia_hd
    } else {
        LayoutIds.dialog_upgrade_pedia
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(
                requireContext(), StyleIds.UpgradeDialog_Theme_Dim70).apply {
            // The theme passed here is the same one that getDialogStyle returns.
            setContentView(layoutId)
        }
    }

    override fun getDialogStyle(): Int = StyleIds.UpgradeDialog_Theme_Dim70

    override fun cancelable(): Boolean {
        // 无论是否强更都不可取消
        return false
    }
}
