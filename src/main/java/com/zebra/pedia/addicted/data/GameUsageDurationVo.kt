/*
 * Data carrying one flag, showGameUseTime, which is false unless set.
 */
package com.zebra.pedia.addicted.data

import com.zensazo.android.common.data.BaseData

data class GameUsageDurationVo(
    val showGameUseTime: Boolean = false
) : BaseData()
