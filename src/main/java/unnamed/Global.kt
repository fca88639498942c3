package unnamed

/**
 * The downloader's global helpers.
 */
object Global {
    /**
     * Sends the downloader's messages to the logger of the given settings.
     */
    object CommonLogDispatcher {
        fun log(loggerConfig: SharedConfigHolder.Config, msg: String) {
            loggerConfig.logger.info(null, msg)
        }

        fun logVerbose(loggerConfig: SharedConfigHolder.Config, msg: String) {
            loggerConfig.logger.verbose(null, msg)
        }
    }
}
