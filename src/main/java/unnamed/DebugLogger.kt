package unnamed

/**
 * Where FrogDebugLogger writes its lines, one method per level.
 */
interface DebugLogger {
    fun error(message: String)

    fun info(message: String)

    fun warning(message: String)
}
