package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

/**
 * 一门课已下载的"档位"信息（质量 + 已下载语言集合）。
 */
data class DownloadedCourseVariants(
    val qualityKey: String,
    val langKeys: Set<String>
) : BaseData()
