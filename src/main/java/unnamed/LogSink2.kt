package unnamed

/**
 * Takes one log line per level; the debug window's Logger sends each line to the window.
 */
interface LogSink2 {
    fun v(tag: String?, message: String?)

    fun d(tag: String?, message: String?)

    fun i(tag: String?, message: String?)

    fun w(tag: String?, message: String?)

    fun e(tag: String?, message: String?)
}
