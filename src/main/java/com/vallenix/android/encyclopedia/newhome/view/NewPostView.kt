/*
 * A card view that shows a post template as a background image plus either a video with a fading
 * cover image or a static cover, and reports clicks and exposure. bindView first suspends until
 * the view is attached, then lays out the content, loads images and binds click routing. For video
 * posts it creates or reuses the player and switches its source; otherwise it pauses playback and
 * shows a picture. Attach and detach pause and resume through onReady and onError. onComplete
 * releases the player, so the next video bind creates a new one. newPostTemplate should be set
 * before bindView runs.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.NewPostViewBinding
import com.vallenix.android.encyclopedia.HDHomeVideoHelper
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.NewPostTemplate
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.NewPostPlayerErrorListener
import unnamed.PlaybackListener
import unnamed.VideoPlayer
import unnamed.ViewClickBinder
import unnamed.dpToPx

class NewPostView constructor(
    context: Context,
) : ConstraintLayout(context), PlaybackListener, ExposeReporter {
    private val binding = NewPostViewBinding.inflate(LayoutInflater.from(context), this)
    private val lifecycleOwnerLazy by lazy { findViewTreeLifecycleOwner() }
    /**
     * Mirrors window attachment: the attach and detach callbacks write it, and bindView waits on
     * it.
     */
    private val attachedState = MutableLiveData<Boolean>(false)
    /**
     * Flipped by the voice button and passed to setPlayWhenReady when the source changes, so a
     * muted card does not start playing on its own.
     */
    var voiceOn = true
    /**
     * Public; bindView resets it to false when the source changes or the image branch runs, and
     * reads it when the same URL is not playing.
     */
    var coverHidden = false
    private var player: VideoPlayer? = null
    var newPostTemplate: NewPostTemplate? = null

    val lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwnerLazy

    /**
     * Rebuilt on each access, so it reflects the current template; both values are null when there
     * is no template.
     */
    private val commonParams: Array<Pair<String, Any?>>
        get() = arrayOf(
            "materialid" to newPostTemplate?.materialId,
            "resourceid" to newPostTemplate?.id
        )

    // builds the logger tagged with the container tag and this view's name
    val logger: Logger4.Tree
        get() = Logger4.tag("NewPostView-${ContainerTag.NativeContainer.tag}-null")

    init {
        // Clips the children, including the cover and video, to this view's outline.
        setClipToOutline(true)
    }

    /**
     * Animates from the cover's current alpha to the target over 250 ms; each call starts a new
     * animator and does not cancel earlier ones.
     */
    fun setCoverAlpha(alpha: Float) {
        ObjectAnimator.ofFloat(binding.ivCover, "alpha", alpha).apply {
            duration = 250
            start()
        }
    }

    suspend fun bindView() {
        if (attachedState.value != true) {
            // observeForever needs no lifecycle but must run on the main thread, so bindView must
            // too; it is called at once with the current false, which is ignored, and the observer
            // removes itself on the first true.
            suspendCancellableCoroutine<Unit> { continuation ->
                attachedState.observeForever(object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        if (value) {
                            attachedState.removeObserver(this)
                            continuation.resume(Unit)
                        }
                    }
                })
            }
        }
        logger.log("bindView")

        // setup content layout
        if (!ProductConfigManager.isSpecialDevice()) {
            // Purpose 2 gets the taller 343:256 ratio and no top margin; any other purpose,
            // including null, gets 343:244 and a 12 dp margin.
            val (ratio, topMargin) = when (newPostTemplate?.purpose) {
                2 -> "343:256" to 0
                else -> "343:244" to 12.dpToPx()
            }
            binding.clContent.setTopMargin(topMargin)

            val contentConstraintSet = ConstraintSet().apply {
                // Cloning copies the existing constraints, so applying the set changes only the
                // background's ratio.
                clone(binding.clContent)
                setDimensionRatio(binding.bgIv.id, ratio)
            }
            contentConstraintSet.applyTo(binding.clContent)
        }

        // Special devices always use the HD default, whatever the purpose.
        val defaultBackground = if (ProductConfigManager.isSpecialDevice())
            R.drawable.home_new_post_default_hd_bg
        else
            when (newPostTemplate?.purpose) {
                2 -> R.drawable.home_new_post_book_default_bg
                else -> R.drawable.home_new_post_default_bg
            }

        ImageLoadUtils.loadUrl(
            binding.bgIv,
            newPostTemplate?.backgroundImageUrl,
            defaultBackground
        )

        ViewClickBinder.bindClick(this) {
            if (ProductConfigManager.isSpecialDevice()) {
                Analytics.track("/click/HdHomepage/launchAd", *commonParams)
            } else {
                Analytics.track("/click/LessonList/launchAd", *commonParams)
            }
            // A null URL is passed on as an empty string.
            ZebraActivityRouter.handleWebUrl(newPostTemplate?.url.orEmpty())
        }

        if (newPostTemplate?.mediaType == "video" && HDHomeVideoHelper.showVideo) {
            // 准备播放资源
            ImageLoadUtils.loadUrl(
                binding.ivCover,
                newPostTemplate?.videoCoverImageUrl,
                R.drawable.sale_combo_card_cover_placeholder
            )
            // The player survives rebinds and is only null before the first video bind or after
            // onComplete.
            if (player == null) {
                initPlayer()
            }
            // Replaces any earlier listener, so rebinding does not stack toggles.
            binding.imgVoice.setOnClickListener {
                voiceOn = !voiceOn
                if (voiceOn) {
                    binding.imgVoice.setImageResource(R.drawable.icon_preorder_voice_close)
                    player?.setMuted(false)
                } else {
                    binding.imgVoice.setImageResource(R.drawable.icon_preorder_voice_open)
                    player?.setMuted(true)
                }
            }

            // 切换播放资源
            val newUrl = newPostTemplate?.videoUrl
            // For example, the first bind with URL A differs from the player's empty source, so
            // the cover is shown, the old stream stops and A is loaded, playing only if voiceOn.
            if (newUrl != player?.scope?.getCurrentUrl()) {
                coverHidden = false
                setCoverAlpha(1f)
                player?.stop()
                player?.setUrl(newUrl ?: "")
                player?.setPlayWhenReady(voiceOn)
                player?.setAutoPlay(false)
            } else if (player?.isPlaying() != true) {
                if (coverHidden) {
                    setCoverAlpha(1f)
                } else {
                    setCoverAlpha(0f)
                    onError()
                }
            }
        } else {
            // 暂停播放并展示图片
            coverHidden = false
            // Pauses any loaded video before the still image replaces it; the picture falls back
            // to the video cover when imgUrl is null.
            onReady()
            setCoverAlpha(1f)
            ImageLoadUtils.loadUrl(
                binding.ivCover,
                newPostTemplate?.imgUrl ?: newPostTemplate?.videoCoverImageUrl,
                R.drawable.sale_combo_card_cover_placeholder,
                false,
                if (ProductConfigManager.isSpecialDevice()) 20 else 16
            )
        }
    }

    private fun initPlayer() {
        logger.log("initPlayer")
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        // DisplayConfig gets scaleType 1, and both listeners receive this view, so player events
        // call back into the methods below.
        builder.setDisplayConfig(DisplayConfig().apply { scaleType = 1 })
        val videoPlayer = builder.createPlayer(context)
        binding.videoView.setup(videoPlayer)
        videoPlayer.setPlayWhenReady(true)
        player = videoPlayer
        videoPlayer.setEventListener(NewPostPlayerErrorListener(this))
        videoPlayer.addStateObserver(NewPostPlayerObserver(videoPlayer, this, videoPlayer))
    }

    /**
     * Despite the name, this pauses a player that has a source and is not already paused; detach and the
     * image branch reuse it for that.
     */
    override fun onReady() {
        if (player?.scope?.hasDataSource() == true && player?.state?.value != State.PAUSE) {
            logger.log("pauseVideo,player state=${player?.state?.value},player mediaPlayer=${player?.scope?.getCurrentUrl()}")
            player?.pause()
        }
    }

    /**
     * Despite the name, this resumes a player that has a source and is not playing; bindView and
     * onAttachedToWindow reuse it for that.
     */
    override fun onError() {
        if (player?.scope?.hasDataSource() == true && player?.isPlaying() != true) {
            logger.log("resumeVideo")
            player?.resume()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log("onAttachedToWindow")
        // Writing only on a change avoids re-notifying observers; resuming afterwards restarts a
        // video on reattach.
        if (attachedState.value != true) {
            attachedState.value = true
        }
        onError()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.log("onDetachedFromWindow")
        // Resetting this makes a bindView that runs while detached wait for the next attach.
        attachedState.value = false
        onReady()
    }

    override fun exposeAd() {
        if (ProductConfigManager.isSpecialDevice()) {
            Analytics.track("/expose/HdHomepage/launchAd", *commonParams)
        } else {
            Analytics.track("/expose/LessonList/launchAd", *commonParams)
        }
    }

    /**
     * Clears player, so the next video bind calls initPlayer again.
     */
    override fun onComplete() {
        logger.log("releasePlayer")
        binding.videoView.release(false)
        player?.release()
        player = null
    }
}
