/*
 * One ranking card: bindView waits until the view is attached to a window, then fills in the rank,
 * title, subtitle and cover from cardInfo and rank, which must be set first. The video player is
 * created on first use. When it reaches READY, it loops muted and the cover fades out. Attach and
 * detach resume and pause it. Recycling releases it only when HomeSaleCardRelease allows this.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.AgeRankingItemViewBinding
import com.vallenix.android.encyclopedia.HDHomeVideoHelper
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AgeRankingPlayerListener
import unnamed.Logger4
import unnamed.VideoPlayer
import unnamed.ViewClickBinder
import unnamed.safeResume

/**
 * One card of the age ranking list: the card's rank (its rank icon, or the number when there is no
 * icon), title, subtitle and cover, with the card's video playing muted over the cover when video
 * is enabled.
 */
class AgeRankingItemView(context: Context) : ConstraintLayout(context) {

    val binding = AgeRankingItemViewBinding.inflate(LayoutInflater.from(context), this)
    var cardInfo: NewHomeCard? = null
    var rank = -1
    var age: String? = null
    var sectionName = ""

    /** Set when the player failed, so a rebind of the same video keeps the cover. */
    var coverShown = false
    private var player: VideoPlayer? = null
    /**
     * True from onAttachedToWindow until onDetachedFromWindow; bindView waits on it before
     * touching any views.
     */
    private val windowAttached = MutableLiveData(false)

    val logger: Logger4.Tree
        get() = Logger4.tag("AgeRankingItemView-${ContainerTag.NativeContainer.tag}-null")

    /**
     * Binds on the main thread once the view is attached, as the other video cards do.
     */
    fun bindView(): Job = MainScope().launch(Dispatchers.Main.immediate) {
        // If the view is not attached, the coroutine suspends until the observer sees true, so
        // views are bound only once the card is in a window.
        if (windowAttached.value != true) {
            suspendCancellableCoroutine<Unit> { cont ->
                windowAttached.observeForever { attached -> if (attached) cont.safeResume(Unit) }
            }
        }
        logger.info("bindView")
        // With no cardInfo, bindView stops here after waiting, and the earlier content stays on
        // screen.
        val card = cardInfo ?: return@launch
        binding.tvTitle.text = card.title
        contentDescription = card.title
        val subTitle = card.subTitleContent?.title
        binding.tvSubTitle.isVisible = !subTitle.isNullOrEmpty()
        binding.tvSubTitle.text = subTitle ?: ""
        // A non-empty rankIconUrl shows the badge image; otherwise the number is shown, for
        // example "3" for rank 3.
        val hasRankIcon = !card.rankIconUrl.isNullOrEmpty()
        binding.ivRankBadge.isVisible = hasRankIcon
        if (hasRankIcon) ImageLoadUtils.loadUrl(binding.ivRankBadge, card.rankIconUrl)
        // The number view is optional in the binding; where the layout lacks it, these calls do
        // nothing.
        binding.ivRankNumber?.isVisible = !hasRankIcon
        binding.ivRankNumber?.text = rank.toString()

        val media = card.mediaContent
        ImageLoadUtils.loadUrl(binding.ivCover, media?.imgUrl, R.drawable.sale_combo_card_cover_placeholder)
        // Video is used only when the card has a video URL and HDHomeVideoHelper.showVideo is on;
        // otherwise the cover stays.
        if (!media?.videoUrl.isNullOrEmpty() && HDHomeVideoHelper.showVideo) {
            if (player == null) initPlayer()
            // A different URL resets coverShown, shows the cover and stops the old video. The new
            // URL is set without autoplay, and playback starts from the READY observer.
            if (media?.videoUrl != player?.scope?.getCurrentUrl()) {
                coverShown = false
                animateCoverAlpha(1f)
                player?.stop()
                player?.setUrl(media?.videoUrl ?: "")
                player?.setAutoPlay(false)
            } else if (player?.isPlaying() != true) {
                if (coverShown) {
                    animateCoverAlpha(1f)
                } else {
                    animateCoverAlpha(0f)
                    resumeVideo()
                }
            }
        } else {
            // Without video, any playback is paused and the cover is shown again.
            coverShown = false
            pauseVideo()
            animateCoverAlpha(1f)
        }
        ViewClickBinder.bindClick(this@AgeRankingItemView) {
            ZebraActivityRouter.routeUrl(card.url)
        }
    }

    fun animateCoverAlpha(alpha: Float) {
        // Each call starts a new 250 ms animator from the current alpha to the target.
        ObjectAnimator.ofFloat(binding.ivCover, "alpha", alpha).apply {
            duration = 250
            start()
        }
    }

    private fun initPlayer() {
        logger.info("initPlayer")
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        builder.setDisplayConfig(DisplayConfig().apply { scaleType = 1 })
        val videoPlayer = builder.createPlayer(context)
        binding.videoView.setup(videoPlayer)
        player = videoPlayer
        videoPlayer.setEventListener(AgeRankingPlayerListener(this))
        // The observer acts only on READY, which happens again after each new URL is loaded.
        videoPlayer.addStateObserver { state ->
            // Once ready, the video loops muted, the cover fades out and playback starts.
            if (state == State.READY) {
                videoPlayer.setLooping3(true)
                videoPlayer.setMuted(true)
                animateCoverAlpha(0f)
                // setLooping(true) is the player's start-or-resume (restart if stopped) call.
                videoPlayer.setLooping(true)
            }
        }
    }

    private fun pauseVideo() {
        // Pauses only when a source is set and the player is not already paused.
        if (player?.scope?.hasDataSource() == true && player?.state?.value != State.PAUSE) {
            logger.info("pauseVideo")
            player?.pause()
        }
    }

    private fun resumeVideo() {
        // Resumes only when a source is set and the player is not already playing.
        if (player?.scope?.hasDataSource() == true && player?.isPlaying() != true) {
            logger.info("resumeVideo")
            player?.resume()
        }
    }

    fun onViewRecycled() {
        logger.info("onViewRecycled")
        // When release is disabled, the player is kept for the next bind. After a release, player
        // is null, so the next video bind creates a new one.
        if (HomeSaleCardRelease.isReleaseEnabled()) {
            binding.videoView.release(false)
            player?.release()
            player = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The value is written only when it changes, so observers are not told again about an
        // attachment they already saw.
        if (windowAttached.value != true) windowAttached.value = true
        resumeVideo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching pauses the video; onAttachedToWindow resumes it later.
        windowAttached.value = false
        pauseVideo()
    }
}
