/*
 * Shows one large recommendation card that fills in its title, subtitle, learner count,
 * description and cover from a LargeCard, and either plays a video over the cover or shows a
 * static image. bindView runs its work on the view tree's lifecycle scope and first suspends until
 * the windowAttached LiveData reports an attached window. When video is enabled it creates the
 * player on first use and then either loads a new URL or resumes the current one. The player
 * field, needReset and voiceOn are shared between bindView, the window attach and detach callbacks
 * and the playback callbacks. onComplete drops the player so that the next bind builds a fresh
 * one.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.databinding.RecommendBigCardViewBinding
import com.vallenix.android.encyclopedia.HDHomeVideoHelper
import com.vallenix.android.encyclopedia.newhome.viewmodel.RecommendReportData
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.LargeCard
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Analytics
import unnamed.DrawableResources3
import unnamed.ExposeReporter
import unnamed.ExposeTracker
import unnamed.Logger4
import unnamed.PlaybackListener
import unnamed.RecommendBigCardPlayerListener
import unnamed.ResourceIds10
import unnamed.VideoPlayer
import unnamed.ViewClickBinder
import unnamed.orZero
import unnamed.resumeSafely

class RecommendBigCardView(
    context: Context
) : ConstraintLayout(context), PlaybackListener, ExposeReporter, ExposeTracker {
    val binding = RecommendBigCardViewBinding
        .inflate(LayoutInflater.from(context), this)
    var largeCardTemplate: LargeCard? = null
    /**
     * A new tagged logger is built on every read of this property.
     */
    val logger: Logger4.Tree
        get() = Logger4.tag("RecommendBigCardView-${ContainerTag.NativeContainer.tag}-null")
    /**
     * When set, the next video bind reloads the URL even if it matches the one already loaded, and
     * then clears the flag.
     */
    var needReset = false
    private var player: VideoPlayer? = null
    var voiceOn = true
    /**
     * lazy caches the first lookup even when it returns null, which is why the getter below falls
     * back to a fresh lookup.
     */
    private val lifecycleOwnerLazy = lazy { findViewTreeLifecycleOwner() }
    val lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwnerLazy.value ?: findViewTreeLifecycleOwner()
    /**
     * Starts false and is switched by the window attach and detach callbacks. waitWindowAttached
     * reads it to decide whether to suspend.
     */
    private val windowAttached = MutableLiveData(false)
    var sectionName: String = ""

    /**
     * These pairs are spread into every expose and click event, so both kinds of event carry the
     * same card fields. The cardsize value is fixed at "1".
     */
    private fun getRecommendCommonParams() = arrayOf<Pair<String, Any?>>(
        "name" to largeCardTemplate?.title,
        "jumpurl" to largeCardTemplate?.url,
        "requestid" to largeCardTemplate?.requestId,
        "recommendid" to largeCardTemplate?.recommendId,
        "cardId" to largeCardTemplate?.id,
        "sectionName" to sectionName,
        "cardsize" to "1"
    )

    private fun setRecommendReportData(state: String) {
        // Updates the shared report state only when its current recommend id equals this card's.
        // Because Kotlin's == treats two nulls as equal, a card with no recommendId still matches
        // an unset id.
        if (RecommendReportData.getRecommendId() == largeCardTemplate?.recommendId) {
            RecommendReportData.changeListItemStateByType(largeCardTemplate?.packId, state)
        }
    }

    override fun trackExpose() {
        // The same expose event goes to a different path on special devices. The click handler in
        // bindView makes the same split.
        if (ProductConfigManager.isSpecialDevice()) {
            Analytics.track("/expose/HdHomepage/recommend", *getRecommendCommonParams())
        } else {
            Analytics.track("/expose/LessonList/recommend", *getRecommendCommonParams())
        }
    }

    override fun reportExpose() {
        setRecommendReportData("expose")
    }

    init {
        // Clips the card's children to the view outline, so the cover and video are cut to the
        // card's shape.
        setClipToOutline(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log("onAttachedToWindow")
        // Only a change is written, so observers are not told about the attached window twice.
        if (windowAttached.value != true) {
            windowAttached.value = true
        }
        // Attaching to a window resumes the player if it has a source and is not already playing.
        onError()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.log("onDetachedFromWindow")
        // This must be written before the player call below; a bind that starts after detaching
        // will suspend until the next attach.
        windowAttached.value = false
        // Detaching pauses a player that has a source. The player is not released, so reattaching can
        // resume it.
        onReady()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        logger.log("onViewRemoved")
    }

    override fun onReady() {
        // Pause only applies to a player that has a source. Before that there is nothing to
        // pause.
        if (player?.scope?.hasDataSource() != true) return
        // The pause call is skipped when the player already reports PAUSE.
        if (player?.state?.value != State.PAUSE) {
            logger.log("pauseVideo,player state=${player?.state?.value},player mediaPlayer=${player?.scope?.getCurrentUrl()}")
            player?.pause()
        }
    }

    override fun onError() {
        if (player?.scope?.hasDataSource() != true) return
        // The resume call is skipped while the player reports that it is playing.
        if (player?.isPlaying() != true) {
            logger.log("resumeVideo")
            player?.resume()
        }
    }

    override fun onComplete() {
        logger.log("releasePlayer")
        // Releasing the view as well as the player and clearing the field makes the next video
        // bind call initPlayer again.
        binding.videoView.release(false)
        player?.release()
        player = null
    }

    // Suspends until the view is attached to a window
    private suspend fun waitWindowAttached() {
        // Returns at once when already attached. Otherwise the observer resumes the coroutine on
        // the first true value. LiveData requires observeForever to be called on the main thread,
        // and lifecycleScope runs on the main dispatcher.
        if (windowAttached.value == true) return
        suspendCancellableCoroutine<Unit> { continuation ->
            windowAttached.observeForever { attached ->
                if (attached) {
                    continuation.resumeSafely(Unit)
                }
            }
        }
    }

    fun bindView() {
        // With no lifecycle owner in the view tree the bind waits for the view to attach. A null
        // result from the cached lookup is looked up again on the next read.
        lifecycleOwner?.lifecycleScope?.launch {
            waitWindowAttached()
            logger.log("bindView")
            ViewClickBinder.bindClick(this@RecommendBigCardView) {
                setRecommendReportData("click")
                if (ProductConfigManager.isSpecialDevice()) {
                    Analytics.track("/click/HdHomepage/recommend", *getRecommendCommonParams())
                } else {
                    Analytics.track("/click/LessonList/recommend", *getRecommendCommonParams())
                }
                ZebraActivityRouter.routeUrl(largeCardTemplate?.url)
            }
            // A missing title becomes an empty string, so the text view is cleared rather than
            // left showing a previous card.
            val cardTitle = largeCardTemplate?.title ?: ""
            binding.cardTitle.text = cardTitle
            if (!ProductConfigManager.isSpecialDevice()) {
                if (cardTitle.length > 4) {
                    //标题超过4个字时字号改为16
                    binding.cardTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    binding.cardTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                }
            }
            val subTitle = largeCardTemplate?.subTitleContent?.title
            if (subTitle.isNullOrEmpty()) {
                binding.groupSubTitle.visibility = View.GONE
            } else {
                binding.groupSubTitle.visibility = View.VISIBLE
                binding.tvSubTitle.text = subTitle
                if (!ProductConfigManager.isSpecialDevice()) {
                    if (subTitle.length > 8) {
                        //副标题超过8个字时字号改为10
                        binding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    } else {
                        binding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    }
                }
            }

            // Counts below 1000 hide the learner row. For example, 5,000 shows "5000", 45,000
            // gives 45,000 / 10,000 = 4 and shows "4万+", 250,000 gives 250,000 / 100,000 * 10 = 20
            // and shows "20万+", and anything at or above 1,000,000 shows "100万+".
            val learningCount = largeCardTemplate?.largeCardStyle?.learningCount.orZero()
            if (learningCount >= 1000) {
                binding.learningWrap.visibility = View.VISIBLE

                val learningCountText = when {
                    learningCount >= 1_000_000 -> "100万+"
                    learningCount >= 100_000 -> {
                        val value = learningCount / 100_000 * 10
                        "${value}万+"
                    }
                    learningCount >= 10_000 -> {
                        val value = learningCount / 10_000
                        "${value}万+"
                    }
                    else -> {
                        learningCount.toString()
                    }
                }
                binding.tvLearningCount.text = learningCountText

            } else {
                binding.learningWrap.visibility = View.GONE
            }
            binding.tvDesc.text = largeCardTemplate?.largeCardStyle?.recommendDesc
            // With no mediaContent, neither the cover nor the player is touched.
            largeCardTemplate?.mediaContent?.let { mediaContent ->
                if (mediaContent.type != 1
                    && HDHomeVideoHelper.showVideo
                ) {
                    ImageLoadUtils.loadUrl(
                        binding.ivCover,
                        mediaContent.imgUrl,
                        DrawableResources3.sale_combo_card_cover_placeholder
                    )
                    if (player == null) {
                        initPlayer()
                    }
                    // Each tap flips voiceOn and sets the muted state to its opposite. voiceOn
                    // also controls setPlayWhenReady on the next URL load.
                    binding.imgVoice.setOnClickListener {
                        voiceOn = !voiceOn
                        if (voiceOn) {
                            binding.imgVoice.setImageResource(DrawableResources3.icon_preorder_voice_close)
                            player?.setMuted(false)
                        } else {
                            binding.imgVoice.setImageResource(DrawableResources3.icon_preorder_voice_open)
                            player?.setMuted(true)
                        }
                    }

                    val videoUrl = mediaContent.videoUrl
                    // On a new URL or a forced reset, the cover fades back to opaque and the
                    // player is stopped before the new URL is set. Auto play is turned off and
                    // play-when-ready follows voiceOn.
                    if (videoUrl != player?.scope?.getCurrentUrl() || needReset) {
                        needReset = false
                        animateCover(1f)
                        player?.stop()
                        player?.setUrl(mediaContent.videoUrl ?: "")
                        player?.setPlayWhenReady(voiceOn)
                        player?.setAutoPlay(false)
                    } else {
                        // On the same URL, a player that is not playing gets the cover faded out
                        // and is resumed through onError.
                        if (player?.isPlaying() != true) {
                            animateCover(0f)
                            onError()
                        }
                    }
                } else {
                    needReset = false
                    // Image-only cards pause and stop any existing player and fade the cover in
                    // before loading the image. On special devices the corner radius is 20 instead
                    // of 16.
                    onReady()
                    player?.stop()
                    animateCover(1f)
                    ImageLoadUtils.loadUrl(
                        binding.ivCover,
                        mediaContent.imgUrl,
                        ResourceIds10.bg_211,
                        cornerRadius = if (ProductConfigManager.isSpecialDevice()) 20 else 16
                    )
                }
            }
        } ?: doOnAttach {
            if (lifecycleOwner != null) {
                bindView()
            }
        }
    }


    fun animateCover(alpha: Float) {
        // With one value given, the animation starts from the cover's current alpha, so repeated
        // calls move smoothly toward the target over 250 ms.
        ObjectAnimator.ofFloat(binding.ivCover, "alpha", alpha)
            .setDuration(250)
            .start()
    }

    private fun initPlayer() {
        logger.log("initPlayer")
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        builder.setDisplayConfig(DisplayConfig().apply {
            scaleType = 1
        })
        // The player is shown in binding.videoView and stored in the player field. The listener
        // and the state observer both hold a reference back to this view.
        val videoPlayer = builder.createPlayer(context)
        binding.videoView.setup(videoPlayer)
        // bindView later overrides this with voiceOn whenever it loads a URL.
        videoPlayer.setPlayWhenReady(true)
        player = videoPlayer
        videoPlayer.setEventListener(RecommendBigCardPlayerListener(this))
        videoPlayer.addStateObserver(RecommendBigCardPlayerObserver(videoPlayer, this, videoPlayer))
    }
}
