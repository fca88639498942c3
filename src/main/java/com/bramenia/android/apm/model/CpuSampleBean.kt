/*
 * Sample carrying a CPU figure and app CPU time.
 */
package com.bramenia.android.apm.model

class CpuSampleBean(
        var cpu: Float = 0f,
        var appCpuTime: Long = 0L
) : BaseSampleBean()
