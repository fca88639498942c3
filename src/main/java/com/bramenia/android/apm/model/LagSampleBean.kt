/*
 * Lag sample with threshold, duration, stack lines and a count, plus shared fields.
 */
package com.bramenia.android.apm.model

class LagSampleBean(
        var threshold: Int,  // 阈值(超过这个值记录)
        var duration: Long,  // 卡顿时长
        var stacktrace: List<String>,  // 堆栈
        var stacktraceCount: Int
) : BaseSampleBean()
