/*
 * Shows a confirm dialog that sends the user to this app's system settings page after a permission
 * was denied for good, and reports the choice through IPermissionCallback. At most one such dialog
 * is tracked at a time, through a weak reference that is cleared when either button is pressed.
 * supportPermissionRequest tells whether runtime permission requests apply.
 */
package com.vallenix.zebra.live.helper

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.base.R
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import java.lang.ref.WeakReference

object PermissionHelper {

    interface IPermissionCallback {
        fun onGotoSettings()
        fun onCancel()
    }

    private var currentPermissionDialog: WeakReference<Dialog>? = null
    private val debugLog = LiveClogFactory.createBaseLog("PermissionHelper")
    const val SUPPORT_PERMISSION_VERSION = 23


    /**
     * JvmOverloads lets Java callers omit the callback, and the dialog is shown with no title.
     */
    @JvmOverloads
    fun onPermissionsNeverAskAgain(activity: Activity?, msg: String, callback: IPermissionCallback? = null) {
        showPermissionSettingDialog(activity, null, msg, callback)
    }

    private fun showPermissionSettingDialog(activity: Activity?, title: String?, description: String, callback: IPermissionCallback?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        // A still-showing earlier dialog is dismissed so that a new one does not stack on top of
        // it.
        currentPermissionDialog?.get()?.takeIf { it.isShowing }?.let {
            DialogHelper.dismissWithTryCatch(it)
        }
        DialogHelper.createConfirmDialogBuilder(activity)
            .setTitle(title)
            .setDescription(description)
            .setPositiveAction({ dialogInterface ->
                debugLog.w("goToSetting")
                dialogInterface.dismiss()
                currentPermissionDialog = null
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:${activity.packageName}")
                activity.startActivity(intent)
                callback?.onGotoSettings()

            }, LiveLangUtils.getString(R.string.conanlive_go_to_settiings), true)
            .setNegativeAction({ dialogInterface ->
                debugLog.w("cancel")
                dialogInterface.dismiss()
                currentPermissionDialog = null
                callback?.onCancel()
            })
            .build().also {
                currentPermissionDialog = WeakReference(it)
            }.show()
    }

    fun supportPermissionRequest(): Boolean {
        val targetSdkVersion = LiveAndroid.getApplication().applicationInfo.targetSdkVersion
        // Runtime permissions began at API level 23, so both the device and the app's
        // targetSdkVersion must reach it. For example, device 30 with target 22 gives false.
        return Build.VERSION.SDK_INT >= SUPPORT_PERMISSION_VERSION  && targetSdkVersion >= SUPPORT_PERMISSION_VERSION
    }
}
