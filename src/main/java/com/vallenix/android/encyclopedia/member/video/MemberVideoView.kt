/*
 * Shows one member video item: it inflates the item layout, builds a player tied to a fragment's
 * lifecycle, drives the progress bar from playback position, cuts playback off at an optional
 * trial limit and sends viewing analytics. setupPlayer must run first, because until then `player`
 * is null and every player call made through `?.` is skipped. The player's state observer feeds
 * calculatePlayState, which turns state changes into UI updates and analytics events. updateDrama
 * stores the outgoing drama and its progress, so the next PLAYING state can report how long that
 * drama was watched. The mute flag lives in `muted` and is applied to both the icon and the player
 * by updateVoiceIcon.
 */
package com.vallenix.android.encyclopedia.member.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.vallenix.android.bizencyclopedia.databinding.ItemHomeMemberVideoBinding
import com.vallenix.android.encyclopedia.member.data.TvDramaVO
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.android.common.base.BaseMvrxFragment
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.mediaplayer.core.state.State

import unnamed.Analytics
import unnamed.DrawableResources
import unnamed.IntegerUtils
import unnamed.PlayerListener
import unnamed.ViewUtilsKt2
import unnamed.ZbPlayerFactory

/**
 * onVoiceChanged receives the new muted value after each toggle, and eventParamsProvider builds
 * the shared analytics parameters for a given drama, which may be null.
 */
