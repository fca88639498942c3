package unnamed

/**
 * Callbacks of a media player; every one does nothing unless overridden, so a listener overrides
 * only the events it needs.
 */
interface PlayerListener {
    fun onLoadStart() {}

    fun onUrlChanged(url: String?) {}

    fun onPrepared() {}

    fun onReady() {}

    fun onPlay() {}

    fun onPause() {}

    fun onStop() {}

    fun onCompletion() {}

    fun onSeekComplete() {}

    fun onStateChanged(state: Int) {}

    fun onProgress(progress: Int) {}

    fun onBuffering() {}

    fun onBuffering(isBuffering: Boolean) {}

    fun onLoadingChanged(loading: Boolean) {}

    fun onFirstFrameReceived(isFirstFrameReceived: Boolean) {}

    fun onFirstAudioFrame(playerId: Int) {}

    fun onVideoFrameReceived(width: Int, height: Int) {}

    fun onDecodingOneFrameElapsed() {}

    fun onOpenFileFailed(path: String?) {}

    fun onError(what: Int, extra: Int) {}

    /** The players report a play error here; it is the same event as onPlayError, which it hands on to. */
    fun onError(reason: Int, exception: Exception) = onPlayError(reason, exception)

    fun onPlayError(reason: Int, exception: Exception) {}
}
