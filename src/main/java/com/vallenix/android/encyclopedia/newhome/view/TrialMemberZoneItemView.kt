/*
 * A list card that shows a trial zone title, an optional tag and a cover that is either a still
 * image or a looping video, and opens the card's URL when tapped. bindData saves the card's
 * analytics fields, styles the tag, and builds one player per view the first time a video is
 * needed, then reuses it on later binds. A changed URL resets the view to a full cover and loads
 * the video without autoplay. The same URL resumes playback instead. pauseVideo and resumeVideo
 * act only once the player has a data source, and window attach and detach drive them. The host
 * calls onExposed for exposure tracking and onRecycled, which may release the player so that the
 * next video bind creates a new one.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.TrialMemberZoneItemViewBinding
import com.vallenix.android.encyclopedia.HDHomeVideoHelper
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.TrialMemberCard
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import unnamed.Analytics
import unnamed.Logger4
import unnamed.TrialZonePlayerCallback
import unnamed.TrialZonePlayerListener
import unnamed.VideoPlayer
import unnamed.ViewClickBinder

/**
 * 试听会员区view
 */
class TrialMemberZoneItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's children are added directly under
     * this ConstraintLayout.
     */
    val binding = TrialMemberZoneItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    // 当前view视频是否已经开始播放
    var videoStarted = false
    /**
     * Null until the first video bind and again after releasePlayer; while non-null, bindData
     * reuses it instead of building a new player.
     */
    private var player: VideoPlayer? = null
    private var stage: String? = null
    private var ageType: String? = null
    private var packageId: Int? = null
    private var rank: Int = -1
    private var title: String? = null
    private var label: String? = null

    /**
     * The getter runs on every access, so each log call creates its tree from Logger4.tag.
     */
    val logger: Logger4.Tree
        get() = Logger4.tag("TrialMemberZoneItemView-${ContainerTag.NativeContainer.tag}-null")

    /**
     * Built fresh on every read, so click and exposure events carry the values from the latest
     * bindData; title is not part of it.
     */
    private val commonParams: Array<Pair<String, Any?>>
        get() = arrayOf(
            "stage" to stage,
            "agetype" to ageType,
            "packageid" to packageId,
            "rank" to rank,
            "label" to label,
        )

    fun pauseVideo() {
        // A null player or one with no URL set makes this a no-op.
        if (player?.getScope()?.hasDataSource() == true) {
            if (player?.state?.value != State.PAUSE) {
                logger.info("pauseVideo, player state=${player?.getState()?.value}, player mediaPlayer=${player?.getScope()?.getCurrentUrl()}")
                player?.pause()
            }
        }
    }

    fun resumeVideo() {
        if (player?.getScope()?.hasDataSource() == true) {
            // A null result from isPlaying counts as not playing.
            if (player?.isPlaying() != true) {
                logger.info("resumeVideo")
                player?.resume()
            }
        }
    }

    fun bindData(card: TrialMemberCard?, stage: String?, ageType: String?, rank: Int) {
        // A null card returns early, leaving the previous card's views, fields and click listener
        // in place.
        if (card == null) return
        this.stage = stage
        this.ageType = ageType
        packageId = card.packId
        this.rank = rank
        title = card.title
        label = card.packTag?.title

        // 标题设置
        binding.tvTitle.text = card.title
        contentDescription = card.title

        // 标签设置
        val subTagText = card.packTag?.title
        if (!subTagText.isNullOrEmpty()) {
            binding.groupSubTitle.visible()
            binding.tvSubTitle.text = card.packTag?.title ?: ""
            var textColorRes = R.color.sale_combo_card_subtitletag_text_color_orange
            // Tag type 1 gets gray, regular 13dp text with no background. Every other type, null
            // included, gets orange, bold 12dp text on the orange background.
            if (card.packTag?.type == 1) {
                textColorRes = R.color.global_gray1
            }
            binding.tvSubTitle.context?.resources?.let {
                binding.tvSubTitle.setTextColor(it.getColor(textColorRes))
            }
            if (card.packTag?.type == 1) {
                binding.tvSubTitleContainer.background = null
                binding.tvSubTitle.typeface = Typeface.DEFAULT
                binding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            } else {
                binding.tvSubTitle.typeface = Typeface.DEFAULT_BOLD
                binding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                binding.tvSubTitleContainer.setBackgroundResource(R.drawable.bg_sale_combo_card_subtitletag_orange)
            }
        } else {
            binding.groupSubTitle.gone()
        }

        // 视频设置
        val content = card.mediaContent
        val videoUrl = content?.videoUrl
        // All three checks must pass. For example, type 2 with an empty videoUrl falls through to
        // the image branch.
        val showVideo =
            content?.type == 2 && !videoUrl.isNullOrEmpty() && HDHomeVideoHelper.showVideo
        if (showVideo) {
            logger.info("Loading video: ${content?.videoUrl}")
            // 加载封面图
            ImageLoadUtils.loadUrl(
                binding.ivCover,
                content?.imgUrl,
                R.drawable.sale_combo_card_cover_placeholder
            )

            // 初始化播放器
            if (player == null) {
                logger.info("initPlayer")
                // Runs only when player is null, so a recycled view keeps its looping player
                // across binds unless it was released.
                MediaPlayerServiceApi.createZBYLPlayerBuilder().apply {
                    setDisplayConfig(DisplayConfig().apply {
                        scaleType = 1
                    })
                }.createPlayer(context).apply {
                    binding.videoView.setup(this)
                    setLooping(true)
                    player = this
                    setEventListener(TrialZonePlayerListener(this@TrialMemberZoneItemView))
                    // Both the listener and the state observer receive this view, so they can read
                    // and change its state, such as videoStarted.
                    addStateObserver(TrialZonePlayerCallback(this, this@TrialMemberZoneItemView, this))
                }
            }

            // url变化
            if (content?.videoUrl != player?.getScope()?.getCurrentUrl()) {
                // 首次load video并准备播放，重置状态
                videoStarted = false
                setCoverAlpha(1f)
                // The old video is stopped before the new URL is set, so it does not keep playing
                // behind the new cover.
                player?.stop()
                // 加载视频
                logger.info("${hashCode()} bindData video url: ${content?.videoUrl}")
                // The empty-string fallback is never reached, because showVideo already requires a
                // non-empty videoUrl.
                player?.setUrl(content?.videoUrl ?: "")
                // 不自动播放
                player?.setAutoPlay(false)
            } else {
                // url没有变化
                if (player?.isPlaying() != true) {
                    // Same URL and not playing: if the video had already started, the cover is
                    // brought back. Otherwise the cover fades out and playback resumes.
                    if (videoStarted) {
                        setCoverAlpha(1f)
                    } else {
                        setCoverAlpha(0f)
                        resumeVideo()
                    }

                }
            }
        } else {
            logger.info("Loading image: ${content?.imgUrl}")
            videoStarted = false
            // The image branch pauses the player but keeps it, so a later video bind can reuse it.
            pauseVideo()
            setCoverAlpha(1f)
            ImageLoadUtils.loadUrl(
                binding.ivCover,
                content?.imgUrl,
                R.drawable.sale_combo_card_cover_placeholder
            )

        }

        // 点击事件
        ViewClickBinder.setClickListener(this) {
            // The lambda captures this bind's card. A new bind installs a new listener, so the
            // click routes to the latest card's URL.
            logger.info("Card clicked: ${card.title}")
            Analytics.track(
                "/click/LessonList/TrialZoneCard",
                *commonParams
            )

            ZebraActivityRouter.routeUrl(card.url)
        }
    }

    fun setCoverAlpha(alpha: Float) {
        // Fades from the current alpha to the target over 250 ms rather than switching at once.
        ObjectAnimator.ofFloat(binding.ivCover, "alpha", alpha).setDuration(250L).start()
    }

    // 页面复用时触发
    fun onRecycled() {
        logger.info("onRecycled")
        // 页面复用时释放播放器
        if (HomeSaleCardRelease.isReleaseEnabled()) {
            // When the release flag is off, the player stays attached to the view and is reused by
            // the next bind.
            releasePlayer()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.info("onAttachedToWindow")
        // Attach and detach pair up as resume and pause, each guarded by the same data-source
        // check.
        resumeVideo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.info("onDetachedFromWindow")
        pauseVideo()
    }

    fun onExposed() {
        logger.info("onExposed: $title")
        Analytics.track(
            "/expose/LessonList/TrialZoneCard",
            *commonParams
        )
    }

    fun releasePlayer() {
        logger.info("releasePlayer")
        // If either release call throws, the rest of the block is skipped and only a log entry is
        // written, so player can stay non-null.
        runCatching {
            binding.videoView.release(false)
            player?.release()
            // Clearing the reference makes the next video bind create and set up a fresh player.
            player = null
        }.onFailure {
            logger.error(it, "releasePlayer failed")
        }
    }
}
