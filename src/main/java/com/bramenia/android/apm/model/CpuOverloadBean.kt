/*
 * One CPU overload record: page, CPU value, timestamp and per-thread details.
 */
package com.bramenia.android.apm.model

import com.vallenix.tutor.common.model.BaseData

data class CpuOverloadBean(
        var page: String = "",
        var cpu: Float = 0F,
        var timestamp: Long = 0,
        var threads: List<ThreadInfoBean> = emptyList()
) : BaseData()
