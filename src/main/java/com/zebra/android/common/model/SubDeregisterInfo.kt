/*
 * Records a dtr flag and a dtrUserId, which default to false and 0.
 */
package com.zebra.android.common.model

import com.zensazo.android.common.data.BaseData

data class SubDeregisterInfo(
    val dtr: Boolean = false,
    val dtrUserId: Int = 0
) : BaseData()