class MemberVideoView(
    group: ViewGroup,
    val onVoiceChanged: (Boolean) -> Unit,
    val eventParamsProvider: (TvDramaVO?) -> Array<Pair<String, Any?>>
) {
    var player: IZBCommonPlayer? = null
    /**
     * Zero means no trial limit, because the scheduled task only cuts playback off when this value
     * is positive.
     */
    var trialDurationMs: Long = 0L
    var progressMs: Long = 0L
    var currentDrama: TvDramaVO? = null
    /**
     * Set by updateDrama before it switches dramas, and read in the PLAYING branch to report how
     * far the previous drama was watched.
     */
    var savedProgressMs: Long = 0L
    var previousDrama: TvDramaVO? = null

    val binding: ItemHomeMemberVideoBinding = ItemHomeMemberVideoBinding.inflate(
        LayoutInflater.from(group.context),
        group,
        false
    )

    val progressView: MemberProgressView = binding.videoProgress
    val voiceIcon: ImageView = binding.imgVoice
    /**
     * Starts true, so videos begin silent until the voice icon is tapped.
     */
    var muted: Boolean = true
    /**
     * This class never changes this value; it is only read by the delayed check in the READY
     * branch.
     */
    var active: Boolean = true

    init {
        voiceIcon.setOnClickListener {
            // Flip the flag first so that both the callback and updateVoiceIcon see the new value.
            muted = !muted
            onVoiceChanged(muted)
            updateVoiceIcon()
        }
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    /**
     * Called for every state that the observer registered in setupPlayer delivers; states not
     * listed here are ignored.
     */
    fun calculatePlayState(state: State) {
        when (state) {
            State.READY -> {
                // The duration is only known once the player is ready, so the progress bar's
                // maximum is set here, and falls back to 0 when there is no player.
                progressView.setMax(player?.duration ?: 0L)
                binding.videoWrap.visibility = View.VISIBLE
                updateVoiceIcon()
                ViewUtilsKt2.postDelayedToMain(300L) {
                    if (active) player?.release2()
                }
            }

            State.PLAYING -> {
                if (previousDrama != null) {
                    reportQuitDuration(previousDrama, savedProgressMs)
                }

                Analytics.track("/expose/VideoCollectionDetail/video", *eventParamsProvider(currentDrama))
            }

            State.PAUSE -> {
                // progressMs is the last position written by the scheduled task, not the position
                // read at the moment of pausing.
                reportQuitDuration(currentDrama, progressMs)
            }

            State.STOPPED, State.PLAYCOMPLETE -> {
                updateVoiceIcon()
                player?.release2()
                reportQuitDuration(currentDrama, progressMs)
                reportPlayEnd(IntegerUtils.longOrZero(player?.duration))
            }

            else -> Unit
        }
    }

    /**
     * duration is in the same unit as the player positions stored in progressMs.
     */
    fun reportQuitDuration(vo: TvDramaVO?, duration: Long) {
        Analytics.track(
            "/time/VideoCollectionTime/duration",
            *eventParamsProvider(vo),
            "quitduration" to duration
        )
    }

    fun reportPlayEnd(duration: Long) {
        Analytics.track(
            "/event/VideoCollectionTime/end",
            *eventParamsProvider(currentDrama),
            "duration" to duration
        )
    }

    /**
     * The builder takes the fragment for lifecycle handling, turns looping off and sets the
     * display config; the view is bound before the position task and listeners are added.
     */
    fun setupPlayer(fragment: BaseMvrxFragment) {
        val videoPlayer = MediaPlayerServiceApi.createZBYLPlayerBuilder().apply {
            ZbPlayerFactory.`configureAutoLifecycle$default`(this, fragment, true, true, null, 4)
            setLooping(false)
            setDisplayConfig(DisplayConfig().apply {
                scaleType = 1
                renderWithAlpha = false
            })
        }.createPlayer(fragment.requireContext())
        binding.videoView.setup(videoPlayer)
        player = videoPlayer
        videoPlayer?.apply {
            // Each reported position goes to the progress bar and to progressMs, which the pause
            // and stop reports read.
            scheduleTask(500L) { position ->
                progressView.setProgress(position)
                progressMs = position
                // Trial viewing ends once the playback position reaches the trial duration
                if (trialDurationMs > 0 && position >= trialDurationMs) {
                    // Example: with a trial of 30000 and a position of 30200, the video is hidden
                    // and stopped, the cover is shown, and the quit duration is reported as 30200
                    // while the end is reported as 30000.
                    binding.videoWrap.visibility = View.GONE
                    stop()
                    binding.ivTrailCover.isVisible = true
                    reportQuitDuration(currentDrama, progressMs)
                    reportPlayEnd(trialDurationMs)
                }
            }
            // An error listener that handles every error and does nothing more.
            setEventListener(object : PlayerListener {})
            addStateObserver { playerState ->
                calculatePlayState(playerState)
            }
        }
    }

    fun pausePlayer() {
        player?.pause()
    }

    fun updateDrama(videoId: String?, playTime: Int?, currentDramaParam: TvDramaVO?) {
        // The snapshot must be taken before currentDrama is overwritten; otherwise the PLAYING
        // report would attribute the old progress to the new drama.
        previousDrama = currentDrama?.copy()
        savedProgressMs = progressMs
        currentDrama = currentDramaParam
        // playTime is scaled by 1000 to match positions, so a playTime of 15 gives a limit of
        // 15000.
        trialDurationMs = IntegerUtils.intOrZero(playTime) * 1000L

        val trialWatchingEndCoverImageUrl = currentDrama?.trialWatchingEndCoverImageUrl
        // The cover is hidden on every switch and is shown again only by the trial cutoff; its
        // image is loaded only when a trial limit exists.
        binding.ivTrailCover.isVisible = false
        if (trialDurationMs > 0) {
            ImageLoadUtils.loadUrl(binding.ivTrailCover, trialWatchingEndCoverImageUrl)
        }

        // A null videoId still updates the drama fields but leaves the player on its previous URL.
        if (videoId == null) return
        player?.apply {
            setUrl(videoId)
            updateVoiceIcon()
            // With autoplay off, the new URL waits for something else to start playback.
            setAutoPlay(false)
        }
    }

    fun updateVoiceIcon() {
        if (muted) {
            voiceIcon.setImageResource(DrawableResources.icon_preorder_voice_close)
            player?.setMuted(true)
        } else {
            voiceIcon.setImageResource(DrawableResources.icon_preorder_voice_open)
            player?.setMuted(false)
        }
    }
}
