/*
 * Holds expiry and countdown settings; every field has a default, so any may be omitted.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class TrialMemberZoneExt(
    val expireTimestamp: Long = 0L,
    val countdownMode: Int = 1,
    val preciseThresholdMs: Long = 0L
) : BaseData()
