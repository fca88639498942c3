package unnamed

import android.app.Activity
import android.os.SystemClock

/** Records when the app last came back to the foreground (a hot start), on the elapsed-realtime clock. */
object HotStartTracker : BaseActivityLifecycle() {
    @JvmStatic
    var lastHotStartTime = 0L
        private set

    override fun onAppForeground(activity: Activity) {
        lastHotStartTime = SystemClock.elapsedRealtime()
    }
}
