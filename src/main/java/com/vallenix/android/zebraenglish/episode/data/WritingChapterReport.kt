/*
 * Holds a writing chapter's report: nullable image, raw, cropped, remark and trail URLs plus an
 * optional pen mode.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class WritingChapterReport(
    val imageUrl: String?,
    val rawImageUrl: String?,
    val cropImageUrl: String?,
    val aiRemarkURL: String?,
    val penMode: Int?,
    val trailFileUrl: String?,
) : BaseData()
