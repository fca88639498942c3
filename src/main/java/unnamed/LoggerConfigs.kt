package unnamed

/**
 * The downloader's shared settings, whose logger its messages go to.
 */
object LoggerConfigs {
    @JvmStatic
    fun getSharedConfig(): SharedConfigHolder.Config = SharedConfigHolder.config
}
