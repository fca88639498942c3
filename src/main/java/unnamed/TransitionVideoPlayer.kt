package unnamed

/**
 * Plays a transition video over a page (TransitionVideoHelper), one request at a time.
 */
interface TransitionVideoPlayer {
    /** Replaces the current request and starts playing it. */
    fun start(request: TransitionVideoRequest)

    fun release()
}
