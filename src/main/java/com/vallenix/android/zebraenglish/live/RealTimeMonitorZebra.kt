/*
 * Averages frame rate per page and logs one "performance/fps" event for a page when a sample from
 * a different page arrives. Frame rates are summed and counted across consecutive samples for the
 * same page, then reported as a rounded mean before the totals reset. Every other listener
 * callback does nothing.
 */
package com.vallenix.android.zebraenglish.live

import com.bramenia.android.apm.model.ActivitySpeedBean
import com.bramenia.android.apm.model.AppSpeedBean
import com.bramenia.android.apm.model.CpuOverloadBean
import com.bramenia.android.apm.model.LagSampleBean
import com.bramenia.android.apm.model.NetDiagnosisResult
import com.bramenia.android.apm.model.NetImageBean
import com.bramenia.android.apm.model.PerformanceSampleBean
import com.bramenia.android.apm.model.ThreadOverloadBean
import java.io.File
import unnamed.ApmMonitorListener
import unnamed.CallInfo
import unnamed.ClogBuilder
import kotlin.math.roundToInt

class RealTimeMonitorZebra : ApmMonitorListener {
    /**
     * An empty string means no page has been seen yet, and reportFps skips it.
     */
    private var lastPage = ""
    private var fpsSum = 0f
    private var sampleCount = 0;
    override fun onPerformanceSample(bean: PerformanceSampleBean) {
        if (bean.page == lastPage) {
            bean.payload.forEach {
                sampleCount++
                fpsSum += it.fps
            }
        } else {
            // The totals still belong to the previous page, so they are reported before being
            // cleared; e.g. 58, 60 and 62 on page A, then a sample for B, logs A with fps 60.
            reportFps()
            sampleCount = 0
            fpsSum = 0f
            bean.payload.forEach {
                sampleCount++
                fpsSum += it.fps
            }
        }
        lastPage = bean.page
    }

    private fun reportFps() {
        // The current page's totals are only logged once a different page arrives.
        if (sampleCount > 0 && lastPage != "") {
            clog.extra("page", lastPage)
                .extra("fps", (fpsSum / sampleCount).roundToInt())
                .i("performance/fps")
        }
    }

    override fun onAppSpeed(bean: AppSpeedBean) = Unit

    override fun onNetworkCall(callInfo: CallInfo) = Unit

    override fun onActivitySpeed(bean: ActivitySpeedBean) = Unit

    override fun onCpuOverload(bean: CpuOverloadBean) = Unit

    override fun onNetDiagnosis(result: NetDiagnosisResult) = Unit

    override fun onFile(file: File?) = Unit

    override fun onThreadOverload(bean: ThreadOverloadBean) = Unit

    override fun onNetImage(bean: NetImageBean) = Unit

    override fun onLagSample(bean: LagSampleBean) = Unit

    companion object {
        /**
         * Created on first report and shared by all instances.
         */
        private val clog by lazy {
            ClogBuilder.create("apm")
        }
    }
}
