/*
 * Maps Int keys to SubDeregisterInfo values, and the nullable map defaults to null.
 */
package com.zebra.android.common.model

import com.zensazo.android.common.data.BaseData

data class SubDeregisterInfos(
    val project2SubDeregisterInfo: MutableMap<Int, SubDeregisterInfo>? = null
) : BaseData()
