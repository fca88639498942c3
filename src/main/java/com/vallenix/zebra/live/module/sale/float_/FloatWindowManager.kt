/*
 * Singleton that coordinates a floating video window across activities and forwards work to one
 * internal FloatWindow instance. It keeps the showing flag, the last requested status and the
 * allowedToShowInFloatWindow gate. The status setters record the status before forwarding it, so a
 * window shown later is given the latest status once showVideoView succeeds. Showing needs the
 * overlay permission. checkPermissionAndShow either shows directly, asks through a confirm dialog,
 * or does nothing when the user rejected within the last day. A rejection or a failed grant posts
 * CloseFloatEvent on the default EventBus. release and endClass hide the window before releasing
 * it.
 */
package com.vallenix.zebra.live.module.sale.float_

import android.app.Activity
import android.view.View
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.conan.sale.ConanSaleLiveActivity
import com.vallenix.zebra.live.helper.CommercePrefHelper
import com.vallenix.zebra.live.room.RoomBundle
import org.greenrobot.eventbus.EventBus
import unnamed.OverlayPermission
import unnamed.PermissionResultListener
import unnamed.StringResources11
import java.util.Date

object FloatWindowManager {
    const val FLOAT_TAG = "float"
    /**
     * Set before FloatWindow is asked to show and cleared by onFail or hideVideoView; it stops a
     * second show while one is active.
     */
    var showning = false
    var status = FloatViewStatus.PLAYING;

    var allowedToShowInFloatWindow = false

    /**
     * True only while the window was shown from a ConanSaleLiveActivity; hideVideoView clears it.
     */
    var currentShowInCommerceActivity = false;

    fun setVideoView(videoView: View?) {
        videoView ?: return
        floatWindow.setVideoView(videoView)
    }

    fun setRoomBundle(roomBundle: RoomBundle) {
        floatWindow.setRoomBundle(roomBundle)
    }

    /**
     * Hides first so the showning and currentShowInCommerceActivity flags are reset before the
     * window itself is released.
     */
    fun release() {
        hideVideoView()
        floatWindow.release()
    }

    fun endClass() {
        release()
    }

    fun showVideoView() {
        // allowedToShowInFloatWindow starts false, so nothing is shown until it is switched on.
        if (showning || !allowedToShowInFloatWindow) {
            return
        }
        if (LifecycleObservers.INSTANCE.currentActivity?.get() is ConanSaleLiveActivity) {
            currentShowInCommerceActivity = true;
        }
        // Marked as showing before the FloatWindow call; onSuccess applies the stored status and
        // onFail rolls the flag back.
        showning = true;
        LifecycleObservers.INSTANCE.currentActivity?.get()?.let {
            floatWindow.showVideoView(it, onSuccess = {
                floatWindow.changeStatus(status)
            }, onFail = {
                showning = false
            })
        }

    }

    fun checkPermissionAndShow(activity: Activity) {
        if (OverlayPermission.hasPermission(activity)) {
            showVideoView()
        } else if (floatPermissionHelper.getAllowToRequirePermission()) {
            // isPermission stays true during the dialog and the system request, and is cleared in
            // the cancel, negative and permission-result paths.
            LifecycleObservers.INSTANCE.isPermission = true
            DialogHelper.createConfirmDialogBuilder(activity)
                .setCancelable(true) {
                    onRejectFloatWindowPermissionDialog()
                }
                .setDescription(StringResources11.getString(R.string.merc_float_permission_text))
                .setNegativeAction({
                        dialog ->
                    dialog.dismiss()
                    onRejectFloatWindowPermissionDialog()

                }, StringResources11.getString(R.string.merc_float_permission_cancel))
                .setPositiveAction({
                    dialog ->
                    dialog.dismiss()
                    OverlayPermission.requestPermission(activity , object: PermissionResultListener{
                        override fun permissionResult(success: Boolean) {
                            LifecycleObservers.INSTANCE.isPermission = false
                            if (success) {
                                // showVideoView still applies its own showning and
                                // allowedToShowInFloatWindow checks after a grant.
                                showVideoView()
                            } else {
                                // A failed system grant closes the float but, unlike a dialog
                                // rejection, stores no reject time, so the dialog can appear again
                                // on the next call.
                                EventBus.getDefault().post(CloseFloatEvent())
                            }
                        }
                    })
                },StringResources11.getString(R.string.merc_float_permission_confirm))
                .buildAndShow()
        }
    }

    /**
     * Stores the reject time so getAllowToRequirePermission suppresses the dialog for the next 24
     * hours, then asks listeners to close the float.
     */
    internal fun onRejectFloatWindowPermissionDialog() {
        LifecycleObservers.INSTANCE.isPermission = false
        floatPermissionHelper.onRejectPermission()
        EventBus.getDefault().post(CloseFloatEvent())
    }

    fun hideVideoView() {
        if (!showning) {
            return
        }
        showning = false
        currentShowInCommerceActivity = false;
        floatWindow.hideVideoView()
    }

    fun notifyConnectedStatus(connected: Boolean) {
    }

    fun showPlaying() {
        status = FloatViewStatus.PLAYING
        floatWindow.changeStatus(FloatViewStatus.PLAYING)
    }

    fun showLeave() {
        status = FloatViewStatus.LEAVE
        floatWindow.changeStatus(FloatViewStatus.LEAVE)
    }

    fun showError() {
        status = FloatViewStatus.ERROR
        floatWindow.changeStatus(FloatViewStatus.ERROR)
    }

    fun showLoading() {
        status = FloatViewStatus.LOADING
        floatWindow.changeStatus(FloatViewStatus.LOADING)
    }

    fun showInit() {
        status = FloatViewStatus.INIT
        floatWindow.changeStatus(FloatViewStatus.INIT)
    }

    internal val floatWindow = FloatWindow();

    /**
     * 24 * 60 * 60 * 1000 gives 86,400,000 ms.
     */
    private val ONE_DAY_MS = 24 * 60 * 60 * 1000L
    private const val PREF_KEY_FLOAT_WINDOW_PERMISSION_LAST_REJECT_TIME_STAMP = "KEY_PREF_FLOAT_WINDOW_PERMISSION_LAST_REJECT_TIME"

    // Asks for the overlay permission again only once a day after the user rejected it
    private val floatPermissionHelper = object {
        fun onRejectPermission() {
            CommercePrefHelper.sharedPreferences.edit().putLong(PREF_KEY_FLOAT_WINDOW_PERMISSION_LAST_REJECT_TIME_STAMP, Date().time).apply()
        }
        fun getAllowToRequirePermission(): Boolean {
            val lastRejectTimeStamp =
                CommercePrefHelper.sharedPreferences.getLong(PREF_KEY_FLOAT_WINDOW_PERMISSION_LAST_REJECT_TIME_STAMP, 0)
            val nowTimeStamp = Date().time
            // With no stored value the last reject time is 0, so the difference is the full epoch
            // time and the prompt is allowed; a reject 23 hours ago gives 82,800,000, which is not
            // above 86,400,000, so no prompt.
            return (nowTimeStamp - lastRejectTimeStamp) > ONE_DAY_MS
        }
    }

}
