/*
 * Warns that the app version is too old for this feature, and opens the app store for this package
 * only if the user confirms.
 */
package com.zebra.pedia.course

import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.android.common.utils.AppStoreUtil

internal suspend fun CoursePackDetailListActivity.handleExploreClick() {
    val task = showAlertDialog(
        content = "当前应用版本低，请升级至最新版本体验图鉴功能",
        confirmBtnTxt = "下载并更新"
    )
    if (task) {
        AppStoreUtil.goAppStoreIfMatch(this, packageName)
    }
}
