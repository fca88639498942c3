package com.zebra.pedia.course.view

import com.zebra.android.ui.ZToast

/**
 * Toast shown when a course has been added to the download list.
 */
internal val ExecuteDownloadToastAction: () -> Unit = {
    ZToast.showToast("已添加该课节至下载列表")
}
