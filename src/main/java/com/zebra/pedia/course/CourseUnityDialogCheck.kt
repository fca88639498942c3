/*
 * Prompts the user, at most once per view model, to turn the feature off. This happens when the
 * feature is enabled, CourseUnityHelper.shouldUseUnity() is false and CourseUnityStore holds three
 * or more crashes. A non-cancelable dialog suspends until answered, and confirming opens
 * CourseLauncher.
 */
package com.zebra.pedia.course

import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import unnamed.CourseLauncher
import unnamed.CourseUnityHelper

suspend fun CoursePackDetailListActivity.checkCourseUnityCrash() {
    val viewModel = getViewModel()
    if (viewModel.unityDialogShown) return
    CourseUnityHelper.getLogger().log(
        "needCloseUnityDialog: unityCrashCount = ${CourseUnityStore.getUnityCrashCount()}, " +
            "lastHighQuality = ${CourseUnityHelper.shouldUseUnity()}"
    )
    // Suggest turning the feature off after repeated crashes while not on high quality
    if (CourseUnityHelper.isCourseUnityEnabled() && !CourseUnityHelper.shouldUseUnity() && CourseUnityStore.getUnityCrashCount() >= 3) {
        // Set before the dialog suspends, so a repeat call meanwhile returns early.
        viewModel.unityDialogShown = true
        val confirm = showAlertDialog(
            activity = this,
            message = "检测到该设备性能不⾜，可能会导致课中图鉴功能⽆法流畅运⾏，建议去「我的-设置-课内图鉴」关闭该功能",
            confirmStr = "去设置",
            cancelStr = "取消",
            cancelable = false
        )
        if (confirm) {
            CourseLauncher.launch(this)
        }
    }
}
