package unnamed

/** Identifies one download started through PlayerEngine: the path of its engine request. */
data class DownloadKey(val path: String)
