package unnamed

import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.data.PediaWebApp
import com.vallenix.android.encyclopedia.episode.data.VideoSource
import com.vallenix.android.encyclopedia.episode.utils.VideoFrogHelper

/**
 * What the encyclopedia course screen asks of its video player page (PediaVideoFragmentNew):
 * loading a source, pausing/resuming, seeking, the question nodes, eye-protect detection and the
 * exit / add-to-course dialogs.
 */
interface PediaCommonVideoPlayerView {
    fun isPlayerReady(): Boolean

    fun setVideoPlayerView(helper: VideoFrogHelper?)

    var isControlsEnabled: Boolean

    var playbackPositionListener: ((Int) -> Unit)?

    fun setShowing(showing: Boolean)

    fun pauseDetect()

    fun resumeDetect()

    fun setDetectSuspended(suspended: Boolean)

    var isUserPaused: Boolean

    var pendingProgressUpdate: Boolean

    /** Asks whether to leave the course; true when the user chose to leave. */
    suspend fun queryIfExit(courseName: String, dialogContent: String?): Boolean

    fun pausePlayback()

    fun resumePlayback()

    fun setOnPlayEndListener(listener: (() -> Unit)?)

    fun seekTo(progress: Int)

    val isAddToCourseVisible: Boolean

    /** Asks whether to add the course to my theme; true when the user agreed. */
    suspend fun alertAddToMyTheme(): Boolean

    val duration: Long

    val questionIndex: Int

    fun setVideoNodesAndAddListener(nodes: List<PediaWebApp>, courseInfo: PediaCourseContent?)

    fun loadVideoSource(videoSource: VideoSource)

    fun refreshWatermark()

    fun onBackPressed()

    fun onVideoReleased()

    /** Loads the current source again (after a language switch). */
    fun reload(force: Boolean)

    /** The course's first video content and the one now playing (language). */
    fun setCourseContent(firstContent: PediaCourseContent?, currentContent: PediaCourseContent?)

    /** Whether another page (the VIP panel) interrupted the video. */
    fun setInterrupted(interrupted: Boolean)

    /** Whether playback reached the end of the video. */
    fun isEnded(): Boolean

    /** Whether another segment follows the one playing (PediaSubVideoTask). */
    fun hasNextSegment(): Boolean

    fun prepare()

    fun setPlaying(playing: Boolean)
}
