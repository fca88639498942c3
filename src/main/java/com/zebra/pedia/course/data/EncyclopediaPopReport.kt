/*
 * Carries course and pack ids, a pop type and an optional medal id.
 */
package com.zebra.pedia.course.data

import com.zensazo.android.common.data.BaseData

data class EncyclopediaPopReport(
    val courseId: Long,
    val packId: Long,
    val popType: Int,
    val medalId: Long?
): BaseData()
