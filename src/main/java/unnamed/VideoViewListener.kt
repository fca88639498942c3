package unnamed

import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZebraVideoPlayController

/**
 * Callbacks a video view uses to query and control playback state for a given delegate.
 */
interface VideoViewListener {
    /** Binds the controller of [delegate]'s player; called once the controller is made. */
    fun init(videoViewDelegate: VideoViewDelegate, playController: ZebraVideoPlayController)

    fun isPlaying(videoViewDelegate: VideoViewDelegate): Boolean

    fun detachController(videoViewDelegate: VideoViewDelegate, playController: ZebraVideoPlayController)

    fun onPlayerReleased(videoViewDelegate: VideoViewDelegate, controller: ZebraVideoPlayController)

    fun isBuffering(videoViewDelegate: VideoViewDelegate): Boolean

    /** The URL to play; null or empty when this listener gives none. */
    suspend fun getVideoUrl(delegate: VideoViewDelegate): String?

    fun isFullscreen(videoViewDelegate: VideoViewDelegate): Boolean
}
