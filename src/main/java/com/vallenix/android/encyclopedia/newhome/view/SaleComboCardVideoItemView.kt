/*
 * Renders a sale combo card from a SaleComboCardInfo and, when the card has a video URL, plays
 * that video on a loop behind a cover image that fades out once playback starts. bindView waits
 * until the view is attached to a window. It then fills the text and tag views and either starts a
 * new video, resumes the current one, or shows only the cover. Attaching to a window calls
 * onError, which resumes playback, and detaching calls onReady, which pauses it. onComplete
 * releases the player and clears the field, so the next bindView builds a new player.
 * attachedState is read by bindView, the attach and detach callbacks, and the player's onPrepared
 * check.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.SaleComboCardVideoItemViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.SaleComboCardInfo
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger
import unnamed.Logger4
import unnamed.PlaybackListener
import unnamed.PlayerListener
import unnamed.VideoPlayer
import unnamed.ViewClickBinder
import unnamed.ZbPlayerFactory
import unnamed.resumeSafely

class SaleComboCardVideoItemView(context: Context) : ConstraintLayout(context),
    PlaybackListener, ExposeReporter {
    
    /**
     * The getter runs on every access, so each log call fetches the tagged tree again.
     */
    private val logger: Logger.Tree
        get() = Logger4.tag("SaleComboCardVideoItemView-${ContainerTag.NativeContainer.tag}-null")
    
    val binding = SaleComboCardVideoItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Resolved on first access and cached after that. The first access comes from initPlayer,
     * which bindView reaches only after it has waited for attachment.
     */
    private val lifecycleOwner by lazy { findViewTreeLifecycleOwner() }
    
    var cardInfo: SaleComboCardInfo? = null
    
    /**
     * Null until initPlayer runs, and null again after onComplete releases the player.
     */
    var player: VideoPlayer? = null
    
    private var coverShown = false
    
    /**
     * Tracks window attachment. bindView suspends on it, and onPrepared checks it to release a
     * player that finished preparing while the view was detached.
     */
    private val attachedState = MutableLiveData(false)
    
    
    init {
        // Zoom mode fills the frame by cropping the video rather than letterboxing it.
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
    
    /**
     * Builds a player bound to the view tree's lifecycle and attaches it to videoView. Its
     * listeners route errors, play completion and preparation while detached into onComplete,
     * which releases the player.
     */
    private fun initPlayer() {
        logger.log("initPlayer")
        val playerBuilder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        ZbPlayerFactory.`configureAutoLifecycle$default`(playerBuilder, lifecycleOwner, true, true, null, 6)
        playerBuilder.setDisplayConfig(DisplayConfig().apply {
            scaleType = 1
        })
        val player = playerBuilder.createPlayer(context)
        binding.videoView.setup(player)
        //设置循环播放
        player.setLooping(true)
        this.player = player
        //设置播放器内核事件监听
        player.setEventListener(object : PlayerListener {
            override fun onError(reason: Int, exception: Exception) {
                onComplete()
            }
            
            override fun onPrepared() {
                // Preparation can finish after the view has left the window. The player is then
                // released instead of autoplaying off-screen.
                if (attachedState.value != true) {
                    onComplete()
                }
            }
        })
        //设置播放器生命周期状态监听
        player.addStateObserver(object : Observer<State> {
            override fun onChanged(state: State) {
                when (state) {
                    // Playback has actually started, so the cover fades out over 250 ms.
                    State.PLAYING -> {
                        logger.log("play title: ${cardInfo?.title}")
                        setCoverAlpha(0f)
                    }
                    
                    State.PLAYCOMPLETE -> {
                        logger.log("state complete")
                        onComplete()
                    }
                    
                    else -> {}
                }
            }
        })
    }
    
    /**
     * The coroutine runs in the caller's scope, so cancelling that scope drops a bind that is
     * still waiting for attachment.
     */
    fun bindView(scope: CoroutineScope) {
        scope.launch {
            // Binding waits until the view is attached to a window
            if (attachedState.value != true) {
                // observeForever delivers the current value as soon as it is registered, so an
                // attach that happens right after the check above still resumes this wait.
                suspendCancellableCoroutine<Unit> { continuation ->
                    attachedState.observeForever { attached ->
                        if (attached) {
                            continuation.resumeSafely(Unit)
                        }
                    }
                }
            }
            logger.log("bindView")
            // Without card data nothing is rendered and no click handler is bound.
            val cardInfo = cardInfo ?: return@launch
            binding.tvTitle.text = cardInfo.title
            // A non-empty sub-title tag replaces the plain sub-title. Show type 1 selects the
            // green text color and background, and any other value selects orange.
            if (!cardInfo.subTitleTag.isNullOrEmpty()) {
                binding.tvSubTitle.gone()
                binding.groupSubTitleTag.visible()
                binding.tvSubTitleTag.text = cardInfo.subTitleTag ?: ""
                val subTitleTagColor = if (cardInfo.subTitleTagShowType == 1) {
                    R.color.sale_combo_card_subtitletag_text_color_green
                } else {
                    R.color.sale_combo_card_subtitletag_text_color_orange
                }
                binding.tvSubTitleTag.context?.resources?.let { resources ->
                    binding.tvSubTitleTag.setTextColor(resources.getColor(subTitleTagColor))
                }
                binding.tvSubTitleTag.setBackgroundResource(
                    if (cardInfo.subTitleTagShowType == 1) {
                        R.drawable.bg_sale_combo_card_subtitletag_green
                    } else {
                        R.drawable.bg_sale_combo_card_subtitletag_orange
                    }
                )
            } else {
                binding.groupSubTitleTag.gone()
                binding.tvSubTitle.visible()
                binding.tvSubTitle.text = cardInfo.subTitle ?: ""
            }
            
            binding.tvLeftTopTag.isVisible = !cardInfo.leftTopTag.isNullOrEmpty()
            binding.tvLeftTopTag.text = cardInfo.leftTopTag
            
            // The right tag shows only when both its text and its background URL are non-empty.
            // The image load still runs while the tag is hidden.
            val tagVisible =
                !cardInfo.rightTopTag.isNullOrEmpty() && !cardInfo.rightTopTagBgColorUrl.isNullOrEmpty()
            binding.ivRightTopTag.isVisible = tagVisible
            binding.tvRightTopTag.isVisible = tagVisible
            binding.tvRightTopTag.text = cardInfo.rightTopTag ?: ""
            ImageLoadUtils.loadUrl(binding.ivRightTopTag, cardInfo.rightTopTagBgColorUrl)
            
            // The cover image is loaded first and stays on top until the PLAYING state fades it
            // out.
            if (!cardInfo.videoUrl.isNullOrEmpty()) {
                ImageLoadUtils.loadUrl(
                    binding.ivCover,
                    cardInfo.imgUrl, R.drawable.sale_combo_card_cover_placeholder
                )
                if (player == null) {
                    initPlayer()
                }
                // A URL that differs from the one the player holds restarts playback: the cover
                // returns to full opacity, the old stream stops, and the new URL autoplays.
                // Rebinding the same card leaves a running video untouched.
                if (cardInfo.videoUrl != player?.getScope()?.getCurrentUrl()) {
                    coverShown = false
                    setCoverAlpha(1f)
                    player?.stop()
                    logger.log("${hashCode()} bindView video url: ${cardInfo.videoUrl}")
                    player?.setUrl(cardInfo.videoUrl ?: "")
                    player?.setAutoPlay(true)
                } else if (player?.isPlaying() != true) {
                    if (coverShown) {
                        setCoverAlpha(1f)
                    } else {
                        setCoverAlpha(0f)
                        onError()
                    }
                }
            } else {
                // A card without a video pauses any player left over from an earlier bind and
                // keeps the cover fully opaque.
                coverShown = false
                onReady()
                setCoverAlpha(1f)
                ImageLoadUtils.loadUrl(
                    binding.ivCover,
                    cardInfo.imgUrl, R.drawable.sale_combo_card_cover_placeholder
                )
            }
            // Bound again on each bind, so a click tracks and routes using the cardInfo captured
            // in this pass.
            ViewClickBinder.bindClick(this@SaleComboCardVideoItemView) {
                Analytics.track("/click/LessonList/shelves", *getTrackingParams())
                ZebraActivityRouter.routeSameUrl(cardInfo.link)
            }
        }
    }
    
    /**
     * Elvis falls back only on null. For example, leftTopTag "" with rightTopTag "Hot" reports an
     * empty corner tag, not "Hot".
     */
    private fun getTrackingParams(): Array<Pair<String, Any?>> = arrayOf(
        "cardid" to cardInfo?.cardId,
        "name" to cardInfo?.title,
        "cardcornertag" to (cardInfo?.leftTopTag ?: cardInfo?.rightTopTag),
        "cardsubtag" to (cardInfo?.subTitleTag ?: cardInfo?.subTitle),
        "pageid" to cardInfo?.pageId
    )
    
    fun onRecycled() {
        logger.log("onViewRecycled")
        // Releasing on recycle depends on this switch. With the switch off, the player survives,
        // and a later bind with the same URL can reuse it.
        if (HomeSaleCardRelease.isReleaseEnabled()) {
            onComplete()
        }
    }
    
    override fun reportExpose() {
        Analytics.track("/expose/LessonList/shelves", *getTrackingParams())
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log("onAttachedToWindow")
        attachedState.apply {
            // Writes only on a change, so observers are not notified again with an unchanged true.
            if (value != true) {
                value = true
            }
        }
        // Resumes a video paused by the last detach; onError (resume) does nothing when the
        // player has no source.
        onError()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.log("onDetachedFromWindow")
        // Cleared before pausing, so an onPrepared that arrives later sees the view as detached
        // and releases the player.
        attachedState.value = false
        onReady()
    }
    
    private fun setCoverAlpha(float: Float) {
        // Animates from the current alpha to the target over 250 ms. Each call starts its own
        // animator, even if an earlier one is still running.
        ObjectAnimator.ofFloat(binding.ivCover, "alpha", float).setDuration(250).start()
    }
    
    override fun onComplete() {
        logger.log("releasePlayer")
        // The view lets go of the player before the player itself is released. Nulling the field
        // then makes the next bindView call initPlayer.
        binding.videoView.release(false)
        player?.release()
        player = null
    }
    
    override fun onReady() {
        // Pausing only applies to a player with a source that is not already paused, so repeated detach
        // calls are harmless.
        if (player?.getScope()?.hasDataSource() == true && player?.state?.value != State.PAUSE) {
            logger.log(
                "pauseVideo,player state=${player?.getState()?.value},player mediaPlayer=${
                    player?.getScope()?.getCurrentUrl()
                }"
            )
            player?.pause()
        }
    }
    
    override fun onError() {
        // Resumes only a player that has a source and is not playing, so a player that is idle or
        // already playing is left as it is.
        if (player?.getScope()?.hasDataSource() == true && player?.isPlaying() != true) {
            logger.log("resumeVideo")
            player?.resume()
        }
    }
    
}
