package unnamed

/**
 * The sale page's trial member welcome banner: the page it opens, and when it was set (so a repeat
 * of the same url still counts as a new state).
 */
data class BannerState(val url: String, val timestamp: Long)
