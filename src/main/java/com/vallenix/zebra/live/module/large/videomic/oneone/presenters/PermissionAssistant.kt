/*
 * Checks camera and mic permissions and requests the missing ones one at a time, marking
 * everything granted once the needed requests succeed. ensureAudioAndVideoPermissions is the entry
 * point. It is guarded by permissionsGranted and blockedByRequiringPermissions so repeated calls
 * do not start overlapping requests. A grant sets cameraPermissionGranted on the presenter's
 * flags. A denial shows a dialog whose cancel blocks the view and reports to errorReceiver, while
 * choosing settings clears the block so the next call checks again.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone.presenters

import android.Manifest
import android.annotation.SuppressLint

import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.helper.PermissionHelper
import com.vallenix.zebra.live.ui.utils.LiveLangUtils

import unnamed.DeviceUtils
import unnamed.PermissionRequester

internal class PermissionAssistant(private val presenter: LiveOneoneVideoPresenter) {

    // 是否被申请权限阻塞
    internal var blockedByRequiringPermissions = false
    /**
     * Once true, ensureAudioAndVideoPermissions returns at once without checking.
     */
    private var permissionsGranted = false

    private val permissionOnCancelCallback = object : PermissionHelper.IPermissionCallback {
        override fun onCancel() {
            // Cancel leaves blockedByRequiringPermissions true, so later calls do not prompt
            // again.
            presenter.v.setViewsToBlockedStatus()
            presenter.errorReceiver?.onPermissionDenied()
        }

        override fun onGotoSettings() {
            blockedByRequiringPermissions = false
        }
    }

    @SuppressLint("CheckResult")
    private fun ensureAudioPermissionAndDo(runWhenGranted: () -> Unit) {
        PermissionRequester(presenter.v.context)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe { isGranted: Boolean ->
                presenter.debugLog.i("audioPermission", "isGranted", isGranted)
                if (isGranted) {
                    runWhenGranted()
                } else {
                    // 被拒绝了
                    val appName = LiveAndroid.getApplication().applicationInfo.loadLabel(DeviceUtils.getPackageManager())
                    // The denial dialog carries permissionOnCancelCallback, so its cancel and
                    // settings choices update the block state.
                    PermissionHelper.onPermissionsNeverAskAgain(presenter.v.context,
                        LiveLangUtils.getString(R.string.conanlive_permission_tip_audio, appName),
                        permissionOnCancelCallback)
                }
            }
    }

    @SuppressLint("CheckResult")
    fun ensureVideoPermissionAndDo(runWhenGranted: () -> Unit) {
        val context = presenter.v.context ?: return
        PermissionRequester(context)
            .request(Manifest.permission.CAMERA)
            .subscribe { isGranted: Boolean ->
                presenter.debugLog.i("videoPermission", "isGranted", isGranted)
                if (isGranted) {
                    runWhenGranted()
                } else {
                    // 被拒绝了
                    val appName = LiveAndroid.getApplication().applicationInfo.loadLabel(DeviceUtils.getPackageManager())
                    PermissionHelper.onPermissionsNeverAskAgain(presenter.v.context,
                        LiveLangUtils.getString(R.string.conanlive_permission_tip_camera, appName),
                        permissionOnCancelCallback)
                }
            }
    }

    fun setPermissionsGranted(value: Boolean) {
        permissionsGranted = value
        if (value) {
            // Only a true value touches the presenter flag and the block; false just records it.
            presenter.detailedAudioVideoAccessibilityContainer.cameraPermissionGranted = true
            blockedByRequiringPermissions = false
        }
    }

    fun ensureAudioAndVideoPermissions() {
        if (permissionsGranted) return
        if (blockedByRequiringPermissions) return
        // Set before any request so a call arriving while one is pending returns at once.
        blockedByRequiringPermissions = true

        val isVideoGranted = PermissionRequester(presenter.v.context).isGranted(Manifest.permission.CAMERA)
        val isAudioGranted = PermissionRequester(presenter.v.context).isGranted(Manifest.permission.RECORD_AUDIO)
        if (isAudioGranted && isVideoGranted) {
            presenter.debugLog.i("permission/bothGranted")
            setPermissionsGranted(true)
            return
        }
        // Audio is asked first and video only after audio is granted, so a denied audio request
        // never reaches the video request.
        if (!isAudioGranted && !isVideoGranted) {
            presenter.debugLog.i("permission/noneGranted")
            ensureAudioPermissionAndDo {
                ensureVideoPermissionAndDo {
                    setPermissionsGranted(true)
                }
            }
            return
        }
        if (!isAudioGranted) {
            presenter.debugLog.i("permission/noMicPermission")
            ensureAudioPermissionAndDo {
                setPermissionsGranted(true)
            }
            return
        }
        // Reached only when audio is granted and video is not.
        presenter.debugLog.i("permission/noVideoPermission")
        ensureVideoPermissionAndDo {
            setPermissionsGranted(true)
        }
    }
}
