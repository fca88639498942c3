/*
 * Runs the tip dialog's open callback, if set, then dismisses the dialog.
 */
package com.zebra.pedia.course.view

internal class CoursePackOfflineDownTipOpenAction(private val tipDialog: CoursePackOfflineDownTipDialog) :
    () -> Unit {
    override fun invoke() {
        tipDialog.openCallback?.invoke()
        tipDialog.dismissAllowingStateLoss()
    }
}
