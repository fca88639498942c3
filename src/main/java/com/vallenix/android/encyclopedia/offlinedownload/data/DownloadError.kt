package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

/**
 * 离线下载错误。
 */
data class DownloadError(
    val code: Int,
    val message: String,
    val cause: Throwable? = null
) : BaseData()
