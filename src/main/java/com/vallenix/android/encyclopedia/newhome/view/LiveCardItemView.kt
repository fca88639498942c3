/*
 * Renders one live-course card: a cover image with a looping video over it, a like animation,
 * optional product and coupon rows, and a click that passes a privacy check before routing and
 * tracking. Callers assign liveCardInfo and then call bindLiveCardInfo. The PlaybackListener
 * callbacks onReady and onError pause and resume playback, and window attach and detach call them
 * as well. The expireTime field and the TickTimer are shared between binding and attach/detach for
 * the coupon countdown. clickArea carries the tapped region from a child listener to the root
 * click handler.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.vallenix.android.bizencyclopedia.databinding.LiveCardItemViewBinding
import com.vallenix.android.encyclopedia.event.RefreshSaleEvent
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.LiveCardTemplate
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.findLifecycleScope
import com.vallenix.android.zebraenglish.util.ui.setLayoutSize
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger
import unnamed.Logger4
import unnamed.PlaybackListener
import unnamed.ResourceIds
import unnamed.ScreenUtils
import unnamed.ShadowUtils
import unnamed.TickTimer
import unnamed.ViewClickBinder
import unnamed.toCountdownText

@StabilityInferred(parameters = 0)
class LiveCardItemView(context: Context) : ConstraintLayout(context), PlaybackListener,
    ExposeReporter {
    /**
     * Inflating with this view as parent places the layout's views directly under the card.
     */
    private val binding: LiveCardItemViewBinding =
        LiveCardItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Coupon countdown timer: started in binding and on attach, stopped on detach, on release, on
     * expiry, or when a rebound coupon has no countdown.
     */
    private val countDown = TickTimer(1000)

    var liveCardInfo: LiveCardTemplate? = null
    /**
     * Coupon expiry copied during binding, so the timer callback can recompute the remaining time
     * on every call.
     */
    private var expireTime: Long = 0
    /**
     * Region name for the click event. Only the cover listener sets it, and it is reset after each
     * root click, so taps elsewhere report "title".
     */
    private var clickArea: String? = null

    init {
        ShadowUtils.commonShadow(this)
        setBackgroundResource(ResourceIds.white)

        // On a special device, half the screen width takes the place of the screen height in the
        // sizing below.
        val screenHeight =
            if (ProductConfigManager.isSpecialDevice()) ScreenUtils.getScreenWidth() / 2 else ScreenUtils.getScreenHeight()
        // Example: a value of 1500 px gives cover dimensions of 439 and 664 px.
        binding.coverContainer.setLayoutSize(
            (screenHeight * 0.29333332f).toInt(),
            (screenHeight * 0.44266668f).toInt()
        )
        binding.commodityIv.setRoundCorners(8)
        binding.watchContainer.setRoundCorners(16)

        // A Lottie setup failure is logged and swallowed, so the card still builds without the
        // like animation.
        runCatching {
            with(binding.lottieAnimationView) {
                enableMergePathsForKitKatAndAbove(true)
                setAnimation("lottie/live_card/card_anim_like.json")
                repeatCount = ValueAnimator.INFINITE
            }
        }.onFailure {
            logger.error(it, "tryPlayLottie failed")
        }

        binding.videoAnimationView.apply {
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            // When the video ends, playback is paused and the cover image fades back in over the
            // last frame.
            setOnAnimationEnd {
                logger.log("video end")
                onReady()
                setCoverAlpha(1f)
            }
        }

        // Child areas forward to the root click so that one handler serves the whole card; only
        // the cover records its area first.
        binding.coverContainer.setOnClickListener {
            clickArea = "cover"
            binding.root.performClick()
        }
        binding.commodityInfoContainer.setOnClickListener {
            binding.root.performClick()
        }
        binding.liveCouponContainer.setOnClickListener {
            binding.root.performClick()
        }
    }

    /**
     * Animates from the current alpha to the target over 250 ms. onError fades the cover out once
     * the video is ready, and the end callback fades it back.
     */
    private fun setCoverAlpha(alpha: Float) {
        ObjectAnimator.ofFloat(binding.coverIv, "alpha", alpha)
            .setDuration(250)
            .start()
    }

    /**
     * Coupon expiry is compared against this server time.
     */
    private val currentTime
        get() = NetworkStore.getInstance().serverTime

    private val logger: Logger.Tree
        get() = Logger4.tag("LiveCardItemView-${ContainerTag.NativeContainer.tag}-null")

    // Pauses the video and the like animation.
    override fun onReady() {
        // Acts only while playback is requested. The player pause is skipped if the player never
        // started, but the like animation pauses either way.
        if (binding.videoAnimationView.playWhenReady) {
            logger.log("pauseVideo")
            if (binding.videoAnimationView.started) {
                binding.videoAnimationView.pause()
            }
            binding.lottieAnimationView.pauseAnimation()
        }
    }

    // Starts or resumes the video unless it has ended or is already playing.
    override fun onError() {
        binding.videoAnimationView.apply {
            // Requires a non-empty URL, a play state other than 4, and no playback already
            // requested.
            if (videoUrl.isNotEmpty() && playState != 4 && !playWhenReady) {
                logger.log("resumeVideo")
                // The first start registers a ready callback that replaces itself with an empty
                // one, so the cover fades out only on the first ready state.
                if (!started) {
                    start()
                    setDoOnPlayStateReady {
                        binding.videoAnimationView.setDoOnPlayStateReady {}
                        setCoverAlpha(0f)
                    }
                } else {
                    resume()
                }
                binding.lottieAnimationView.playAnimation()
            }
        }
    }

    fun bindLiveCardInfo() {
        logger.log("bindLiveCardInfo")
        liveCardInfo?.let { cardInfo ->
            with(binding) {
                titleTv.text = cardInfo.title.orEmpty()
                subtitleTv.text = cardInfo.subTitle.orEmpty()
                watchCountTv.text = cardInfo.watchCount.orEmpty()
                ImageLoadUtils.loadUrl(
                    coverIv,
                    cardInfo.coverImage,
                    ResourceIds.bg_001
                )

                with(liveStatusIv) {
                    layoutParams = layoutParams.apply {
                        // Here height is the layout params height, so a height of 40 px with
                        // leftIconRatio 2.5 gives a 100 px wide icon.
                        width = (height * cardInfo.leftIconRatio).toInt()
                    }
                    ImageLoadUtils.loadUrl(this, cardInfo.leftTopIcon)
                }

                // Rows are hidden when their data is absent, so a rebind without product or coupon
                // clears the previous card's rows.
                commodityInfoContainer.isVisible = (cardInfo.productInfo != null)
                cardInfo.productInfo?.apply {
                    ImageLoadUtils.loadUrl(commodityIv, subCoverImage, 0, false, 8)
                    commodityNameTv.text = desc.orEmpty()
                    priceTv.text = price.orEmpty()
                    tagTv.text = priceTag.orEmpty()
                    tagTv.isVisible = priceTag.orEmpty().isNotEmpty()
                }

                liveCouponContainer.isVisible = (cardInfo.couponInfo != null)
                cardInfo.couponInfo?.apply {
                    tvCouponPrice.text = (amount ?: 0).toString()
                    tvCouponCondition.text = (minimumCharge ?: 0).toString()
                    if (showCountdown) {
                        this@LiveCardItemView.expireTime = this.expireTime
                        // Example: an expiry 90000 ms after the server time gives an interval of
                        // 90000, which is shown as countdown text with the given prefix.
                        val interval = this@LiveCardItemView.expireTime - currentTime
                        // If the coupon has already expired at bind time, neither the title nor
                        // the timer is changed here.
                        if (interval > 0) {
                            tvCouponTitle.text =
                                interval.toCountdownText("限时")
                            countDown.startIfIdle()
                            // Each call recomputes the remaining time and applies it through the
                            // view's message queue. At zero or below, the timer stops, its
                            // callback is cleared, and a RefreshSaleEvent is posted on the default
                            // EventBus.
                            countDown.onFinish = {
                                val diff = this@LiveCardItemView.expireTime - currentTime
                                post {
                                    if (diff <= 0) {
                                        countDown.stop()
                                        countDown.onFinish = null
                                        EventBus.getDefault().post(RefreshSaleEvent())
                                    } else {
                                        tvCouponTitle.text =
                                            diff.toCountdownText("限时")
                                    }
                                }
                            }
                        }
                    } else {
                        // Clearing onFinish also stops onAttachedToWindow from restarting the
                        // timer for this coupon.
                        countDown.stop()
                        countDown.onFinish = null
                        tvCouponTitle.text = title.orEmpty()
                    }
                    btnUse.text = buttonText.orEmpty()
                }

                // A new URL resets the cover to fully opaque, pauses, loads the URL, and then
                // resumes through onError. The same URL leaves playback as it is.
                if (binding.videoAnimationView.videoUrl != cardInfo.videoUrl) {
                    binding.coverIv.clearAnimation()
                    binding.coverIv.alpha = 1f
                    onReady()
                    binding.videoAnimationView.playAnimation(cardInfo.videoUrl.orEmpty(), false, 1)
                    onError()
                }

                ViewClickBinder.bindClick(root) {
                    // Nothing runs if no lifecycle scope is found. The cast below requires the
                    // view's context to be a FragmentActivity.
                    findLifecycleScope()?.launch {
                        val isAgreePrivacy =
                            PrivacyServiceApi.requestUserPrivacy(context as FragmentActivity)
                        // A declined privacy request drops the click and resets the area, so no
                        // routing or tracking happens.
                        if (!isAgreePrivacy) {
                            clickArea = null
                            return@launch
                        }
                        ZebraActivityRouter.routeUrl(cardInfo.link)

                        Analytics.track(
                            "/click/CourseLiveCard/entrance",
                            "click_area" to (clickArea ?: "title"),
                            *buildFrogParams()
                        )
                        clickArea = null
                    }
                }
            }
        }
    }

    /**
     * cardtype is always DEFAULT_STATE (0). ifcoupon is 1 only when the card has coupon info, and
     * status and id are null before any card is assigned.
     */
    fun buildFrogParams(): Array<Pair<String, Any?>> = arrayOf(
        "userstatus" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
        "studiostatus" to liveCardInfo?.status,
        "studiotype" to "app",
        "roomid" to liveCardInfo?.id,
        "cardtype" to DEFAULT_STATE,
        "channeltype" to "section",
        "ifcoupon" to if (liveCardInfo?.couponInfo != null) 1 else 0
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log("onAttachedToWindow")
        onError()
        // onFinish is non-null only after a countdown was started and not cleared, so only those
        // cards restart the timer.
        if (countDown.onFinish != null) {
            countDown.startIfIdle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.log("onDetachedFromWindow")
        // onFinish is kept on detach, so reattaching restarts the countdown.
        onReady()
        countDown.stop()
    }

    override fun reportEnter() {
        // The enter event uses the same parameter set as the click event.
        Analytics.track("/event/CourseLiveCard/enter", *buildFrogParams())
    }

    // Releases the video player.
    override fun onComplete() {
        logger.log("releasePlayer")
        // The end callback is emptied before release, so it can no longer call onReady or fade the
        // cover afterwards.
        binding.videoAnimationView.setOnAnimationEnd {}
        binding.videoAnimationView.releasePlayer()
        countDown.stop()
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
