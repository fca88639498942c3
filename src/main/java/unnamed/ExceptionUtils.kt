package unnamed

/**
 * Reaches the exception that caused a wrapped one, following the cause chain to its end.
 */
object ExceptionUtils {
    @JvmStatic
    fun unwrap(throwable: Throwable?): Throwable? {
        var current = throwable
        while (current?.cause != null && current.cause !== current) {
            current = current.cause
        }
        return current
    }
}
