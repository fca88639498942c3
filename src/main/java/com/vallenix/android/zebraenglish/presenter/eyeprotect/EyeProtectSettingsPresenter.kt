/*
 * Drives the eye-protection switch and the camera permission flow that protection needs, with the
 * open state stored in EyeProtectSettings. The switch is set from that stored state without
 * animation. checkOpenWhenUse suspends while protection is on and the camera is not granted. It
 * walks one of three paths: a one-time tips dialog, a denied-permission dialog after an earlier
 * refusal, or a direct permission request. A grant turns protection on, and cancelling the denied
 * dialog turns it off. Switch taps change the stored state and then toggle the switch. A tracking
 * event is recorded only when the state actually changes.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.vallenix.android.zebraenglish.dialog.EyeCameraTipsDialog
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.mmkv.Preference
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.service.zebraEyeProtect.ZebraEyeProtectConfigManager
import com.zebra.android.ui.SwitchButton
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.CallbackDialog
import unnamed.EyeProtectSettings
import unnamed.Logger

class EyeProtectSettingsPresenter(
        private val activity: YtkActivity,
        private val switchButton: SwitchButton?
) : IEyeProtectSettingsPresenter {

    /**
     * Persisted and set when the tips dialog is displayed, so that dialog appears at most once
     * however it is closed.
     */
    private var cameraTipsShown by Preference("camera_permission_tips_for_eye_show", false)

    /**
     * Set when a camera request is refused and never cleared here, so later checks go to the
     * denied dialog instead of requesting again.
     */
    private var cameraPermissionDenied by Preference("camera_permission_for_eye_denied", false)

    private var deniedDialogShow: Boolean = false

    init {
        switchButton?.animationEnabled = false
        switchButton?.setChecked(eyeProtectOpened)
    }

    /**
     * The caller resumes only from the completion callback of the branch taken, so it waits until
     * the dialog or the permission result arrives.
     */
    override suspend fun checkOpenWhenUse() {
        runCatching {
            suspendCancellableCoroutine<Unit> { cont ->
                if (eyeProtectOpened && !hasCameraPermission()) {
                    // Branch order example: tips already shown and an earlier refusal means the
                    // denied dialog; tips shown and no refusal means a direct request.
                    if (!cameraTipsShown) {
                        showCameraTipsDialog {
                            onCameraTipsAction(it) { cont.resume(Unit) }
                        }
                    } else if (cameraPermissionDenied) {
                        showCameraDeniedDialog { cont.resume(Unit) }
                    } else {
                        applyCameraPermission { cont.resume(Unit) }
                    }
                } else {
                    cont.resume(Unit)
                }
            }
        }
    }

    private fun onCameraTipsAction(action:Int, doAction:()->Unit){
        when(action){
            // Only actions 0 and 1 lead to a permission request and to doAction.
            0, 1 ->{
                applyCameraPermission {
                    doAction()
                }
            }
        }
    }

    private fun showCameraTipsDialog(dismissListener: (Int) -> Unit) {
        val dialog = EyeCameraTipsDialog()
        dialog.actionListener = dismissListener
        cameraTipsShown = true
        dialog.show(activity.supportFragmentManager, DIALOG_TAG)
    }

    private fun showCameraDeniedDialog(dismissListener: () -> Unit) {
        val args = Bundle()
        args.putInt("permission.request.code", 4)
        val dialog = activity.contextDelegate.showDialog(CallbackDialog::class.java, args)
        // Dismissing keeps protection as stored, while cancelling switches it off; both then
        // release the waiting caller.
        dialog.dismissCallback = Runnable {
            deniedDialogShow = true
            dismissListener()
        }
        dialog.cancelCallback = Runnable {
            deniedDialogShow = false
            onEyeProtectStateChanted(false)
            dismissListener()
        }
    }

    @SuppressLint("CheckResult")
    private fun applyCameraPermission(permissionListener: () -> Unit) {
        // A grant turns protection on; a refusal only records the denial and leaves the stored
        // state unchanged. The listener runs in both cases.
        activity.safeRxPermission {
            RxTipPermissions(activity).request(Manifest.permission.CAMERA).subscribe { grated: Boolean ->
                if (grated) {
                    onEyeProtectStateChanted(true)
                } else {
                    cameraPermissionDenied = true
                }
                permissionListener()
            }
        }
    }

    private fun closeSwitch() {
        // Does nothing when the switch is missing or already off; the stored state is changed
        // before the visual toggle.
        if (switchButton != null && switchButton.isChecked) {
            onEyeProtectStateChanted(false)
            switchButton.toggle()
        }
    }

    private fun frogOnSwitch(open: Boolean) {
        // actiontype is 1 when opening and 0 when closing.
        addFrogByPath("/click/PersonalHomepage/protectEyes", "actiontype" to if (open) 1 else 0,
                "version" to "new")
    }

    private fun hasCameraPermission(): Boolean {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // Below API level M this returns true with a warning. Above it, the list holds only
        // CAMERA, so the storage exemption never applies and each call is a plain grant check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                // Android 13 及以上不检查存储权限
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || permission != Manifest.permission.WRITE_EXTERNAL_STORAGE
                                && permission != Manifest.permission.READ_EXTERNAL_STORAGE)
                        && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        } else {
            Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default")
        }
        return true
    }

    /**
     * Reads the switch's visual state, not the stored setting; a null switch gives false, and
     * openSwitch then also does nothing.
     */
    private fun isOpen(): Boolean = switchButton!=null && switchButton.isChecked()

    /**
     * Persists the state and records tracking only on a real change, but logs every call.
     */
    internal fun onEyeProtectStateChanted(open: Boolean) {
        if (eyeProtectOpened != open) {
            eyeProtectOpened = open
            frogOnSwitch(open)
        }
        Logger.tag("EyeProtect").log("onEyeProtectStateChanted open:$open")
    }

    private fun openSwitch() {
        if (switchButton != null && !switchButton.isChecked()) {
            onEyeProtectStateChanted(true)
            switchButton.toggle()
        }
    }

    /**
     * Reads and writes EyeProtectSettings on each access, with no cached copy.
     */
    private var eyeProtectOpened: Boolean
        get() = EyeProtectSettings.getOpen()
        set(value) {
            EyeProtectSettings.setOpen(value)
        }

    override fun onSwitch() {
        if (isOpen()) {
            closeSwitch()
        } else {
            openSwitch()
        }
    }

    override fun toEyeInfo() {
        // Opens the agreement URL taken from the eye-protect config.
        ZebraActivityRouter.routeUrl(ZebraEyeProtectConfigManager.getConfig().getEyeProtectAgreement())
    }

    companion object {
        private const val DIALOG_TAG = "EYE_PROTECT"
    }
}
