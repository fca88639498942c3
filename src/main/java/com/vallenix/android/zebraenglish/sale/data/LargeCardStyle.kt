/*
 * Holds an optional recommendation description and learning count as BaseData.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class LargeCardStyle(
    val recommendDesc: String?,
    val learningCount: Int?,
): BaseData()
