package unnamed

import com.vallenix.android.zebraenglish.live.RealTimeMonitorZebra

/**
 * Process-wide APM flags: whether APM was initialised, debug output, the FPS switch read at start,
 * and the real-time monitor that the reporter holds only weakly (kept alive here).
 */
object ApmState {
    @JvmField
    var initialized: Boolean = false

    @JvmField
    var debug: Boolean = false

    @JvmField
    var fpsSwitch: Boolean = false

    @JvmField
    val monitor: RealTimeMonitorZebra = RealTimeMonitorZebra()
}
