/*
 * Shows one middle card with a title, two description pairs, button text and either a cover image
 * or a muted, auto-playing video, and logs analytics on exposure and click. bindView suspends
 * until the view is attached to a window, fills the texts, then either loads the image or, for
 * video cards, creates the player on demand and changes its URL only when it differs from the
 * loaded one. The window attach and detach callbacks update the windowAttached LiveData that
 * bindView waits on, and they resume or pause playback. onReady pauses, onError resumes, and
 * onComplete releases the player and clears it, so the next video bind builds a new one.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.vallenix.android.bizencyclopedia.databinding.MiddleCardItemViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.MiddleCardInfo
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.service.account.AccountServiceApi
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.MiddleCardPlayerErrorListener
import unnamed.PlaybackListener
import unnamed.ReadyStateObserver
import unnamed.ResourceIds10
import unnamed.RoundedOutlineProvider
import unnamed.VideoPlayer
import unnamed.ViewClickBinder
import unnamed.ZbPlayerFactory
import unnamed.dpToPx

class MiddleCardItemView(context: Context) : ConstraintLayout(context), PlaybackListener,
    ExposeReporter {

    companion object {
        /**
         * Animates coverIv from its current alpha to the target over 250 ms. 1 makes the cover
         * fully opaque and 0 makes it fully transparent.
         */
        fun setCoverAlpha(cardView: MiddleCardItemView, alpha: Float) {
            ObjectAnimator.ofFloat(cardView.binding.coverIv, "alpha", alpha).apply {
                duration = 250L
            }.start()
        }


        /**
         * Builds a muted player tied to the card's lifecycle owner, attaches it to videoView and
         * stores it in cardView.player before the listeners are added. The card itself is passed
         * to both the error listener and the ready-state observer.
         */
        private fun initPlayer(cardView: MiddleCardItemView) {
            cardView.logger.info("initPlayer")
            val player = MediaPlayerServiceApi.createZBYLPlayerBuilder().apply {
                ZbPlayerFactory.`configureAutoLifecycle$default`(
                    this, cardView.lifecycleOwner,
                    true, true, null, 4
                )
                setDisplayConfig(DisplayConfig().apply {
                    scaleType = 1
                })
            }.createPlayer(cardView.context).apply {
                cardView.binding.videoView.setup(this)
                setMuted(true)
                cardView.player = this
                setEventListener(MiddleCardPlayerErrorListener(cardView))
                addStateObserver(ReadyStateObserver(this, cardView, this))
            }
        }
    }

    /**
     * Inflating with this as the parent puts the layout's children directly inside the card.
     */
    private val binding: MiddleCardItemViewBinding =
        MiddleCardItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The getter builds the tagged logger again on every access.
     */
    val logger: Logger4.Tree
        get() = Logger4.tag("MiddleCardItemView-${ContainerTag.NativeContainer.tag}-null")

    /**
     * Lazy resolves the owner once and caches it, so a read before attachment would keep null.
     * initPlayer reads it only after bindView has waited for attachment.
     */
    val lifecycleOwner: LifecycleOwner? by lazy {
        findViewTreeLifecycleOwner()
    }
    /**
     * Starts false, becomes true on attach and false on detach, so each bindView on a detached
     * view waits again.
     */
    private val windowAttached: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The caller sets this before bindView runs. If it is null, bindView only logs.
     */
    var middleCardInfo: MiddleCardInfo? = null

    /**
     * Stays null until initPlayer runs. onComplete resets it, and while it is null every player
     * call below does nothing.
     */
    private var player: VideoPlayer? = null

    init {
        setBackgroundResource(ResourceIds10.white)
        elevation = 8.dpToPx().toFloat()
        outlineProvider = RoundedOutlineProvider(20, 0.15f)
        // Clipping to the outline also clips the video surface to the card's shape.
        clipToOutline = true
        binding.titleTv.typeface = FontUtils.instance.fangzhengcuyuanTypeface
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    /**
     * Pauses only when a source is loaded and the state is not already PAUSE. Detach and non-video
     * binds call it.
     */
    override fun onReady() {
        if (player?.scope?.hasDataSource() == true && player?.state?.value != State.PAUSE) {
            logger.info("pauseVideo,player state=${player?.state?.value},player mediaPlayer=${player?.scope?.getCurrentUrl()}")
            player?.pause()
        }
    }

    /**
     * Resumes only when a source is loaded and nothing is playing. Attach of a video card and a
     * rebind with an unchanged URL call it.
     */
    override fun onError() {
        if (player?.scope?.hasDataSource() == true && player?.isPlaying != true) {
            logger.info("resumeVideo")
            player?.resume()
        }
    }


    /**
     * Must run in a coroutine. Setting middleCardInfo first is required, because it is read only
     * after the attach wait ends.
     */
    suspend fun bindView() {
        // 等待 View 挂载到窗口
        if (windowAttached.value != true) {
            // Suspends until onAttachedToWindow sets windowAttached to true. The observer is
            // registered with observeForever and removes itself once it sees true. A detach that
            // sets false does not resume the coroutine.
            suspendCancellableCoroutine<Unit> { continuation ->
                windowAttached.observeForever(object : Observer<Boolean> {
                    override fun onChanged(attached: Boolean) {
                        if (attached) {
                            windowAttached.removeObserver(this)
                            continuation.resume(Unit)
                        }
                    }
                })
            }
        }
        logger.info("bindView")
        middleCardInfo?.let { cardInfo ->
            binding.titleTv.text = cardInfo.title
            binding.descTv.text = cardInfo.titleDesc

            binding.activityNameTv.text = cardInfo.activityName
            binding.activityDescTv.text = cardInfo.activityDesc
            if (cardInfo.mediaType == "video") {
                ImageLoadUtils.loadUrl(binding.coverIv, cardInfo.videoCoverImageUrl, ResourceIds10.bg_211)
                // The player is created once. With an empty video URL none is built, and the cover
                // image stays the only content.
                if (player == null && !cardInfo.videoUrl.isNullOrEmpty()) {
                    initPlayer(this)
                }
                // Example: if the player holds "a" and the card now has "a", the else branch runs.
                // If the card has "b", the player stops and loads "b". If the URL is empty, null
                // is compared with the current URL.
                val videoUrl = if (cardInfo.mediaType == "video" && !cardInfo.videoUrl.isNullOrEmpty()) {
                    cardInfo.videoUrl
                } else {
                    null
                }
                // 内容切换了
                if (videoUrl != player?.scope?.getCurrentUrl()) {
                    // Shows the cover fully while the new video loads.
                    setCoverAlpha(this, 1f)
                    player?.stop()
                    logger.info("${hashCode()} bindView video url: ${cardInfo.videoUrl}")
                    // Auto-play starts playback once the new source is ready, without another
                    // resume call.
                    player?.setUrl(cardInfo.videoUrl ?: "")
                    player?.setAutoPlay(true)
                } else {
                    // The same URL is already loaded but idle, so the cover is hidden and playback
                    // resumes through onError.
                    if (player?.isPlaying != true) {
                        setCoverAlpha(this, 0f)
                        onError()
                    }
                }
            } else {
                // Image card: pauses any player left from an earlier video bind before the image
                // cover is shown.
                onReady()
                setCoverAlpha(this, 1F)
                ImageLoadUtils.loadUrl(binding.coverIv, cardInfo.imgUrl, ResourceIds10.bg_211)
            }
            binding.buttonTv.text = cardInfo.btnText

            // The handler captures this bind's cardInfo, and each bind registers it again. The
            // click logs login state and IDs, then routes to cardInfo.url.
            ViewClickBinder.bindClick(this@MiddleCardItemView) {
                val islogin = if (AccountServiceApi.userLogic.isLogin()) 1 else 0
                val groupid = cardInfo.groupId
                val resourceid = cardInfo.id
                val materialid = cardInfo.materialId
                Analytics.logEvent(
                    "/click/LessonList/middleResource",
                    "islogin" to islogin, "groupid" to groupid,
                    "resourceid" to resourceid, "materialid" to materialid
                )
                ZebraActivityRouter.routeUrl(cardInfo.url)
            }
        }
    }

    /**
     * Attachment resumes the bindView call that is waiting on windowAttached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.info("onAttachedToWindow")
        // The value is set only when it is not already true, so observers are not notified again
        // for an unchanged value.
        if (windowAttached.value != true) {
            windowAttached.value = true
        }
        // Re-attaching resumes a paused video of a video card; detaching pauses it through onReady.
        if (middleCardInfo?.mediaType == "video") onError()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.info("onDetachedFromWindow")
        windowAttached.value = false
        onReady()
    }

    /**
     * Reads middleCardInfo when called, so if it is null the IDs are sent as null while islogin is
     * still 1 or 0.
     */
    override fun trackExpose() {
        val islogin = if (AccountServiceApi.userLogic.isLogin()) 1 else 0
        val groupid = middleCardInfo?.groupId
        val resourceid = middleCardInfo?.id
        val materialid = middleCardInfo?.materialId
        Analytics.logEvent(
            "/expose/LessonList/middleResource",
            "islogin" to islogin, "groupid" to groupid,
            "resourceid" to resourceid, "materialid" to materialid
        )
    }


    /**
     * Release and clear, so the next bindView of a video card calls initPlayer again.
     */
    override fun onComplete() {
        logger.info("releasePlayer")
        player?.release()
        player = null
    }
}
