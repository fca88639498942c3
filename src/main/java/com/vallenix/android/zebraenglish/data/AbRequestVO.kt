package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

/**
 * A/B 测试参数请求
 */

data class AbRequestVO(val customerField: Int? = null,
                       val customerId: String? = null,
                       val expCode: String? = null,
                       val featureNames: List<String>? = null) : BaseData()
