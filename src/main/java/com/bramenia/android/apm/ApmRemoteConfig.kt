/*
 * Holds remote APM settings: a master switch, per-feature sub-switches, numeric thresholds and
 * nested network diagnosis and monitoring configs. Each feature check reads only the nullable
 * subSwitches, so a missing switch block means every feature reads as off.
 */
package com.bramenia.android.apm

import com.vallenix.tutor.common.model.BaseData

/**
 * subSwitches, netDiagnosis and netMonitor have no defaults, so every constructor call must pass
 * them, even as null.
 */
data class ApmRemoteConfig(
    var isApmEnable: Boolean = false,
    val subSwitches: SubSwitches?,
    val trackInterval: Int = 2000, // 埋点上传的时间间隔 (ms)
    val uploadThreshold: Int = 30, //埋点上传的数量阈值
    val cpuThreshold: Int = 80, //cpu监控，默认最大80%
    val lagThreshold: Int = 500, //卡顿监控阈值，默认500ms
    val lagMaxReportTimes: Int = Int.MAX_VALUE, //卡顿最大上传次数，默认不限制
    val bigImageThreshold: Int = 4, // 大图阈值，默认 4M
    val threadThreshold: Int = 200, // 线程数阈值，默认 200
    var netDiagnosis: NetDiagnosisConfig?, // 网络诊断配置
    var netMonitor: NetMonitorConfig? // 网络监控配置
) : BaseData() {

    /**
     * These getters ignore isApmEnable, so callers must check both switches.
     */
    fun isSpeedEnable(): Boolean {
        return subSwitches?.isSpeedEnable ?: false
    }

    fun isHttpEnable(): Boolean {
        return subSwitches?.isHttpEnable ?: false
    }

    fun isSampleEnable(): Boolean {
        return subSwitches?.isSampleEnable ?: false
    }

    fun isDiagnosisEnable(): Boolean {
        return subSwitches?.isDiagnosisEnable ?: false
    }

    fun isBigImageEnable(): Boolean {
        return subSwitches?.isBigImageEnable ?: false
    }

    fun isThreadEnable(): Boolean {
        return subSwitches?.isThreadEnable ?: false
    }

    fun isLagEnable(): Boolean {
        return subSwitches?.isLagEnable ?: false
    }

    fun isOomEnable(): Boolean {
        return subSwitches?.isOomEnable ?: false
    }

}
