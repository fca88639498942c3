/*
 * Pairs an optional A/B test result with an optional numeric result code.
 */
package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

data class AbRequestResult(val expResult: AbTestResult? = null,
                           val resultCode: Int? = null) : BaseData()
