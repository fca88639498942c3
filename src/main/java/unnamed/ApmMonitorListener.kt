/*
 * Callback set for APM results, so an implementer must handle all ten kinds, from performance and
 * lag samples to network calls, diagnoses and files. ApmReporter holds listeners only through weak
 * references, so an implementer must be strongly referenced elsewhere to keep receiving results.
 */
package unnamed

import com.bramenia.android.apm.model.ActivitySpeedBean
import com.bramenia.android.apm.model.AppSpeedBean
import com.bramenia.android.apm.model.CpuOverloadBean
import com.bramenia.android.apm.model.LagSampleBean
import com.bramenia.android.apm.model.NetDiagnosisResult
import com.bramenia.android.apm.model.NetImageBean
import com.bramenia.android.apm.model.PerformanceSampleBean
import com.bramenia.android.apm.model.ThreadOverloadBean
import java.io.File

/**
 * Receives every APM result; ApmReporter hands the results to the listeners registered in its
 * monitors list.
 */
interface ApmMonitorListener {
    fun onPerformanceSample(bean: PerformanceSampleBean)

    fun onAppSpeed(bean: AppSpeedBean)

    fun onNetworkCall(callInfo: CallInfo)

    fun onActivitySpeed(bean: ActivitySpeedBean)

    fun onCpuOverload(bean: CpuOverloadBean)

    fun onNetDiagnosis(result: NetDiagnosisResult)

    /**
     * This is the only argument here that may be null.
     */
    fun onFile(file: File?)

    fun onThreadOverload(bean: ThreadOverloadBean)

    fun onNetImage(bean: NetImageBean)

    fun onLagSample(bean: LagSampleBean)
}
