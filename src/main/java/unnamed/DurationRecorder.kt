package unnamed

/**
 * Times the course video's watch duration across pauses: the course screen sets isRunning and
 * startTime on resume and calls stop() on pause; stop adds the running stretch to totalDuration.
 */
class DurationRecorder {
    var isRunning: Boolean = false
    var startTime: Long = 0L
    var totalDuration: Long = 0L

    fun stop() {
        if (isRunning) {
            isRunning = false
            totalDuration += System.currentTimeMillis() - startTime
        }
    }
}
