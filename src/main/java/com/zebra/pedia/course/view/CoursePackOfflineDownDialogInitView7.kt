/*
 * Logs a manage-button click with the pack id and active download count, then routes to the
 * offline manager screen with source set to downloadselect.
 */
package com.zebra.pedia.course.view

import unnamed.Analytics
import unnamed.RouterUtils

// 打开下载管理
internal class CoursePackOfflineDownDialogInitView7(
    private val dialog: CoursePackOfflineDownDialog
) : () -> Unit {
    override fun invoke() {
        val dialog = dialog
        val videoInfo = dialog.videoInfo
        // Missing video info is tracked as pack id 0, so the event is still sent.
        Analytics.track(
            "/click/DownloadSelect/managebtn",
            "packageid" to (if (videoInfo != null) videoInfo.packId else 0L),
            "downloadingnum" to dialog.downloadCount
        )
        val activity = dialog.activity
        val routeBuilder = RouterUtils.buildRoute("/encyclopedia/OfflineManagerActivity")
        routeBuilder.putString("source", "downloadselect")
        routeBuilder.navigate(activity)
    }
}
