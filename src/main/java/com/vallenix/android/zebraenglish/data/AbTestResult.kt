package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

/**
 * A/B Test Result
 */
data class AbTestResult(val result: String? = null) : BaseData()
