/*
 * Top-level helpers that show centered DToast toasts unless toastConfig handles the message
 * itself. Each helper gets its Context from getToastContext. That function prefers the current
 * activity while it is alive and, once per activity, registers an observer that calls
 * b.d(activity) on destroy. Otherwise it falls back to the application context. showToastRes and
 * showImageToast both route to showToastWithImage.
 */
package com.vallenix.android.zebraenglish.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dovar.dtoast.DToast
import com.dovar.dtoast.inner.b
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.launch
import unnamed.ActivityManager
import unnamed.IdResources
import unnamed.LayoutResIds
import unnamed.YtkRuntime

/**
 * 展示吐司
 * @param msg: String
 * @param duration: Int
 */
fun showToast(msg: String, duration: Int = 2000) {
    // A true result means the custom toast was shown, so the default toast is skipped.
    if (ZebraUiConfigManager.zebraUiConfig.toastConfig.showCustomToast(msg, duration)) {
        return
    }
    // getToastContext is called separately for inflating the view and for making the toast.
    val view = View.inflate(getToastContext(), LayoutResIds.toast_new_ui, null)
    DToast.make(getToastContext())
        .setView(view)
        .setText(IdResources.ytktoast_message_text, msg)
        .setGravity(Gravity.CENTER, 0, 0)
        .setDuration(duration)
        .show()
}

fun getToastContext(): Context {
    val activity = ActivityManager.getInstance().getCurrentActivity()
    // Destroyed or finishing activities are not used; the application context is returned instead.
    return if (activity == null || activity.isDestroyed || activity.isFinishing) {
        YtkRuntime.getAppContext()
    } else {
        // The decorView tag records that the observer was added, so later calls for the same
        // activity skip the registration.
        if (activity.window.decorView.getTag(IdResources.cancel_toast_tag) != true) {
            // toast取消仅添加一次监听
            activity.lifecycleScope.launch {
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        b.d(activity)
                    }
                })
                activity.window.decorView.setTag(IdResources.cancel_toast_tag, true)
            }
        }
        activity
    }
}

/**
 * 显示吐司
 * @param id 显示的字符串id
 * @param needArrow 是否需要箭头
 */
fun showToastRes(@StringRes id: Int, needArrow: Boolean) {
    // The string is resolved through LangUtils and always shown for 2000 ms.
    showToastWithImage(LangUtils.formatString(id), needArrow, 2000)
}

/**
 * 显示吐司
 * @param msg 显示的字符串
 * @param needArrow 是否需要箭头
 * @param duration 显示时长
 */
fun showToastWithImage(msg: String, needArrow: Boolean, duration: Int = 2000) {
    if (ZebraUiConfigManager.zebraUiConfig.toastConfig.showCustomToastWithImage(msg, needArrow, duration)) {
        return
    }
    val view = View.inflate(getToastContext(), LayoutResIds.zebra_dialog, null)
    val toastImageView = view.findViewById<ImageView>(IdResources.ytktoast_message_image)
    // The image's enabled state carries needArrow.
    toastImageView!!.setEnabled(needArrow)
    DToast.make(getToastContext())
        .setView(view)
        .setText(IdResources.ytktoast_message_text, msg)
        .setGravity(Gravity.CENTER, 0, 0)
        .setDuration(duration)
        .show()
}

/**
 * 展示吐司，包括icon等
 * @param msg: String
 * @param showArrow: Boolean
 */
fun showImageToast(msg: String, showArrow: Boolean) {
    // Uses showToastWithImage's default duration of 2000 ms.
    showToastWithImage(msg, showArrow)
}
