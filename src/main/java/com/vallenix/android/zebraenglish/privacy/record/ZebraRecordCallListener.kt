/*
 * Creates a PrivacyRecordFileTree and registers it with Logger on construction. From then on,
 * messages tagged "MethodRecordSDK" are written to the privacy-record file. The class also holds
 * two whitelists of string predicates.
 */
package com.vallenix.android.zebraenglish.privacy.record

import java.util.concurrent.atomic.AtomicInteger
import unnamed.Logger
import unnamed.MethodRecordCallListener

class ZebraRecordCallListener : MethodRecordCallListener {


    /**
     * Each entry matches a call descriptor string by substring; the Bugly entry needs both parts
     * present.
     */
    private val methodWhiteList = listOf<(String)->Boolean>(
        { it.contains("tech/linjiang/pandora/util/SensorDetector_register_call:getDefaultSensor") },
        { it.contains("com/tencent/bugly/crashreport") && it.contains("getRunningAppProcesses") },
        { it.contains("io/sentry/android/core/ActivityLifecycleIntegration_isForegroundImportance_call:getRunningAppProcesses") },
        { it.contains("com/facebook/flipper/android/utils/FlipperUtils_isMainProcess_call:getRunningAppProcesses") },
        )

    /**
     * Matches only when a non-null caller contains "SERIAL" and the trace contains "flipper".
     */
    private val fieldWhiteList = listOf<(String?,String)->Boolean>(
        {caller, trace -> caller?.contains("SERIAL") == true && trace.contains("flipper")}
    )
    private val callerCountMap = AtomicInteger(0)
    private val fileTree = PrivacyRecordFileTree()

    init {
        Logger.addTree(fileTree)
    }
}
