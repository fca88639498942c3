/*
 * Holds one recommended encyclopedia entry: its id, jump and image links, auto-show flag and float
 * type.
 */
package com.zebra.pedia.course.data

import com.zensazo.android.common.data.BaseData

data class RecommendEncyclopediaVo(
    val id: Long,
    val jumpUrl: String?,
    val imageUrl: String?,
    val autoShow: Boolean,
    val recommendKey: String?,
    val floatType: Int?
) : BaseData()
