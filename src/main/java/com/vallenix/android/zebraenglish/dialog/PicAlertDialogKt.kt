/*
 * Shows a picture alert dialog from a coroutine and suspends until the dialog reports a result,
 * returning true only when the reported code equals 1. Both overloads pack the options into a
 * Bundle and register a result handler under a per-call request key. They then store that key on
 * the shown fragment. The activity overload uses the activity's fragment manager, and the fragment
 * overload uses its child fragment manager.
 */
package com.vallenix.android.zebraenglish.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.dialog.data.ImgData
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CommonDialogArguments
import unnamed.FragmentResultHandler
import unnamed.safeResume

suspend fun showPicAlertDialog(activity: FragmentActivity,
                               title: String? = null,
                               message: String? = null,
                               gravity: Int = Gravity.CENTER,
                               image: ImgData? = null,
                               negativeBtnStyle: NegtiveBtnStyle? = null,
                               okText: String? = null,
                               cancelText: String? = null,
                               @ColorRes okTextColor: Int = -1,
                               @ColorRes cancelTextColor: Int = -1,
                               cancelable: Boolean = true): Boolean {
    // The coroutine resumes with an Int code: either the value from the result Bundle, or -1 when
    // no fragment was shown. The comparison below therefore gives false for -1 and for any code
    // other than 1.
    return suspendCancellableCoroutine<Int> {
        // The key joins the class hash code and the current time in milliseconds, e.g.
        // "12345-987". The same string is given to the result handler and set on the fragment, so
        // both refer to one request.
        val requestKey = "${PicAlertDialog::class.java.hashCode()}-${System.currentTimeMillis()}"
        val arg = CommonDialogArguments(title, message, gravity, image,
                negativeBtnStyle, okText, cancelText, okTextColor,
                cancelTextColor)
        // A null from toBundle falls back to an empty Bundle, so the cancelable flag can still be
        // stored.
        val bundle = arg.toBundle() ?: Bundle()
        bundle.putBoolean("cancelable", cancelable)
        // The handler reads the code under "request_key_base_common_dialog_result". getInt yields
        // 0 when that key is missing, which ends as false.
        val fragment = showDialogForJava(activity.supportFragmentManager, PicAlertDialog::class.java, activity,
                PicAlertDialog::class.java.simpleName, false, bundle,
                FragmentResultHandler(activity, requestKey) { _: String, result: Bundle -> it.safeResume(result.getInt("request_key_base_common_dialog_result")) })
        if (fragment != null) {
            fragment.requestKey = requestKey
            // Cancelability is set on the fragment directly, as well as being passed in the
            // arguments bundle.
            fragment.isCancelable = cancelable
        } else {
            // With no fragment shown, nothing else would resume the coroutine, so it finishes here
            // with -1.
            it.resume(-1)
        }
    } == 1
}

suspend fun showPicAlertDialog(fragment: Fragment,
                               title: String? = null,
                               message: String? = null,
                               gravity: Int = Gravity.CENTER,
                               image: ImgData? = null,
                               negativeBtnStyle: NegtiveBtnStyle? = null,
                               okText: String? = null,
                               cancelText: String? = null,
                               @ColorRes okTextColor: Int = -1,
                               @ColorRes cancelTextColor: Int = -1,
                               cancelable: Boolean = true): Boolean {
    return suspendCancellableCoroutine<Int> {
        val requestKey = "${PicAlertDialog::class.java.hashCode()}-${System.currentTimeMillis()}"
        val arg = CommonDialogArguments(title, message, gravity, image,
                negativeBtnStyle, okText, cancelText, okTextColor,
                cancelTextColor)
        val bundle = arg.toBundle() ?: Bundle()
        bundle.putBoolean("cancelable", cancelable)
        // requireActivity throws IllegalStateException if the fragment is not attached, before any
        // dialog is shown.
        val activity = fragment.requireActivity()
        // The dialog goes into the fragment's child fragment manager, while the result handler is
        // still bound to the hosting activity.
        val dialog = showDialogForJava(fragment.childFragmentManager, PicAlertDialog::class.java, activity,
                PicAlertDialog::class.java.simpleName, false, bundle,
                FragmentResultHandler(activity, requestKey) { _: String, result: Bundle -> it.safeResume(result.getInt("request_key_base_common_dialog_result")) })
        if (dialog != null) {
            dialog.requestKey = requestKey
            dialog.isCancelable = cancelable
        } else {
            it.resume(-1)
        }
    } == 1
}
