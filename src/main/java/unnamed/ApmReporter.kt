package unnamed

import com.bramenia.android.apm.model.PerformanceSampleBean
import com.bramenia.android.apm.model.ThreadOverloadBean
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands APM results to the registered monitors. Monitors are held weakly, so one that is gone
 * is skipped.
 */
object ApmReporter {
    @JvmField
    val monitors: MutableList<WeakReference<ApmMonitorListener>> = CopyOnWriteArrayList()

    fun report(bean: PerformanceSampleBean) {
        monitors.forEach { it.get()?.onPerformanceSample(bean) }
    }

    fun reportThreadOverload(bean: ThreadOverloadBean) {
        monitors.forEach { it.get()?.onThreadOverload(bean) }
    }
}
