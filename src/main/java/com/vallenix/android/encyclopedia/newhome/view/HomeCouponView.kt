/*
 * Shows a coupon card on the home screen and binds it from a CouponTemplate. It shows the coupon's
 * text, an optional countdown, up to two gifts and the membership days left, and it handles taps.
 * bindView waits for a view-tree lifecycle owner and for window attachment before it fills
 * anything. onAttachedToWindow and onDetachedFromWindow keep the attached flag and the one-second
 * TickTimer in step with the window. buildTrackParams builds the analytics fields that both the
 * click and onExposure send.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.databinding.ItemHomeCouponViewBinding
import com.vallenix.android.encyclopedia.api.CouponPopApi
import com.vallenix.android.encyclopedia.event.RefreshSaleEvent
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.CouponTemplate
import com.vallenix.android.zebraenglish.util.showToastWithImage
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.abs
import java.util.concurrent.TimeUnit
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.GlideManager
import unnamed.LogFactory
import unnamed.Logger4
import unnamed.RequestTarget
import unnamed.TickTimer
import unnamed.ViewClickBinder
import unnamed.ZResponse
import unnamed.orZero
import unnamed.toCountdownText
import unnamed.Logger

class HomeCouponView(context: Context) : ConstraintLayout(context), ExposeReporter {
    
    /**
     * Lazy, so the owner is read once on first use. The lifecycleOwner getter reads the owner
     * directly instead, so a null result before attachment is not kept.
     */
    private val lifecycleOwnerLazy = lazy { findViewTreeLifecycleOwner() }
    
    /**
     * Set to true on attach and false on detach. A bindView coroutine that starts while detached
     * suspends until this becomes true. LiveData values must be set on the main thread, which is
     * where the attach callbacks run.
     */
    private val attached = MutableLiveData(false)
    /**
     * Set when bindView runs before any lifecycle owner can be found. onAttachedToWindow clears it
     * and calls bindView again, once.
     */
    private var bindPending = false
    /**
     * Looked up again on every access, so the result is null until the view sits under a
     * lifecycle-owning tree.
     */
    val lifecycleOwner: LifecycleOwner? get() = findViewTreeLifecycleOwner()

    /**
     * The tag is rebuilt on each access.
     */
    private val logger: Logger.Tree
        get() = Logger4.tag("HomeCouponView-${ContainerTag.NativeContainer.tag}-null")

    /**
     * The attached flag is set first, which resumes any bindView that is waiting. A non-null
     * onFinish means a countdown is still active, so the timer restarts only in that case.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log("onAttachedToWindow")
        if (attached.value != true) {
            attached.value = true
        }
        if (countDownTimer.onFinish != null) countDownTimer.startIfIdle()
        if (bindPending) { bindPending = false; bindView() }
    }

    /**
     * Stops the ticks while the view is off screen. onFinish is kept, so the next attach can
     * restart the timer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.log("onDetachedFromWindow")
        attached.value = false
        countDownTimer.stop()
    }
    
    /**
     * Passing this as the parent adds the inflated views straight into this layout.
     */
    private val binding =
        ItemHomeCouponViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Children are clipped to this view's outline.
        clipToOutline = true
    }

    /**
     * Must be set before bindView's coroutine reaches its read of this field. If it is null there,
     * the bind stops after logging.
     */
    var couponTemplate: CouponTemplate? = null
    
    /**
     * Kept as a field because the timer callback re-reads it on every tick, so a rebind updates
     * the target of a timer that is already running.
     */
    private var expireTime = 0L
    
    /**
     * Server time, so the countdown and the day counts do not depend on the device clock.
     */
    private val currentTime
        get() = NetworkStore.getInstance().serverTime
    
    /**
     * Created with a 1_000L interval; bindView sets onFinish, which runs each time the countdown's
     * time is re-checked.
     */
    private val countDownTimer = TickTimer(1_000L)

    fun bindView() {
        (lifecycleOwner ?: run { bindPending = true; return }).lifecycleScope.launch {
            if (attached.value != true) {
                // Resumes only once: the isActive check ignores any later emissions of true after
                // the first.
                suspendCancellableCoroutine<Unit> { continuation ->
                    attached.observeForever { attached ->
                        if (attached && continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
            logger.log("bindView")
            val binding = binding
            // Everything below uses this local snapshot, including the click handler.
            val couponTemplate = couponTemplate ?: return@launch

            binding.tvTitle.text = couponTemplate.title ?: ""
            binding.tvCouponPrice.text =
                couponTemplate.couponInfo?.amount?.toString() ?: "0"
            binding.tvCouponCondition.text =
                couponTemplate.couponInfo?.minimumCharge?.toString() ?: "0"
            binding.tvCouponTitle.text = couponTemplate.couponInfo?.title ?: ""
            binding.btnUse.text = couponTemplate.buttonText ?: ""

            // A missing expiry becomes 0, which makes diff negative, so the countdown stays
            // hidden.
            expireTime = couponTemplate.couponInfo?.expireTime ?: 0L
            // Example: expireTime 1_000_060_000 and server time 1_000_000_000 give a diff of
            // 60_000, so the timer is shown if showCountdown is true.
            val diff = expireTime - currentTime
            
            if (couponTemplate.couponInfo?.showCountdown == true && diff > 0) {
                binding.tvCouponTimer.visibility = View.VISIBLE
                binding.tvCouponTimer.text = diff.toCountdownText("限时")
                countDownTimer.startIfIdle()
                // Recomputes the remaining time on each tick and applies it on the main thread
                // through post.
                countDownTimer.onFinish = {
                    val diff = expireTime - currentTime
                    post {
                        // At expiry, the timer stops and onFinish is cleared, so
                        // onAttachedToWindow will not restart it. RefreshSaleEvent is posted so
                        // that subscribers can reload.
                        if (diff <= 0) {
                            countDownTimer.stop()
                            countDownTimer.onFinish = null
                            EventBus.getDefault().post(RefreshSaleEvent())
                        } else {
                            binding.tvCouponTimer.text = diff.toCountdownText("限时")
                        }
                    }
                }
            } else {
                // Also clears a countdown left from an earlier bind, so old ticks cannot overwrite
                // or refresh this template.
                countDownTimer.stop()
                countDownTimer.onFinish = null
                binding.tvCouponTimer.visibility = View.GONE
            }

            // The subtitle stays hidden whenever a countdown is requested with a positive expiry,
            // even when that time has already passed.
            if (couponTemplate.couponInfo?.showCountdown == true &&
                (couponTemplate.couponInfo?.expireTime ?: 0L) > 0
            ) {
                binding.tvCouponSubtitle.gone()
            } else if (couponTemplate.couponInfo?.subTitle.isNullOrEmpty().not()) {
                binding.tvCouponSubtitle.visible()
                binding.tvCouponSubtitle.text = couponTemplate.couponInfo?.subTitle ?: ""
            } else {
                binding.tvCouponSubtitle.gone()
            }

            // 礼物item
            val gifts = couponTemplate.gift?.giftItems
            if (gifts.isNullOrEmpty()) {
                binding.giftArea.visibility = View.GONE
            } else {
                binding.giftArea.visibility = View.VISIBLE
                // Both slots are hidden first, so rebinding with fewer gifts leaves no stale slot
                // visible.
                binding.layoutGift1.visibility = View.GONE
                binding.layoutGift2.visibility = View.GONE
                couponTemplate.gift?.let { gift ->
                    binding.tvGiftTip.text = gift.title
                    // Only the first two gifts are shown; index 0 goes to slot 1 and index 1 goes
                    // to slot 2.
                    gift.giftItems?.take(2)?.forEachIndexed { index, giftItem ->
                        when(index) {
                            0 -> {
                                binding.layoutGift1.visibility = View.VISIBLE
                                // Throws instead of loading when no image loader has been set.
                                if (GlideManager.imageLoader == null) {
                                    throw LogFactory.newLoggedNpe(
                                        "ZbImageLoader",
                                        "ZbImageLoader is not initialization",
                                        "ZbImageLoader is not initialization"
                                    )
                                }
                                // The request is tagged with the gift's image URL and targets
                                // ivGift1.
                                RequestTarget.RequestBuilder<String, Drawable>(context, Drawable::class.java).apply { tag = giftItem.imageUrl }
                                    .into(binding.ivGift1)
                                binding.tvGiftDesc1.text = giftItem.text
                            }

                            1 -> {
                                binding.layoutGift2.visibility = View.VISIBLE
                                if (GlideManager.imageLoader == null) {
                                    throw LogFactory.newLoggedNpe(
                                        "ZbImageLoader",
                                        "ZbImageLoader is not initialization",
                                        "ZbImageLoader is not initialization"
                                    )
                                }
                                // The same request setup as slot 1, targeting ivGift2.
                                RequestTarget.RequestBuilder<String, Drawable>(context, Drawable::class.java).apply { tag = giftItem.imageUrl }
                                    .into(binding.ivGift2)
                                binding.tvGiftDesc2.text = giftItem.text
                            }

                            else -> {}
                        }

                    }
                }
            }

            couponTemplate.vipInfo?.let { vipInfo ->
                val vipDisplayInfo = vipInfo.vipDisplayInfo
                // A formal member (level 2 with formal identity) uses the expiry that includes the
                // subscription and falls back to the plain expiry. A trial user (level 1 with
                // trial identity) uses the trial expiry. Anyone else gets 0.
                val expireTime = if ((vipDisplayInfo?.vipLevel ?: 0) == 2 && vipDisplayInfo?.hasFormalIdentity == true) {
                    vipDisplayInfo.expireTimeIncludeSubscription ?: vipDisplayInfo.expireTime ?: 0L
                } else if ((vipDisplayInfo?.vipLevel ?: 0) == 1 && vipDisplayInfo?.hasTrialIdentity == true) {
                    vipDisplayInfo.trialExpireTime ?: 0L
                } else {
                    0L
                }
                val currentTime = currentTime
                // Future example: 1.5 days left is 129_600_000 ms, plus 1, which toDays floors to
                // 1. An expiry 1 s ahead floors to 0 and is raised to 1. Past example: 2.5 days
                // ago gives 2 + 1 = 3.
                val remainingDays = if (expireTime < 0) {
                    0L
                } else {
                    val diffMillis = abs(expireTime - currentTime) + 1
                    if (currentTime > expireTime) {
                        (TimeUnit.MILLISECONDS.toDays(diffMillis)).coerceAtLeast(0L) + 1
                    } else {
                        TimeUnit.MILLISECONDS.toDays(diffMillis)
                            .coerceAtLeast(1L)
                    }
                }
                binding.tvDaysLeftNum.text = remainingDays.toString()
                // isFormal prefers the display level and falls back to vipInfo's level. An
                // inactive member shows the formal "expired" text only when status is 5. Every
                // other case, including a null display info, gets the trial "expired" text.
                val prefix = vipInfo.vipDisplayInfo?.let { displayInfo ->
                    val isFormal = (displayInfo.vipLevel ?: vipInfo.vipLevel) == 2
                    if (displayInfo.isActive) {
                        if (isFormal) "会员到期还剩" else "体验卡到期还剩"
                    } else {
                        when {
                            displayInfo.status == 5 && isFormal -> "会员已过期"
                            else -> "体验卡已过期"
                        }
                    }
                } ?: "体验卡已过期"
                binding.tvDaysLeftPrefix.text = prefix
            }
            // Evaluated even when vipInfo is null, in which case every check fails and the counter
            // is hidden.
            binding.tvDaysLeft.visibility =
                couponTemplate.vipInfo?.vipDisplayInfo.let {
                    (it?.isActive == true) || (it?.hasTrialIdentity == true) || (it?.status == 5)
                }.let { visible -> if (visible) View.VISIBLE else View.GONE }

            // The click always tracks first. A logged-out user is sent to the auth page and stops
            // there.
            ViewClickBinder.bindClick(this@HomeCouponView) {
                Analytics.track("/click/LessonList/MemberModule", *buildTrackParams())
                if (!AccountServiceApi.userLogic.isLogin()) {
                    BizAccountServiceApi.authLoginHelper.openAuthPage(context, 15)
                    return@bindClick
                }
                if (couponTemplate.couponInfo?.supportIssueCoupon == true) {
                    // The coupon is issued first with auto-retry; only a successful result posts
                    // the refresh event and opens the coupon URL. The flow runs in a new
                    // MainScope, so it is not tied to this view's lifecycle.
                    with(FlowExtension) { CouponPopApi.INSTANCE.service.getSaleCouponPop(3).autoRetry()
                        .onSuccessResult {
                            EventBus.getDefault().post(RefreshSaleEvent())
                            couponTemplate.couponInfo?.url?.run {
                                ZebraActivityRouter.routeUrl(this)
                            }
                        } }
                        .onEach {
                            // Any error response shows the network-error toast.
                            if (it is ZResponse.ErrorBase<*>) showToastWithImage("网络异常，请稍后重试", false)
                        }
                        .launchIn(MainScope())
                } else {
                    couponTemplate.couponInfo?.url?.run {
                        ZebraActivityRouter.routeUrl(this)
                    }
                }

            }
        }
    }

    /**
     * Reads the current couponTemplate property, not bindView's snapshot. Unknown expiries are
     * reported as -1.
     */
    fun buildTrackParams(): Array<Pair<String, Any>> {
        val vipDisplayInfo = couponTemplate?.vipInfo?.vipDisplayInfo
        val vipExpire = if ((vipDisplayInfo?.vipLevel ?: 0) == 2 && vipDisplayInfo?.hasFormalIdentity == true) {
            // Unlike the displayed day count, vipexpire uses the expiry without the subscription.
            vipDisplayInfo.expireTime ?: -1L
        } else if ((vipDisplayInfo?.vipLevel ?: 0) == 1 && vipDisplayInfo?.hasTrialIdentity == true) {
            vipDisplayInfo.trialExpireTime ?: -1L
        } else {
            -1L
        }
        val vipExpireIncludeSubscription =
            if ((vipDisplayInfo?.vipLevel ?: 0) == 2 && vipDisplayInfo?.hasFormalIdentity == true) {
                vipDisplayInfo.expireTimeIncludeSubscription ?: vipDisplayInfo.expireTime ?: -1L
            } else if ((vipDisplayInfo?.vipLevel ?: 0) == 1 && vipDisplayInfo?.hasTrialIdentity == true) {
                vipDisplayInfo.trialExpireTime ?: -1L
            } else {
                -1L
            }
        val couponId = couponTemplate?.couponInfo?.couponId.orZero()
        val currentTime = currentTime
        // Uses the same day formula as the displayed count, but a missing expiry gives 0 here.
        val dayIndex = if (vipExpireIncludeSubscription >= 0) {
            val diffMillis = abs(vipExpireIncludeSubscription - currentTime) + 1
            if (currentTime > vipExpireIncludeSubscription) {
                TimeUnit.MILLISECONDS.toDays(diffMillis).coerceAtLeast(0L) + 1
            } else {
                TimeUnit.MILLISECONDS.toDays(diffMillis).coerceAtLeast(1L)
            }
        } else {
            0L
        }
        // A coupon id of 0 is reported as -1. receive is 1 only when supportIssueCoupon is
        // explicitly false, so null gives 0. ifexpire is 1 whenever the display info is missing or
        // not active.
        return arrayOf(
            "vipexpire" to vipExpire,
            "couponid" to if (couponId == 0L) -1L else couponId,
            "ifgift" to if (couponTemplate?.gift?.giftItems.isNullOrEmpty()) 0 else 1,
            "iftime" to if (couponTemplate?.couponInfo?.showCountdown == true) 1 else 0,
            "type" to 0,
            "receive" to if (couponTemplate?.couponInfo?.supportIssueCoupon == false) 1 else 0,
            "dayidx" to dayIndex,
            "ifexpire" to if (vipDisplayInfo?.isActive == true) 0 else 1
        )
    }

    /**
     * Sends the exposure event with the same fields as the click event.
     */
    override fun onExposure() {
        Analytics.track("/event/LessonList/MemberModule", *buildTrackParams())
    }


}
