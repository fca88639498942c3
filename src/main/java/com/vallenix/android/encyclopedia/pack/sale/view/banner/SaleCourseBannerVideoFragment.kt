/*
 * Embeds a video player for a sale or course-introduction banner and couples its playback to the
 * fragment lifecycle. onViewCreated builds the player, with a cover control and tracker, and puts
 * its view into videoContainer. It also hooks a state observer and a listener onto the controller.
 * onResume and onPause call resume() and pause(), which the host may also call directly. Three
 * flags decide whether resume() acts: needResumeVideo, resumed, and the host's interruption map.
 * The host sets the callback properties, and trackParamsProvider must be set before onViewCreated
 * because it is read there.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner

import unnamed.SaleVideoPlayListener
import unnamed.TagProvider
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.encyclopedia.data.MediaInfo
import com.vallenix.android.encyclopedia.data.UsePageScene
import com.vallenix.android.encyclopedia.pack.sale.activity.CourseIntroduceActivity
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.video.player.QualityUrls
import com.zebra.video.player.VideoPlayData
import com.zebra.video.player.api.ZebraVideoPlayerServiceApi
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZebraVideoPlayController

import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.ControlViewKey
import unnamed.PlayerListener
import unnamed.PlayerOptionKey
import com.zebra.service.mediaplayer.core.state.State
import unnamed.VideoCoverControl
import unnamed.VideoPlaybackTracker
import unnamed.ZbPlayerFactory

class SaleCourseBannerVideoFragment : BaseFragment(), BizTagProvider {

    /**
     * Lazily read from the arguments. A missing value throws on first access, because null is cast
     * to MediaInfo.
     */
    val mediaInfo: MediaInfo by lazy { arguments?.get("argument_media_info") as MediaInfo }

    /**
     * Compared only with the CourseIntroduce scene value; any other number is treated as
     * SaleCourse.
     */
    private val pageScene: Int by lazy { arguments?.get("argument_page_scene") as Int }

    /**
     * Built in onViewCreated and shared with the cover control.
     */
    private var playbackTracker: VideoPlaybackTracker? = null

    /**
     * The value present when onViewCreated runs is handed to the tracker, so assigning it later
     * does not reach the tracker.
     */
    var trackParamsProvider: (() -> Array<Pair<String, String>>)? = null

    private var videoViewDelegate: VideoViewDelegate? = null

    /**
     * Invoked through the cover control's play-state callback.
     */
    var onPlayStateChanged: ((isPlaying: Boolean) -> Unit)? = null

    /**
     * Queried on every resume(). A single true entry blocks resuming, while a null provider blocks
     * nothing.
     */
    var interruptSceneProvider: (() -> Map<VideoInterruptScene, Boolean>)? = null

    /**
     * Mirrors onResume and onPause, so resume() does nothing while the fragment is not resumed.
     */
    private var resumed = false

    // The player's last state (addStateObserver): BUFFERING or READY while a play is being prepared.
    private var playerState: State? = null

    /**
     * Starts true, so the first onResume starts playback. resume() clears it before acting, and
     * pausing a playing video or reaching completion sets it again.
     */
    private var needResumeVideo = true

    /**
     * Exposed as a plain Java field and reset by every reported play start.
     */
    @JvmField
    var lastStartTime = System.currentTimeMillis()

    private fun reportPlayStart() {
        lastStartTime = System.currentTimeMillis()
        "Pedia/Course/Sale/VideoPlayStart".sendWithExtras("videoUrl" to mediaInfo.mediaUrl.toString())
    }

    private fun getPlayController(): ZebraVideoPlayController? {
        return videoViewDelegate?.playerController
    }

    /**
     * Counts a buffering or ready player as playing, so pause() also stops a play that is still
     * preparing. With no controller the result is false.
     */
    fun isVideoPlaying(): Boolean {
        val isPlaying = getPlayController()?.let {
            it.isPlaying() || playerState == State.BUFFERING || playerState == State.READY
        } ?: false
        BizTagProvider.TagBuilder.buildTag(this).log("isPlaying = $isPlaying")
        return isPlaying
    }

    /**
     * Returns a new tag object on every read.
     */
    override val bizTag: TagProvider get() {
        return VideoBizTag()
    }

    override fun getLayout() = R.layout.fragment_sale_course_banner_video

    /**
     * Releases the player before the view hierarchy is torn down.
     */
    override fun onDestroyView() {
        videoViewDelegate?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        BizTagProvider.TagBuilder.buildTag(this).log("onPause")
        // resumed is cleared first, so any later resume() call waits until the next onResume.
        resumed = false
        pause()
    }

    override fun onResume() {
        super.onResume()
        BizTagProvider.TagBuilder.buildTag(this).log("onResume needResumeVideo = $needResumeVideo")
        // Must be set before resume(), which returns early while resumed is false.
        resumed = true
        resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scene = if (pageScene == UsePageScene.CourseIntroduce.scene) {
            UsePageScene.CourseIntroduce
        } else {
            UsePageScene.SaleCourse
        }
        playbackTracker = VideoPlaybackTracker(
            scene,
            trackParamsProvider,
            mediaInfo.mediaUrl
        )
        // Both quality entries point at the same URL. The cover control reports play state and
        // play starts back into this fragment.
        val videoPlayerDelegate = ZebraVideoPlayerServiceApi.INSTANCE.createVideoPlayerBuilder()
            .setPlayer(ZbPlayerFactory.createPlayer(false, requireContext()) {
                ZbPlayerFactory.`configureAutoLifecycle$default`(it, this@SaleCourseBannerVideoFragment, false, false, null, 4)
                it.setFullScreen(false)
            })
            .setVideoPlayData(
                VideoPlayData(
                    QualityUrls(
                        mediaInfo.mediaUrl,
                        mediaInfo.mediaUrl
                    )
                )
            )
            .bindLifecycle(this, viewLifecycleOwner)
            .addFeature(
                ControlViewKey,
                VideoCoverControl(
                    mediaInfo.videoCover,
                    playbackTracker,
                    { isPlaying -> onPlayStateChanged?.invoke(isPlaying) },
                    { reportPlayStart() },
                    false
                )
            )
            .addFeature(PlayerOptionKey)
            .build(requireContext())

        // If the container is missing, the player is still built and kept but never shown.
        val videoContainer = view.findViewById<FrameLayout>(R.id.videoContainer)
        videoContainer?.let {
            it.removeAllViews()
            it.addView(
                videoPlayerDelegate.videoView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            )
            // The background colour is set unless all three hold: the product check, the
            // special-device check, and a host activity other than CourseIntroduceActivity.
            if (!ProductConfigManager.isProduct5000013() || !ProductConfigManager.isSpecialDevice() || requireActivity() is CourseIntroduceActivity) {
                it.setBackgroundColor(Color.parseColor("#E6000000"))
            }
        }
        // Until this assignment getPlayController() returns null, so the hooks below must come
        // after it.
        videoViewDelegate = videoPlayerDelegate
        // The first rendered frame reports the load time since the last start.
        getPlayController()?.setVideoSource(SaleVideoPlayListener(this))
        // 记录开始播放时间
        var playStartTime = 0L
        // For example, PLAYING at 1000 ms and PAUSED at 4000 ms logs 3000. playStartTime is then
        // reset to 0 so the next non-playing state logs nothing.
        getPlayController()?.addStateObserver { state: State ->
            playerState = state
            val isPlaying = state == State.PLAYING
            if (isPlaying) {
                playStartTime = System.currentTimeMillis()
            } else if (playStartTime > 0L) {
                BizTagProvider.TagBuilder.buildTag(this)
                    .log("playDuration = ${System.currentTimeMillis() - playStartTime}")
                playStartTime = 0L
            }
        }
        getPlayController()?.setPlayerListener(object : PlayerListener {
            override fun onCompletion() {
                // Marks playback for restart, so the next resume() acts again.
                needResumeVideo = true
            }

            override fun onError(what: Int, extra: Int) {
                BizTagProvider.TagBuilder.buildTag(this@SaleCourseBannerVideoFragment).log("onError")
            }
        })
    }

    fun pause() {
        BizTagProvider.TagBuilder.buildTag(this).log("pause")
        // A video that is not playing is left alone, and needResumeVideo stays unchanged.
        if (isVideoPlaying()) {
            getPlayController()?.pause()
            needResumeVideo = true
        }
    }

    fun resume() {
        if (!needResumeVideo) return
        if (!resumed) return
        // A null provider or null map leaves the list null, and the check below then passes.
        val interruptSceneList = interruptSceneProvider?.let { it() }?.values
        if (interruptSceneList?.contains(true) == true) {
            return
        }
        // Cleared before starting, so repeated calls do not restart playback.
        needResumeVideo = false
        BizTagProvider.TagBuilder.buildTag(this).log("resume ${getPlayController()?.isPrepared()}")
        val controller = getPlayController()
        // An unprepared player gets a new start report and a prepare-and-start call. A prepared
        // one is just resumed, and with no controller nothing happens.
        if (controller != null && !controller.isPrepared()) {
            reportPlayStart()
            getPlayController()?.prepareAndStart()
        } else {
            getPlayController()?.resume()
        }
    }

    class VideoBizTag : TagProvider {
        /**
         * The fixed log tag used for this fragment's log lines.
         */
        override fun getTag() = "BannerVideoFragment"
    }

}
