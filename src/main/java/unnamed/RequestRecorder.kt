package unnamed

import com.bramenia.android.apm.model.ActivitySpeedBean
import com.bramenia.android.apm.model.AppSpeedBean
import com.bramenia.android.apm.model.LagSampleBean
import com.bramenia.android.apm.model.NetDiagnosisResult
import com.bramenia.android.apm.model.NetImageBean
import java.io.File

/**
 * Hands each reported APM result to the monitors registered in [ApmReporter.monitors] (held
 * weakly, so a monitor that is gone is skipped), one callback per result type.
 */
object RequestRecorder {
    @JvmField
    val instance: RequestRecorder = this

    fun record(callInfo: CallInfo) {
        ApmReporter.monitors.forEach { it.get()?.onNetworkCall(callInfo) }
    }

    fun record(bean: AppSpeedBean) {
        ApmReporter.monitors.forEach { it.get()?.onAppSpeed(bean) }
    }

    fun record(bean: ActivitySpeedBean) {
        ApmReporter.monitors.forEach { it.get()?.onActivitySpeed(bean) }
    }

    fun record(result: NetDiagnosisResult) {
        ApmReporter.monitors.forEach { it.get()?.onNetDiagnosis(result) }
    }

    fun record(bean: NetImageBean) {
        ApmReporter.monitors.forEach { it.get()?.onNetImage(bean) }
    }

    fun record(bean: LagSampleBean) {
        ApmReporter.monitors.forEach { it.get()?.onLagSample(bean) }
    }

    fun handleFile(file: File?) {
        ApmReporter.monitors.forEach { it.get()?.onFile(file) }
    }
}
