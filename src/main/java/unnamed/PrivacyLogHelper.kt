package unnamed

/**
 * Log and once-only flag of the privacy handling at startup: [initialized] is set the first time
 * the handling goes ahead after the user agreed.
 */
object PrivacyLogHelper {
    @JvmField
    var initialized = false

    /** Tagged with this class's simple name. */
    @JvmStatic
    val logger: Logger.Tree = Logger.of(this)
}
