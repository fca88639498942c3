/*
 * Holds one memory sample of device, process, JVM and native readings.
 */
package com.bramenia.android.apm.model

/**
 * Every field is a mutable Float defaulting to 0f, so a sample can start empty.
 */
class MemSampleBean(
    var deviceTotalMemory: Float = 0f,
    var deviceAvailableMemory: Float = 0f,
    var pss: Float = 0f,
    var uss: Float = 0f,
    var jvmUsedMemory: Float = 0f,
    var jvmMaxMemory: Float = 0f,
    var nativeUsedMemory: Float = 0f,
) : BaseSampleBean()
