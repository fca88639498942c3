/*
 * Carries a report's id, an optional recommend key and an integer type as BaseData.
 */
package com.zebra.pedia.course.data

import com.zensazo.android.common.data.BaseData

data class RecommendEncyclopediaReport(
    val id: Long, val recommendKey: String?, val type: Int
) : BaseData()
