package unnamed

/**
 * Sets up the pre-downloader: the block configures when it starts and stops, which screens it
 * follows or skips, and the interceptors it asks before each download.
 */
interface PreDownloaderInit {

    fun init(block: Config.() -> Unit)

    interface Config {
        fun onStart(action: () -> Unit)

        fun onStop(action: () -> Unit)

        fun addActivityNames(names: List<String>)

        fun addExcludedActivities(names: List<String>)

        fun addInterceptors(interceptors: List<PreDownloadListener>)
    }
}
