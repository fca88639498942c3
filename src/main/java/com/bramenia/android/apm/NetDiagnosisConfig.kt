/*
 * Mutable diagnosis settings where every field has a default, and whitelist may be null besides
 * empty.
 */
package com.bramenia.android.apm

import com.vallenix.tutor.common.model.BaseData

data class NetDiagnosisConfig (
    var triggerThreshold: Int = 10, // 触发诊断的失败次数阈值
    var maxPingCount: Int = 5, // ping 指令执行上限
    var whitelist: List<String>? = emptyList() // 白名单不触发自动诊断，当接口url中出现这里配置的任意一项时不触发诊断
): BaseData()
