package unnamed

import android.os.SystemClock

/**
 * Measures how long an operation took since the last [reset] (PediaCourseFragmentNew reports it as
 * the "duration" of a playback event). [elapsed] returns the ms since the last reset and logs it
 * under the given name.
 */
class CostTimer {
    private var startTime: Long = SystemClock.elapsedRealtime()

    fun reset() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun elapsed(name: String): Long {
        val cost = SystemClock.elapsedRealtime() - startTime
        Logger.tag("CostTimer").d("$name cost $cost ms")
        return cost
    }
}
