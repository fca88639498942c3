/*
 * Runs the tip dialog's cancel callback, if set, then dismisses the dialog.
 */
package com.zebra.pedia.course.view

internal class CoursePackOfflineDownTipCancelAction(private val tipDialog: CoursePackOfflineDownTipDialog) :
    () -> Unit {
    override fun invoke() {
        tipDialog.cancelCallback?.invoke()
        tipDialog.dismissAllowingStateLoss()
    }
}
