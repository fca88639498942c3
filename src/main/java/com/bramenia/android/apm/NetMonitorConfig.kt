/*
 * Mutable monitoring settings where blacklist may be null, and the header recording mode defaults
 * to null.
 */
package com.bramenia.android.apm

import com.vallenix.tutor.common.model.BaseData

data class NetMonitorConfig (
    var blacklist: List<String>? = emptyList(), // 黑名单
    var responseHeadersRecordConfig: ResponseHeaderRecordConfig? = null // response headers 记录配置
) : BaseData()
