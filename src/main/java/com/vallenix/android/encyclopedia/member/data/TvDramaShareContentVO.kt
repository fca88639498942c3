/*
 * Share content for a TV drama: link, image, title and subtitle, each nullable and null by
 * default.
 */
package com.vallenix.android.encyclopedia.member.data

import com.zensazo.android.common.data.BaseData

data class TvDramaShareContentVO(
    val url: String? = null,
    val imageUrl: String? = null,
    val subTitle: String? = null,
    val title: String? = null) : BaseData()
