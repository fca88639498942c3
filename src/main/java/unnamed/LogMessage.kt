package unnamed

/**
 * One message the main Looper dispatched: how long it took and the line the Looper printed at its end.
 */
class LogMessage(val costMillis: Long, val message: String)
