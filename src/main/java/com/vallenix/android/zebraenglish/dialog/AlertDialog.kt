/*
 * Shows a confirm-style alert from either a Fragment or a FragmentActivity and suspends until the
 * user answers, returning true only for the positive button. Both functions pack their text,
 * gravity and colour parameters into CommonDialogArguments. They then hand those arguments to
 * showCommonDialogAwait, with PicAlertDialog as the dialog type.
 */
package com.vallenix.android.zebraenglish.dialog

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.CommonDialogArguments

suspend fun Fragment.showAlertDialog(
    title: String? = null,
    message: String? = null,
    gravity: Int = Gravity.CENTER,
    okText: String? = null,
    cancelText: String? = null,
    @ColorRes okTextColor: Int = -1,
    @ColorRes cancelTextColor: Int = -1,
    cancelable: Boolean = false
): Boolean {
    // The two nulls fill slots of CommonDialogArguments that a plain alert leaves unset.
    val arguments = CommonDialogArguments(
        title, message, gravity, null, null, okText, cancelText, okTextColor, cancelTextColor
    )
    // The dialog reports 1 when the positive button was clicked
    return 1 == showCommonDialogAwait<PicAlertDialog>(arguments, cancelable)
}

suspend fun FragmentActivity.showAlertDialog(
    title: String? = null,
    message: String? = null,
    gravity: Int = Gravity.CENTER,
    okText: String? = null,
    cancelText: String? = null,
    @ColorRes okTextColor: Int = -1,
    @ColorRes cancelTextColor: Int = -1,
    cancelable: Boolean = false
): Boolean {
    val arguments = CommonDialogArguments(
        title, message, gravity, null, null, okText, cancelText, okTextColor, cancelTextColor
    )
    // The dialog reports 1 when the positive button was clicked
    return 1 == showCommonDialogAwait<PicAlertDialog>(arguments, cancelable)
}
