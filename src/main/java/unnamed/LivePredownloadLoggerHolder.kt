package unnamed

/**
 * The app's predownload logger, given to the live wrapper service; the live module's
 * PredownloadReporter reports through it.
 */
object LivePredownloadLoggerHolder {
    @JvmField
    var logger: LivePredownloadLoggerWrapper? = null
}
