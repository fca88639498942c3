package unnamed

/**
 * One transition video for TransitionVideoPlayer.start: what the player loads (source), the
 * video's URL for the logs, the transition point (offset, in ms of playback) with the callback run
 * once it is reached, and what runs when the video ends.
 */
class TransitionVideoRequest(
    @JvmField val source: String,
    @JvmField val url: String?,
    @JvmField val offset: Long,
    /** Cleared once run, so it fires at most once. */
    @JvmField var callback: (() -> Unit)?,
    @JvmField val onEnd: (() -> Unit)?,
)
