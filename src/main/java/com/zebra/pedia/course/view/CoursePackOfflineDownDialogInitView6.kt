/*
 * Closes the download dialog, even if its state has already been saved.
 */
package com.zebra.pedia.course.view

internal class CoursePackOfflineDownDialogInitView6(
    private val dialog: CoursePackOfflineDownDialog
) : () -> Unit {
    override fun invoke() {
        // 关闭弹窗
        dialog.dismissAllowingStateLoss()
    }
}
