/*
 * A coupon card view that fills its labels from a CouponTemplate, but only once the view is
 * attached to a window. The windowAttached LiveData is set by the attach and detach callbacks, and
 * setData suspends on it. A countdown compares the coupon's expireTime with server time on each
 * timer callback and posts RefreshSaleEvent when it runs out. Clicks require login, then either
 * request coupon issuance before routing to the coupon url or route to it directly. Analytics
 * parameters are derived from the template's vipInfo through the private helpers.
 */
package com.zebra.pedia.home.hd.view.hdcoupon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.encyclopedia.api.CouponPopApi
import com.vallenix.android.encyclopedia.event.RefreshSaleEvent
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.home.hd.databinding.ItemHdHomeCouponViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.CouponTemplate
import com.vallenix.android.zebraenglish.sale.data.VipDisplayInfo
import com.vallenix.android.zebraenglish.util.showToastWithImage
import com.zebra.android.network.retrofit.flow.FlowExtension.autoRetry
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.launchIn
import org.greenrobot.eventbus.EventBus
import unnamed.TickTimer
import unnamed.ViewClickBinder
import unnamed.Logger
import com.zebra.lib.log.tags.ContainerTag
import unnamed.toCountdownText
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult
import unnamed.orZero
import unnamed.safeResume
import unnamed.Analytics

/**
 * 描述：PEDIA优惠券
 */
class HDHomeCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent adds the inflated layout as this view's children.
     */
    private val binding = ItemHdHomeCouponViewBinding.inflate(LayoutInflater.from(context), this)

    var couponTemplate: CouponTemplate? = null // 优惠券
    /**
     * Starts false, so setData waits for the first onAttachedToWindow before binding.
     */
    private val windowAttached = MutableLiveData(false)

    // 优惠券倒计时
    private var countdownEndTime = 0L
    /**
     * setData reassigns onFinish and treats each call as a tick, recomputing the remaining time
     * from countdownEndTime and server time.
     */
    private val countDownTimer = TickTimer(1_000L)

    /**
     * Times here are compared with expireTime values in milliseconds (getDayTime converts with
     * MILLISECONDS), so the server clock rather than the device clock drives both countdown and
     * day counts.
     */
    private val currentTime: Long
        get() = NetworkStore.getInstance().getServerTime()

    private val logger
        get() = Logger.tag("HDHomeCouponView-${ContainerTag.NativeContainer.tag}")

    init {
        setClipToOutline(true)
    }

    /**
     * 绑定数据
     */
    fun setData(couponTemplate: CouponTemplate): Job = MainScope().launch(Dispatchers.Main.immediate) {
        // Stored before any suspension so the analytics helpers already read the new template.
        // Dispatchers.Main.immediate binds synchronously when called on the main thread and the
        // view is attached.
        this@HDHomeCouponView.couponTemplate = couponTemplate
        // 等待 View 挂载到窗口
        if (windowAttached.value != true) suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            windowAttached.observeForever { attached ->
                if (attached) {
                    // Runs when attachment later flips the LiveData to true, letting the suspended
                    // binding continue.
                    cancellableContinuation.safeResume(Unit)
                    return@observeForever
                }
            }
        }
        logger.log("bindView")

        binding.apply {
            // 优惠券数据
            tvCouponPrice.text = "${couponTemplate.couponInfo?.amount ?: 0}" // 优惠券面额
            // A missing couponInfo shows 0 for the amounts and empty text for the title.
            tvCouponCondition.text = "${couponTemplate.couponInfo?.minimumCharge ?: 0}"  // 优惠券使用条件
            tvCouponTitle.text = couponTemplate.couponInfo?.title ?: ""                  // 优惠券标题
            tvCouponSuffix.text = couponTemplate.buttonText ?: ""                // 优惠券领取按钮文本

            // 优惠券倒计时
            if (couponTemplate.couponInfo?.showCountdown == true) {
                // A missing expireTime becomes 0, which makes the remaining time negative. For
                // example, expireTime 1,000,000 and server time 940,000 leave 60,000 ms, so the
                // timer label is shown.
                countdownEndTime = (couponTemplate.couponInfo?.expireTime ?: 0L)
                val countDownTime = countdownEndTime - currentTime
                if (countDownTime > 0) {
                    tvCouponTimer.visibility = View.VISIBLE
                    tvCouponTimer.text = countDownTime.toCountdownText("限时")
                    // 开始倒计时
                    countDownTimer.startIfIdle()
                    // startIfIdle leaves an already running timer alone on rebinding. The callback
                    // reads the countdownEndTime field, so it follows the latest bound template.
                    countDownTimer.onFinish = {
                        val countDownTime = countdownEndTime - currentTime
                        this@HDHomeCouponView.post {
                            // The UI work is posted to the view. At zero the timer is stopped and
                            // its callback cleared before the refresh event is posted, so
                            // RefreshSaleEvent fires once.
                            if (countDownTime <= 0) {
                                // 倒计时结束
                                countDownTimer.stop()
                                countDownTimer.onFinish = null
                                // 刷新销售页
                                EventBus.getDefault().post(RefreshSaleEvent())
                            } else {
                                // 刷新倒计时
                                binding.tvCouponTimer.text = countDownTime.toCountdownText("限时")
                            }
                        }
                    }
                }
            } else {
                // 停止倒计时
                countDownTimer.stop()
                // Clearing the callback stops an earlier countdown from rewriting the label for a
                // template without a countdown.
                countDownTimer.onFinish = null
                tvCouponTimer.visibility = View.GONE
            }

            // The exposure event is reported on every successful bind, using the parameters from
            // getGeneralInfo.
            Analytics.reportEvent("/event/HdHomepage/MemberModule", *getGeneralInfo())

            // 点击事件
            ViewClickBinder.bindClick(this@HDHomeCouponView) {
                Analytics.reportEvent("/click/HdHomepage/MemberModule", *getGeneralInfo())
                // 未登录时先去登录
                if (AccountServiceApi.userLogic.isLoggedIn().not()) {
                    // A logged-out user is only sent to the login page; no issuance or routing
                    // happens on this click.
                    BizAccountServiceApi.authLoginHelper.launchAuthPage(context, 14)
                    return@bindClick
                }

                if (couponTemplate.couponInfo?.supportIssueCoupon == true) {
                    // Issuance is retried by autoRetry. Success refreshes the sale page and then
                    // routes to the coupon url; an error shows a toast and no routing occurs.
                    CouponPopApi.INSTANCE.service.getSaleCouponPop(3)
                        .autoRetry()
                        .onSuccessResult {
                            EventBus.getDefault().post(RefreshSaleEvent())
                            couponTemplate.couponInfo?.url?.let { ZebraActivityRouter.routeUrl(it) }
                        }
                        .onError { throwable ->
                            showToastWithImage("网络异常，请稍后重试", false)
                        }.launchIn(MainScope())

                } else { // 不支持领券
                    // Without issuance support, the click goes straight to the url, if there is
                    // one.
                    couponTemplate.couponInfo?.url?.let { ZebraActivityRouter.routeUrl(it) }
                }
            }

        }
    }

    private fun getVipInfo(): VipDisplayInfo? {
        return couponTemplate?.vipInfo?.vipDisplayInfo
    }

    /**
     * Formal members (level 2 with formal identity) prefer expireTimeIncludeSubscription over
     * expireTime. Trial members (level 1 with trial identity) use trialExpireTime. Everyone else
     * gets -1, which getDayTime treats as no expiry.
     */
    private fun getExpireTime(): Long {
        val vipInfo = getVipInfo()
        val vipType = vipInfo?.vipLevel ?: 0
        // 正式会员
        if (vipType == 2 && vipInfo?.hasFormalIdentity == true ) {
            return vipInfo.expireTimeIncludeSubscription ?: (vipInfo.expireTime ?: -1L)
        }
        // 体验会员
        if (vipType == 1 && vipInfo?.hasTrialIdentity == true) {
            return vipInfo.trialExpireTime ?: -1L
        }
        return -1L
    }

    /**
     * 通用埋点参数
     */
    private fun getGeneralInfo(): Array<Pair<String, Any>> = arrayOf(
        "vipexpire" to getVipExpireTime(),  // VIP过期时间
        "couponid" to (couponTemplate?.couponInfo?.couponId.orZero().takeIf { it != 0L } ?: -1L),    // 优惠券ID
        "ifgift" to 0,
        "iftime" to if (couponTemplate?.couponInfo?.showCountdown == true) 1 else 0, // 是否限时 0--否 1--是
        "type" to 0,
        "receive" to if (couponTemplate?.couponInfo?.supportIssueCoupon == false) 1 else 0, // 点击入口 0--领取 1--直接跳转
        "dayidx" to getDayTime(), // 距会员到期的天数
        "ifexpire" to if (getVipInfo()?.isActive == true) 0 else 1,  // 是否过期 0 没过期  1 过期
    )

    /**
     * VIP过期时间 -1表示没有过期时间
     */
    private fun getVipExpireTime(): Long {
        val vipInfo = getVipInfo()
        val vipType = vipInfo?.vipLevel ?: 0

        // 体验会员
        if (vipType == 1 && vipInfo?.hasTrialIdentity == true) {
            return vipInfo.trialExpireTime ?: -1L
        }

        if (vipType == 2 && vipInfo?.hasFormalIdentity == true ) {
            // Unlike getExpireTime, the formal expiry here ignores the subscription-inclusive
            // time.
            return vipInfo.expireTime ?: -1L
        }

        // 普通用户
        return -1L
    }

    /**
     * 距会员到期的天数
     */
    private fun getDayTime(): Long {
        // Returns 0 when there is no expiry (negative value). The absolute difference plus 1 ms is
        // truncated to whole days.
        val expireTime = getExpireTime()
        val currentTime = currentTime

        var dayTime = 0L
        if (expireTime >= 0) {
            // 到期时间 - 当前时间
            val remainingTime = expireTime - currentTime

            val days = TimeUnit.MILLISECONDS.toDays(remainingTime.absoluteValue + 1)
            // Expiry 2.5 days ahead gives 2. Expiry 1 hour ahead gives 0, raised to 1. Expiry half
            // a day past gives 0 + 1 = 1. Expiry 3.2 days past gives 3 + 1 = 4.
            dayTime = if (currentTime > expireTime) {
                days.coerceAtLeast(0) + 1
            } else {
                days.coerceAtLeast(1)
            }
        }
        return dayTime
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log("onAttachedToWindow")
        // The guard skips setting true again, so observers are not notified a second time while
        // the view is already attached.
        if (windowAttached.value != true) {
            windowAttached.value = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.log("onDetachedFromWindow")
        // Reset on detach, so a setData call made while detached waits for the next attachment.
        windowAttached.value = false
    }

}
