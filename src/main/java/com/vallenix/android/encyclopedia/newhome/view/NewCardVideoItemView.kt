/*
 * Renders a home-page card with a title, an optional subtitle tag, a corner tag and a cover image
 * that an inline video can replace. Callers set cardInfo, rank, recommend and sectionName, then
 * call bindView. bindView waits until the view is attached, fills the views, and creates or reuses
 * a single player. Attaching and detaching resume and pause that player through onError and
 * onReady, and onComplete releases it. Clicks and exposures send analytics events built from one
 * shared parameter array, and for recommended cards they also update RecommendReportData.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.NewCardVideoItemViewBinding
import com.vallenix.android.encyclopedia.HDHomeVideoHelper
import com.vallenix.android.encyclopedia.newhome.viewmodel.RecommendReportData
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Analytics
import unnamed.CardVideoErrorHandler
import unnamed.ExposeReporter
import unnamed.ExposeTracker
import unnamed.Logger4
import unnamed.PlaybackListener
import unnamed.VideoPlayer
import unnamed.ViewClickBinder
import unnamed.safeResume

open class NewCardVideoItemView(context: Context) : ConstraintLayout(context), PlaybackListener, ExposeReporter, ExposeTracker {

    val binding = NewCardVideoItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * bindView reads this card. If it is null when bindView runs, bindView only registers the
     * lifecycle observer and logs, leaving all views unchanged.
     */
    var cardInfo: NewHomeCard? = null
    /**
     * Sent unchanged as the "rank" analytics parameter, so a card whose rank is never set reports
     * -1.
     */
    var rank = -1
    var recommend = false
    var sectionName = ""

    /**
     * Null until initPlayer runs. It is reset to null by onComplete, so the next bindView with a
     * video builds a fresh player.
     */
    private var player: VideoPlayer? = null
    var coverVisible = false
    private var lifecyclePaused = false

    /**
     * Keeps lifecyclePaused in step with the pause and resume events of the view-tree
     * LifecycleOwner that bindView attaches it to.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            logger.info("findViewTreeLifecycleOwner onPause")
            lifecyclePaused = true
        }

        override fun onResume(owner: LifecycleOwner) {
            logger.info("findViewTreeLifecycleOwner onResume")
            lifecyclePaused = false
        }
    }

    // 第一次绑定数据的时候，可能没有 attach，也可能没有初始化 LifeCycleOwner，需要在outside通过其来保证 attach + lifecycle 才做初始化操作
    private val windowAttached = MutableLiveData<Boolean>(false)

    /**
     * Each call starts a new MainScope, so the returned Job is the caller's only handle for
     * cancelling it. Main.immediate lets the body run at once when the caller is already on the
     * main thread and the view is attached.
     */
    open fun bindView(): Job = MainScope().launch(Dispatchers.Main.immediate) {
        // 要在attach的时候才可以初始化
        if (windowAttached.value != true) {
            // Suspends until onAttachedToWindow sets windowAttached to true. A view that is never
            // attached leaves this Job suspended.
            suspendCancellableCoroutine<Unit> { cont ->
                // 用 windowAttached 作为对象观察有无attach
                windowAttached.observeForever { attached -> if (attached) cont.safeResume(Unit) }
            }
        }
        // Runs after attachment because the view-tree LifecycleOwner may be missing before then.
        // The same observer is reused across bindView calls, and it only toggles lifecyclePaused.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
        // 正常逻辑
        logger.info("bindView")
        cardInfo?.also {
            binding.apply {
                tvTitle.text = it.title
                contentDescription = it.title

                val packTag = it.packTag
                // The subtitle group is shown only when packTag has a non-empty title. A null
                // packTag or a blank title hides the whole group.
                if (!packTag?.title.isNullOrEmpty()) {
                    groupSubTitle.visible()
                    tvSubTitleText.text = packTag?.title ?: ""
                    // Type 1 is the plain style: gray regular 13sp text with no background or
                    // arrow. Every other type, including null, gets bold 12sp orange text on an
                    // orange background, and the arrow appears only when jumpUrl is non-empty.
                    val bgColor =
                        if (packTag?.type == 1) R.color.global_gray1 else R.color.sale_combo_card_subtitletag_text_color_orange
                    tvSubTitleText.context?.resources?.getColor(bgColor)?.let { color -> tvSubTitleText.setTextColor(color) }
                    if (packTag?.type == 1) {
                        subtitleJumpArrow.visibility = View.GONE
                        tvSubTitle.background = null
                        tvSubTitleText.typeface = Typeface.DEFAULT
                        tvSubTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    } else {
                        subtitleJumpArrow.visibility =
                            if (packTag?.jumpUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                        tvSubTitleText.typeface = Typeface.DEFAULT_BOLD
                        tvSubTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sale_combo_card_subtitletag_orange)
                    }
                    // The click is bound for every type, but it routes only when jumpUrl is
                    // non-empty. A type 1 tag with a URL is therefore still clickable without
                    // showing an arrow.
                    ViewClickBinder.bindClick(tvSubTitle) {
                        if (packTag?.jumpUrl.isNullOrEmpty().not()) ZebraActivityRouter.routeUrl(packTag?.jumpUrl)
                    }
                } else {
                    groupSubTitle.gone()
                }

                //设置右上角tag
                val tagContent = it.tagContent
                val isTagValid = !tagContent?.tagText.isNullOrEmpty()
                ivRightTopTag.isVisible = isTagValid
                tvRightTopTag.isVisible = isTagValid
                tvRightTopTag.text = tagContent?.tagText ?: ""
                // Maps tagBackgroundType to a background drawable and sets the text color as a
                // side effect. 1 gives orange, 4 blue, and 3 gold with dark text. Any other value,
                // such as 2 or null, falls to green with white text.
                val bgRes = when (tagContent?.tagBackgroundType) {
                    1 -> {
                        tvRightTopTag.setTextColor(ContextCompat.getColor(context, R.color.white))
                        R.drawable.newcard_tag_bg_orange
                    }

                    4 -> {
                        tvRightTopTag.setTextColor(ContextCompat.getColor(context, R.color.white))
                        R.drawable.newcard_tag_bg_blue
                    }

                    3 -> {
                        tvRightTopTag.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_B63D00
                            )
                        )
                        R.drawable.newcard_tag_bg_gold
                    }

                    else -> {
                        tvRightTopTag.setTextColor(ContextCompat.getColor(context, R.color.white))
                        R.drawable.newcard_tag_bg_green
                    }
                }
                rightTopTagWrap.background = ResourcesCompat.getDrawable(resources, bgRes, null)

                // 视频部分相关，初始化player
                with(it.mediaContent) {
                    // Both a non-empty videoUrl and HDHomeVideoHelper.showVideo are needed for the
                    // video path. The cover is loaded first either way, so it stays visible until
                    // playback is handled.
                    if (!this?.videoUrl.isNullOrEmpty() && HDHomeVideoHelper.showVideo) {
                        ImageLoadUtils.loadUrl(ivCover, this?.imgUrl, R.drawable.sale_combo_card_cover_placeholder)
                        if (player == null) {
                            initPlayer()
                        }
                        // Comparing against the player's current URL tells a new source apart from
                        // a rebind of the same card. A new URL brings the cover back to opaque,
                        // stops the player and loads the URL without autoplay. With the same URL
                        // and the player not playing, coverVisible chooses between keeping the
                        // cover or fading it out and resuming.
                        if (this?.videoUrl != player?.scope?.getCurrentUrl()) {
                            coverVisible = false
                            animateCoverAlpha(1f)
                            player?.stop()
                            logger.info("${this@NewCardVideoItemView.hashCode()} bindView video url: ${this?.videoUrl}")
                            player?.setUrl(this?.videoUrl ?: "")
                            player?.setAutoPlay(false)
                        } else {
                            if (player?.isPlaying() != true) {
                                if (coverVisible) {
                                    animateCoverAlpha(1f)
                                } else {
                                    animateCoverAlpha(0f)
                                    onError()
                                }
                            }
                        }
                    } else {
                        // No video URL, or video is disabled: a player with a source is paused and
                        // only the cover image is shown.
                        coverVisible = false
                        onReady()
                        animateCoverAlpha(1f)
                        ImageLoadUtils.loadUrl(ivCover, this?.imgUrl, R.drawable.sale_combo_card_cover_placeholder)
                    }
                }

                // Recommended cards first update RecommendReportData with "click". The event path
                // is then chosen from recommend and isSpecialDevice, for example recommend true on
                // a non-special device sends /click/LessonList/recommend. Navigation happens after
                // the report.
                ViewClickBinder.bindClick(this@NewCardVideoItemView) {
                    if (recommend) {
                        setRecommendReportData("click")
                        if (ProductConfigManager.isSpecialDevice()) {
                            Analytics.report(
                                "/click/HdHomepage/recommend", *recommendCommonParams
                            )
                        } else {
                            Analytics.report(
                                "/click/LessonList/recommend", *recommendCommonParams
                            )
                        }
                    } else {
                        if (ProductConfigManager.isSpecialDevice()) {
                            Analytics.report(
                                "/click/HdHomepage/moreinfo", *recommendCommonParams
                            )
                        } else {
                            Analytics.report(
                                "/click/LessonList/custom", *recommendCommonParams
                            )
                        }
                    }
                    openCardUrl()
                }
            }
        }
    }

    /**
     * The player is released only when HomeSaleCardRelease allows it. Otherwise it is kept and
     * bindView reuses it for the next card bound to this view.
     */
    fun onViewRecycled() {
        logger.info("onViewRecycled")
        if (HomeSaleCardRelease.isReleaseEnabled()) onComplete()
    }

    /**
     * Animates from the cover's current alpha to the target over 250 ms. Each call starts its own
     * animator, and earlier ones are not cancelled.
     */
    fun animateCoverAlpha(alpha: Float) {
        ObjectAnimator.ofFloat(binding.ivCover, "alpha", alpha).apply {
            duration = 250
            start()
        }
    }

    /**
     * Called at most once per player lifetime from bindView. scaleType is set before createPlayer,
     * so the config applies to the new player. setPlayWhenReady(true) is set here, but bindView
     * calls setAutoPlay(false) each time it loads a new URL. The error and state listeners both
     * receive this view.
     */
    private fun initPlayer() {
        logger.info("initPlayer")
        MediaPlayerServiceApi.createZBYLPlayerBuilder().also { playBuilder ->
            val displayConfig = DisplayConfig()
            displayConfig.scaleType = 1
            playBuilder.setDisplayConfig(displayConfig)
            playBuilder.createPlayer(context).also { player ->
                binding.videoView.setup(player)
                player.setPlayWhenReady(true)
                this.player = player
                player.setEventListener(CardVideoErrorHandler(this))
                player.addStateObserver(NewCardVideoPlayerObserver(player, this, player))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.info("onAttachedToWindow")
        // The write happens only on the false-to-true change, which resumes a bindView suspended
        // on windowAttached.
        if (windowAttached.value != true) windowAttached.value = true
        // Once attached, playback resumes if the player has this card's source and is not already playing.
        if (HDHomeVideoHelper.showVideo && cardInfo?.mediaContent?.videoUrl == player?.scope?.getCurrentUrl()) onError()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.info("onDetachedFromWindow")
        // After this, the next bindView call waits again until the view is re-attached.
        windowAttached.value = false
        // On detach, a player with a source that is not already paused gets paused.
        onReady()
    }

    /**
     * RecommendReportData is updated only for recommended cards whose recommendId matches the
     * current one. actionType is "click" or "expose".
     */
    private fun setRecommendReportData(actionType: String) {
        if (recommend) {
            if (RecommendReportData.getRecommendId() == cardInfo?.recommendId) {
                RecommendReportData.changeListItemStateByType(
                    cardInfo?.packId, actionType
                )
            }
        }
    }

    /**
     * Built again on every access, so it always reflects the current cardInfo, rank and
     * sectionName. cardsize is always "0", and ifpack comes from the overridable property.
     */
    private val recommendCommonParams: Array<Pair<String, Any?>>
        get() = arrayOf(
            "name" to cardInfo?.title,
            "jumpurl" to cardInfo?.url,
            "requestid" to cardInfo?.requestId,
            "recommendid" to cardInfo?.recommendId,
            "rank" to rank,
            "cardId" to cardInfo?.id,
            "sectionName" to (sectionName),
            "cardsize" to "0",
            "ifpack" to ifpack,
        )

    /**
     * A new tagged logger is built on every access, not cached.
     */
    val logger: Logger4.Tree
        get() = Logger4.tag("NewCardVideoItemView-${ContainerTag.NativeContainer.tag}-null")


    /**
     * Open so subclasses can change where a card click leads. By default it routes cardInfo.url.
     */
    open fun openCardUrl() {
        ZebraActivityRouter.routeUrl(cardInfo?.url)
    }

    /**
     * Sends one of four exposure events, chosen from recommend and isSpecialDevice in the same way
     * as the click handler. It does not touch RecommendReportData.
     */
    override fun exposeRecommend() {
        if (recommend) {
            if (ProductConfigManager.isSpecialDevice()) {
                Analytics.report(
                    "/expose/HdHomepage/recommend", *recommendCommonParams
                )
            } else {
                Analytics.report(
                    "/expose/LessonList/recommend", *recommendCommonParams
                )
            }
        } else {
            if (ProductConfigManager.isSpecialDevice()) {
                Analytics.report(
                    "/expose/HdHomepage/moreinfo", *recommendCommonParams
                )
            } else {
                Analytics.report(
                    "/expose/LessonList/custom", *recommendCommonParams
                )
            }
        }
    }

    /**
     * Only updates the shared recommend report state with "expose" and sends no analytics event.
     */
    override fun reportExpose() {
        setRecommendReportData("expose")
    }

    override fun onReady() {
        // Pauses only a player with a source that is not already paused.
        if (player?.scope?.hasDataSource() == true && player?.state?.value != State.PAUSE) {
            logger.info("pauseVideo,player state=${player?.state?.value},player mediaPlayer=${player?.scope?.getCurrentUrl()}")
            player?.pause()
        }
    }

    override fun onError() {
        // Resumes only a player with a source that is not already playing, so repeated calls do not
        // restart it.
        if (player?.scope?.hasDataSource() == true && player?.isPlaying() != true) {
            logger.info("resumeVideo")
            player?.resume()
        }
    }

    override fun onComplete() {
        logger.info("releasePlayer")
        // If videoView.release throws, player.release is skipped and player keeps its reference.
        // The error is logged and not rethrown.
        try {
            binding.videoView.release(false)
            player?.release()
            player = null
        } catch (e: Throwable) {
            logger.error(e, "releasePlayer failed")
        }
    }

    /**
     * Reported as "ifpack" with every click and exposure event. Subclasses may override the
     * default of 1.
     */
    open val ifpack: Int = 1

}
