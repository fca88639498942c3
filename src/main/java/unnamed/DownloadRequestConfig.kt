package unnamed

/** What PlayerEngine needs to start an engine download: the video path, its source id and key server. */
class DownloadRequestConfig(
    @JvmField val path: String,
    @JvmField val sourceID: String?,
    @JvmField val keyServer: String? = null,
)
