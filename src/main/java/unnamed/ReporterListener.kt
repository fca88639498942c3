/*
 * Formats each monitor callback as one debug line "kind: value" under the tag "ApmReporter", with
 * a fixed kind per result type, so the logged text is whatever the result's toString gives. It
 * keeps no state of its own. Of the lifecycle callbacks, only resume writes anything.
 */
package unnamed

import android.app.Activity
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
 * Writes every APM result, and the page it was taken on, to the APM logger (the config's
 * reportBuilder, see LoggerHolder2.logger).
 */
object ReporterListener : ApmMonitorListener, ActivityLifecycleListener2 {
    private const val TAG = "ApmReporter"

    /**
     * The value goes through a string template, so a null one prints as "null" instead of failing.
     */
    private fun log(kind: String, value: Any?) {
        LoggerHolder2.logger.debug(TAG, "$kind: $value", null)
    }

    override fun onPerformanceSample(bean: PerformanceSampleBean) = log("performance", bean)

    override fun onAppSpeed(bean: AppSpeedBean) = log("appSpeed", bean)

    override fun onNetworkCall(callInfo: CallInfo) = log("network", callInfo)

    override fun onActivitySpeed(bean: ActivitySpeedBean) = log("activitySpeed", bean)

    override fun onCpuOverload(bean: CpuOverloadBean) = log("cpuOverload", bean)

    override fun onNetDiagnosis(result: NetDiagnosisResult) = log("netDiagnosis", result)

    /**
     * Only the path is logged, and a null file gives "file: null".
     */
    override fun onFile(file: File?) = log("file", file?.path)

    override fun onThreadOverload(bean: ThreadOverloadBean) = log("threadOverload", bean)

    override fun onNetImage(bean: NetImageBean) = log("netImage", bean)

    override fun onLagSample(bean: LagSampleBean) = log("lag", bean)

    override fun onActivityCreated(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    /**
     * Logs the name held by ActivityLifecycleTracker rather than anything read from the activity
     * passed in, so the line shows whatever name the tracker holds at that moment.
     */
    override fun onActivityResumed(activity: Activity) = log("page", ActivityLifecycleTracker.currentActivityName)

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
