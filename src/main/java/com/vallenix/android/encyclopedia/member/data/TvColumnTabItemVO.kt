/*
 * Column tab item: id, optional image and title, plus red-dot flag.
 */
package com.vallenix.android.encyclopedia.member.data

import com.zensazo.android.common.data.BaseData

data class TvColumnTabItemVO(
    val id: Long,
    val imageUrl: String?,
    val redDot: Boolean,
    val title: String?,
) : BaseData()
