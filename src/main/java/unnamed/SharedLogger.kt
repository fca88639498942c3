package unnamed

/**
 * The logger shared components report through: an event with its fields, or an error with its
 * message, throwable and extra fields.
 */
interface SharedLogger {
    fun logEvent(tag: String, fields: Map<String, Any?>)

    fun logError(tag: String, msg: Any?, e: Throwable?, extra: Map<String, Any?>)
}
