package unnamed

/**
 * Receives the recognizers' events (which model source was loaded) and errors.
 */
interface EventReporter {
    fun report(path: String, fields: Map<String, Any?>)

    fun reportError(path: String, message: String, e: Throwable)
}
