package com.vallenix.android.zebramath.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * day5fin 直连路由信息
 *
 * @param finished: true：表示完课, false：表示未完课
 * @param previewWebAppUrl：当前未完课时，后端给出的webAppUrl
 * @param reportWebAppUrl：当已经完课时，后端给出的webAppUrl
 */
data class Day5RouterInfo(
    val finished: Boolean,
    val previewWebAppUrl: String?,
    val reportWebAppUrl: String?
) : BaseData()
