package unnamed

/**
 * Use time of a page in elapsed-realtime ms (PediaCourseFragmentNew): when it started, the time
 * spent paused so far, and when the current pause began (-1 while running). The page sets the
 * fields in onCreate / onPause / onResume.
 */
class UseTimer {
    var startTime: Long = 0L
    var pausedDuration: Long = 0L
    var pauseTime: Long = -1L

    /** The time used so far: since the start, less the pauses (a running pause counts up to now). */
    fun elapsed(): Long {
        val now = android.os.SystemClock.elapsedRealtime()
        val paused = pausedDuration + if (pauseTime != -1L) now - pauseTime else 0L
        return now - startTime - paused
    }
}
