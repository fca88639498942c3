/*
 * Carries one request's URL, cTraceId and exception text as non-null strings.
 */
package com.bramenia.android.apm.model

import com.vallenix.tutor.common.model.BaseData

data class NetDiagnosisRequest(
    val url: String,
    val cTraceId: String,
    val exception: String,
) : BaseData()
