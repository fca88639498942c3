package unnamed

/**
 * The channel written into the installed APK, and the other entries of the same JSON.
 */
data class ChannelInfo(
    val channel: String?,
    val extraInfo: Map<String, String>
)
