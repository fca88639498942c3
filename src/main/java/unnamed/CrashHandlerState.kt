package unnamed

/**
 * The uncaught-exception handler that was in place before a course screen set its own; the screen's
 * handler forwards to it, and the screen puts it back when it closes.
 */
class CrashHandlerState {
    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = null
}
