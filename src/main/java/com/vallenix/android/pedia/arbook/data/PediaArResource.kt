/*
 * Describes one AR resource by id, model, scan-template and audio URLs and a height, all nullable.
 */
package com.vallenix.android.pedia.arbook.data

import com.zensazo.android.common.data.BaseData

data class PediaArResource(
    val arResourceId: String? = null,
    val arModelFileUrl: String? = null,
    val arScanTemplateUrl: String? = null,
    val arAudioUrl: String? = null,
    val height: Double? = null
) : BaseData()
