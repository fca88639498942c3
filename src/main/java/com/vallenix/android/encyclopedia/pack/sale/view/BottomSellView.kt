/*
 * Renders a bottom sales bar that shows one of five button layouts and, above them, either a
 * pre-order VIP hint or a discount countdown. bindSaleInfo is the entry point: it first picks the
 * hint and starts a countdown if one applies, then picks which button group is visible and fills
 * its text, widths and colours. The countdown keeps one remaining-time value that startCountDown
 * seeds from server time, that refreshRemainingTime can resync, and that the timer callback lowers
 * by 1000 ms per run before redrawing the day/hour/minute/second fields. The click setters attach
 * callbacks to the views bindSaleInfo shows, so they can be called once, independent of binding
 * order.
 */
package com.vallenix.android.encyclopedia.pack.sale.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.ViewBottomSellBinding
import com.vallenix.android.encyclopedia.data.BottomSellInfo
import com.vallenix.android.encyclopedia.data.ExpGroupType
import com.vallenix.android.encyclopedia.data.PreOrderStatus
import com.vallenix.android.encyclopedia.data.VipSaleInfoVO
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import java.util.concurrent.TimeUnit
import unnamed.AppContextProvider
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.TickTimer
import unnamed.ViewClickBinder

class BottomSellView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttrs) {
    /**
     * Inflated with attachToRoot = true, so the whole layout is a child of this view as soon as
     * the constructor runs.
     */
    val binding = ViewBottomSellBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Milliseconds left on the active countdown; written by startCountDown and
     * refreshRemainingTime, and lowered by the timer callback.
     */
    private var remainingMillis: Long = 0
    /**
     * Shared by every countdown this view starts; a later startCountDown replaces the onFinish
     * callback instead of creating a second timer.
     */
    val timer = TickTimer(1000L)
    /**
     * Deadline from the last startCountDown call; 0 means no countdown was started, which makes
     * refreshRemainingTime do nothing.
     */
    var endTimeMillis = 0L
    /**
     * Read fresh from NetworkStore on every access, so remaining time is measured against server
     * time, not the device clock.
     */
    private val currentTime
        get() = NetworkStore.getInstance().getServerTime()

    /**
     * Built anew on each access; every log line carries the BizTag.Encyclopedia tag.
     */
    private val logger
        get() = Logger.Tagged("BottomSellView", Logger.tag(BizTag.Encyclopedia.tag))

    /**
     * The side padding spaces stay only on a special device that is not product 5000013; every
     * other configuration hides both.
     */
    init {
        if (ProductConfigManager.isProduct5000013() || !ProductConfigManager.isSpecialDevice()) {
            binding.padLeftSpace.gone()
            binding.padRightSpace.gone()
        }
    }

    /**
     * startIfIdle is called before onFinish is assigned, so the callback that runs is whichever
     * one was assigned most recently.
     */
    private fun setCountDownStatus(onTimerListener: (() -> Unit)?) {
        timer.startIfIdle()
        // Each run subtracts 1000 ms, matching the 1000 ms given to TickTimer, then posts to the
        // view's thread before touching the views.
        timer.onFinish = {
            remainingMillis -= 1000
            post {
                // At zero or below the timer is stopped, its callback cleared and the caller's
                // listener run once; the text is still redrawn after, so an exact 0 shows
                // 00:00:00.
                if (remainingMillis <= 0) {
                    timer.stop()
                    timer.onFinish = null
                    onTimerListener?.invoke()
                }
                // Copied into a local so the value drawn is the one checked above.
                val finalRemainingTime = remainingMillis
                updateCountDownText(finalRemainingTime)
            }

        }
    }

    /**
     * Shows only the passed group and hides the other four; null, or a view not in this list,
     * hides all five.
     */
    private fun setVisibleButtonView(view: View?) {
        mutableListOf(
            binding.preOrderCl, binding.purchaseCl, binding.sellAndVipCl,
            binding.sellAndVipClNew, binding.vipCl
        ).forEach {
            // Compared by reference, so it must be one of the binding's own views.
            it.visibility = if (view == it) VISIBLE else GONE
        }
    }

    /**
     * Splits a millisecond count into days and wrapped hours, minutes and seconds and writes them
     * to the four text views; negative input leaves the previous text unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun updateCountDownText(milliSeconds: Long) {
        if (milliSeconds < 0) {
            return
        }
        // Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second, so the singular day
        // string is used with "01", "01", "01".
        val day = TimeUnit.MILLISECONDS.toDays(milliSeconds)
        val hour = TimeUnit.MILLISECONDS.toHours(milliSeconds) % 24
        val minute = TimeUnit.MILLISECONDS.toMinutes(milliSeconds) % 60
        val second = TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60
        // When day is 0, dayTv is cleared so no stale day count remains.
        if (day > 0) {
            // Only exactly 1 day picks the singular resource; 2 or more use the plural one.
            binding.dayTv.text = if (day == 1L) {
                LangUtils.formatString(R.string.sale_course_pack_expire_day, day.toInt())
            } else {
                LangUtils.formatString(R.string.sale_course_pack_expire_days, day.toInt())
            }
            binding.hourTv.text = formatTwoDigits(hour)
            binding.minuteTv.text = formatTwoDigits(minute)
            binding.secondTv.text = formatTwoDigits(second)
        } else {
            // Example: 3,723,000 ms gives day 0, so dayTv is emptied and the fields show "01",
            // "02", "03".
            binding.dayTv.text = ""
            binding.hourTv.text = formatTwoDigits(hour)
            binding.minuteTv.text = formatTwoDigits(minute)
            binding.secondTv.text = formatTwoDigits(second)
        }
    }

    /**
     * Pads to at least two digits with zeros: 5 gives "05", 0 gives "00", 123 stays "123".
     */
    fun formatTwoDigits(number: Long): String {
        return String.format("%02d", number)
    }

    /**
     * Stores the deadline, computes what is left against server time, and either finishes at once
     * or starts ticking; function is the completion callback.
     */
    fun startCountDown(endTime: Long, function: (() -> Unit)?) {
        endTimeMillis = endTime
        // The callers pass 0 when no end time is known, which makes this negative and takes the
        // finished branch below.
        remainingMillis = endTime - currentTime

        // Already past the deadline: the display is set to zero and the callback runs right away,
        // with no timer started.
        if (remainingMillis <= 0) {
            // 结束
            updateCountDownText(0)
            function?.invoke()
        } else {
            setCountDownStatus(function)
        }
    }

    /**
     * 重新计算剩余时间
     */
    fun refreshRemainingTime(){
        // Resyncs the fixed 1000 ms decrements with server time; before any startCountDown,
        // endTimeMillis is 0 and nothing changes.
        if (endTimeMillis > 0) {
            remainingMillis = endTimeMillis - currentTime
        }
    }
    /**
     * Three steps in order: the pre-order VIP hint with its countdown, else a discount countdown,
     * then the choice of button group; function is passed to whichever countdown starts and runs
     * when it reaches zero.
     */
    fun bindSaleInfo(
        info: BottomSellInfo, function: (() -> Unit)?
    ) {
        // Set to true only when pre-order info is present, its status is PRE_ORDER or
        // ADVANCE_REDEEM, and vipSaleInfo passes ViewClickBinder.isValid; when true, the discount
        // countdowns below are skipped.
        var isPreOrderCountDown = false
        info.preOrderInfo?.let {
            if (mutableListOf(PreOrderStatus.PRE_ORDER.status, PreOrderStatus.ADVANCE_REDEEM.status).contains(info.preOrderInfo?.preOrderStatus)) {
                isPreOrderCountDown =
                    ViewClickBinder.isValid(info.vipSaleInfo)
                // The discount strip is hidden here because the hint strip takes its place.
                if (ViewClickBinder.isValid(info.vipSaleInfo)) {
                    logger.log("hint show advance redeem")
                    binding.preOrderVipHintCl.visible()
                    binding.discountCl.gone()
                    val preOrderInfo = it
                    // Stays false when neither VIP branch below matches, and then the hint strip
                    // is hidden again, though the countdown still starts.
                    var isShowHint = false
                    // 判断 普通vip
                    if (preOrderInfo?.normalVip == true && ViewClickBinder.isValid(preOrderInfo.normalVipPreOrderExtInfo)) {
                        binding.hasVipHint.visible()
                        binding.noVipHint.gone()
                        isShowHint = true
                        binding.preorderHasVipHintText.text =
                            preOrderInfo?.normalVipPreOrderExtInfo?.equityText
                                ?: ""
                    } else if (preOrderInfo?.normalVip == false && ViewClickBinder.isValid(
                            preOrderInfo.nonNormalVipPreOrderExtInfo
                        )
                    ) {
                        binding.noVipHint.visible()
                        binding.hasVipHint.gone()
                        isShowHint = true
                        binding.preorderNoVipHintText.text =
                            preOrderInfo?.nonNormalVipPreOrderExtInfo?.floatingStrip?.title ?: ""
                        binding.preorderNoVipHintDesc.text =
                            preOrderInfo?.nonNormalVipPreOrderExtInfo?.floatingStrip?.subTitle
                                ?: ""
                    }
                    // Example: normalVip is null, so neither branch matches and the hint strip is
                    // hidden.
                    if (!isShowHint) {
                        binding.preOrderVipHintCl.gone()
                    }
                    // Counts down to the pre-order end time; a missing end time becomes 0 and
                    // finishes at once.
                    startCountDown(
                        info.preOrderInfo?.preOrderEndTime ?: 0, function
                    )
                }
            }
        }
        // Discount countdowns rank course-pack coupon first, then VIP coupon; the first one for
        // which useCountDown() is true wins.
        if (!isPreOrderCountDown) {
            // A missing pedia sale or price info counts as no countdown.
            val useCountDown = info.pediaSaleInfo?.priceInfo?.useCountDown() ?: false
            val countDownEndTime = info.pediaSaleInfo?.priceInfo?.discountUserCoupon?.endValidTime
                ?: 0

            // Course-pack discount wins: the discount strip shows the course special-offer text
            // and counts to the coupon's end time.
            if (useCountDown) {
                logger.log("hint show pack countdown")
                binding.discountCl.visible()
                binding.preOrderVipHintCl.gone()
                binding.discountTip.text =
                    LangUtils.formatString(R.string.sale_course_pack_special_offer)
                binding.expireTv.text = LangUtils.formatString(R.string.sale_course_pack_expire)
                startCountDown(
                    countDownEndTime, function
                )
            } else {
                // Reached only when the course pack has no countdown; the VIP coupon is checked
                // the same way.
                val vipUseCountDown = info.vipSaleInfo?.priceInfo?.useCountDown() ?: false
                val vipCountDownEndTime =
                    info.vipSaleInfo?.priceInfo?.discountUserCoupon?.endValidTime ?: 0
                // VIP discount: same strip as above but with the VIP special-offer text.
                if (vipUseCountDown) {
                    logger.log("hint show vip countdown")
                    binding.discountCl.visible()
                    binding.preOrderVipHintCl.gone()
                    binding.discountTip.text =
                        LangUtils.formatString(R.string.sale_vip_special_offer)
                    binding.expireTv.text = LangUtils.formatString(R.string.sale_course_pack_expire)
                    startCountDown(
                        vipCountDownEndTime, function
                    )
                } else {
                    // No countdown applies, so both hint strips are hidden and no timer is
                    // started.
                    binding.preOrderVipHintCl.gone()
                    binding.discountCl.gone()
                }
            }
        }
        // 课程预购，或提前兑换且VIP信息无效时，显示预购按钮
        if ((info.preOrderInfo?.isCoursePreOrder() == true) ||
            (info.preOrderInfo?.isAdvanceRedeem() == true && ViewClickBinder.isInvalid(info.vipSaleInfo))
        ) {
            // The pre-order button takes its label and optional subtitle from preOrderInfo; its
            // colours depend on whether the user has already pre-ordered and on normalVip.
            logger.log("status show Preorder")
            setVisibleButtonView(binding.preOrderCl)
            info.preOrderInfo?.let {
                binding.orderTv.text = it.buttonDesc
                // A null or blank subtitle hides the subtitle view instead of showing an empty
                // line.
                if (it.buttonSubDesc.isNullOrBlank()) {
                    binding.orderSubtitleTv.visibility = GONE
                } else {
                    binding.orderSubtitleTv.visibility = VISIBLE
                    binding.orderSubtitleTv.text = it.buttonSubDesc
                }
                // Already pre-ordered: white title on a success background, and the button wrapper
                // is marked not clickable.
                if (it.preOrder == true) {
                    binding.orderTv.setTextColor(ContextCompat.getColor(context, R.color.white))
                    if (it.normalVip == true) {
                        binding.preorderButtonWrap.background = AppCompatResources.getDrawable(
                            context,
                            R.drawable.bg_preorder_vip_already_order
                        )
                        binding.orderSubtitleTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pedia_sale_sub_vip_color_no_vip
                            )
                        )
                    } else {
                        binding.preorderButtonWrap.background = AppCompatResources.getDrawable(
                            context,
                            R.drawable.shape_course_preorder_success
                        )
                        binding.orderSubtitleTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                    // The same view receives the callback from setOnClickPreOrderClick; only this
                    // flag is changed here.
                    binding.preorderButtonWrap.isClickable = false
                } else {
                    // Not yet pre-ordered: VIP users get the VIP background and VIP colours,
                    // others the standard purchase look; the wrapper is made clickable again.
                    if (it.normalVip == true) {
                        binding.preorderButtonWrap.background = AppCompatResources.getDrawable(
                            context,
                            R.drawable.bg_preorder_vip
                        )
                        binding.orderTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pedia_course_purchase_vip_color
                            )
                        )
                        binding.orderSubtitleTv.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.pedia_sale_sub_vip_color
                            )
                        )
                    } else {
                        binding.preorderButtonWrap.background = AppCompatResources.getDrawable(
                            context,
                            R.drawable.shape_course_purchase
                        )
                        binding.orderTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        binding.orderSubtitleTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                    binding.preorderButtonWrap.isClickable = true
                }
            }
        } else {
            // 提前兑换，显示VIP按钮
            if (info.preOrderInfo?.isAdvanceRedeem() == true) {
                // Advance redeem with valid VIP info shows only the VIP button, filled by
                // bindVipInfo.
                logger.log("status show advenceRedeem isNormalVip")
                setVisibleButtonView(binding.vipCl)
                bindVipInfo(vo = info.vipSaleInfo)
            } else {
                // Only VIP: experiment group B, or no course sale info but usable VIP info.
                val isExpB =
                    info.expGroup == ExpGroupType.EXP_B.value
                val isPediaSaleInfoNotNull = info.pediaSaleInfo != null
                // Uses ViewClickBinder.isInvalid, so it is the opposite of that check on
                // vipSaleInfo.
                val isVipSaleInfoNotNull =
                    !ViewClickBinder.isInvalid(info.vipSaleInfo)
                if (isExpB || (!isPediaSaleInfoNotNull && isVipSaleInfoNotNull)) {
                    logger.log("status show onlyVip isExpB: $isExpB isPediaSaleInfoNotNull: $isPediaSaleInfoNotNull isVipSaleInfoNotNull: $isVipSaleInfoNotNull")
                    setVisibleButtonView(binding.vipCl)
                    bindVipInfo(vo = info.vipSaleInfo)
                } else {
                    // Group A with both offers uses the newer combined layout; the older one is
                    // hidden here explicitly.
                    val isExpA = info.expGroup == ExpGroupType.EXP_A.value
                    if (isExpA && isPediaSaleInfoNotNull && isVipSaleInfoNotNull) {
                        logger.log("status show strongVip isExpA: $isExpA isPediaSaleInfoNotNull: $isPediaSaleInfoNotNull isVipSaleInfoNotNull: $isVipSaleInfoNotNull")
                        setVisibleButtonView(binding.sellAndVipClNew)
                        binding.apply {
                            // On a special device the bar uses 60% of the screen width. Example: a
                            // 1000 px screen gives 600, so vipLlNew is 516, sellTextClNew 119,
                            // vipTextClNew 480 and the tap zone 150.
                            val contentWidth = if (ProductConfigManager.isSpecialDevice()) {
                                (ScreenUtils.getScreenWidth() * 0.6f).toInt()
                            } else {
                                ScreenUtils.getScreenWidth()
                            }
                            val vipSaleInfoVO = info.vipSaleInfo
                            val isVip = vipSaleInfoVO?.pediaVipInfo?.vip == true
                            val leftRedeemCount = vipSaleInfoVO?.pediaVipInfo?.leftRedeemCount ?: 0
                            val hasLeftRedeemCount = leftRedeemCount > 0
                            val discountPriceStr = info.pediaSaleInfo?.priceInfo?.discountPrice
                            sellAndVipCl.visibility = GONE
                            sellAndVipClNew.visibility = VISIBLE
                            // VIP和单独购买的宽度比例，VIP：0.86 单独购买：0.2
                            vipLlNew.setLayoutWidth((contentWidth * 0.86f).toInt())
                            sellTextClNew.setLayoutWidth((contentWidth * 0.19999999f).toInt())
                            vipTextClNew.setLayoutWidth((contentWidth * 0.80f).toInt())
                            // The tap zone for single purchase is wider than its text block;
                            // setOnClickSellArea binds both.
                            sellTextHotZone.setLayoutWidth((contentWidth * 0.25f).toInt())
                            sellTvNew.text = LangUtils.formatString(
                                R.string.sale_course_pack_single_buy_new,
                                discountPriceStr
                            )
                            // VIP users see a redeem title chosen by whether any redeems are left,
                            // plus the redeem tag; others see the server button title or a
                            // default, and a tag built from priceTag and buttonText.
                            if (isVip) {
                                vipTitleTvNew.text = if (hasLeftRedeemCount) LangUtils.formatString(
                                    R.string.sale_course_pack_vip_and_redeem_title
                                ) else LangUtils.formatString(R.string.sale_course_pack_vip_and_no_redeem_title)
                                vipTagTvNew.text = vipSaleInfoVO?.pediaVipInfo?.redeemTag
                            } else {
                                vipTitleTvNew.text = vipSaleInfoVO?.buttonTitle
                                    ?: LangUtils.formatString(R.string.sale_course_pack_non_vip_title)
                                // Each missing part becomes an empty string; the space between
                                // them stays, so two nulls give " ".
                                vipTagTvNew.text =
                                    "${vipSaleInfoVO?.priceTag ?: ""} ${vipSaleInfoVO?.buttonText ?: ""}"
                            }
                        }
                    } else {
                        // No experiment group (null or empty) with both offers uses the original
                        // combined layout.
                        if (info.expGroup.isNullOrEmpty() && isPediaSaleInfoNotNull && isVipSaleInfoNotNull) {
                            logger.log("status show originButton isNoExp: ${info.expGroup.isNullOrEmpty()} isPediaSaleInfoNotNull: $isPediaSaleInfoNotNull isVipSaleInfoNotNull: $isVipSaleInfoNotNull")
                            setVisibleButtonView(binding.sellAndVipCl)
                            binding.apply {
                                // This branch uses a Double factor, unlike the group A branch; the
                                // truncated result is the same width in pixels.
                                val contentWidth = if (ProductConfigManager.isSpecialDevice()) {
                                    (ScreenUtils.getScreenWidth() * 0.6).toInt()
                                } else {
                                    ScreenUtils.getScreenWidth()
                                }
                                val vipSaleInfoVO = info.vipSaleInfo
                                val isVip = vipSaleInfoVO?.pediaVipInfo?.vip == true
                                val leftRedeemCount =
                                    vipSaleInfoVO?.pediaVipInfo?.leftRedeemCount
                                        ?: 0
                                val hasLeftRedeemCount = leftRedeemCount > 0
                                val discountPriceStr = info.pediaSaleInfo?.priceInfo?.discountPrice
                                // VIP users get a 74% VIP block, with text blocks of 30% and 70%.
                                if (isVip) {
                                    vipLl.setLayoutWidth((contentWidth * 0.74f).toInt())
                                    sellTextCl.setLayoutWidth((contentWidth * 0.30f).toInt())
                                    vipTextCl.setLayoutWidth((contentWidth * 0.70f).toInt())
                                    sellTv.text = LangUtils.formatString(
                                        R.string.sale_course_pack_single_buy, discountPriceStr
                                    )
                                    vipTitleTv.text = if (hasLeftRedeemCount) {
                                        LangUtils.formatString(R.string.sale_course_pack_vip_and_redeem_title)
                                    } else {
                                        LangUtils.formatString(R.string.sale_course_pack_vip_and_no_redeem_title)
                                    }
                                    vipTagTv.text = vipSaleInfoVO?.pediaVipInfo?.redeemTag
                                } else {
                                    // Non-VIP split: block 60%, text blocks 46% and 54%. Example:
                                    // 1080 px gives 648, 496 and 583.
                                    vipLl.setLayoutWidth((contentWidth * 0.6f).toInt())
                                    sellTextCl.setLayoutWidth((contentWidth * 0.45999998f).toInt())
                                    vipTextCl.setLayoutWidth((contentWidth * 0.54f).toInt())
                                    // On other devices the full screen width is compared with 360
                                    // dp in pixels.
                                    if (!ProductConfigManager.isSpecialDevice()) {
                                        // dp = px / (dpi / 160)
                                        if (contentWidth <= 360 * AppContextProvider.getAppContext().resources.displayMetrics.density) {
                                            // Unit 1 is TypedValue.COMPLEX_UNIT_SP. Example: at
                                            // density 3 the limit is 1080 px, so a 1080 px wide
                                            // screen takes these smaller 15/15/10 sp sizes.
                                            sellTv.setTextSize(1, 15f)
                                            vipTitleTv.setTextSize(1, 15f)
                                            vipTagTv.setTextSize(1, 10f)
                                        }
                                    }
                                    // Any discount coupon switches the label to the after-coupon
                                    // price wording; both wordings insert the same discount price.
                                    val isUsePurchaseAfterCoupon =
                                        info.pediaSaleInfo?.priceInfo?.discountUserCoupon != null
                                    val purchaseTvText = if (isUsePurchaseAfterCoupon) {
                                        LangUtils.formatString(
                                            R.string.sale_course_pack_purchase_after_coupon,
                                            discountPriceStr
                                        )
                                    } else {
                                        LangUtils.formatString(
                                            R.string.sale_course_pack_single_buy,
                                            discountPriceStr
                                        )
                                    }
                                    sellTv.text = purchaseTvText
                                    vipTitleTv.text = vipSaleInfoVO?.buttonTitle
                                        ?: LangUtils.formatString(R.string.sale_course_pack_non_vip_title)
                                    vipTagTv.text =
                                        "${vipSaleInfoVO?.priceTag ?: ""} ${vipSaleInfoVO?.buttonText ?: ""}"
                                }
                            }
                        } else if (isPediaSaleInfoNotNull && !isVipSaleInfoNotNull) {
                            // Course sale only: shows the plain purchase button with the price
                            // and, when cheaper, the discount price.
                            setVisibleButtonView(binding.purchaseCl)
                            info.pediaSaleInfo?.let {
                                binding.apply {
                                    val priceInfo = it.priceInfo
                                    if (priceInfo != null) {
                                        // Product 24000007 shows the dollar sign view with the raw
                                        // originPrice; others use the preformatted
                                        // originPriceShow.
                                        if (ProductConfigManager.isProduct24000007()) {
                                            dollarTv.visible()
                                            priceTv.text = priceInfo.originPrice
                                        } else {
                                            dollarTv.gone()
                                            priceTv.text = priceInfo.originPriceShow
                                        }
                                        // Prices that are null or do not parse as numbers count as
                                        // 0.0 in the comparison below.
                                        val originPriceDouble =
                                            priceInfo.originPrice?.toDoubleOrNull() ?: 0.0
                                        val discountPriceDouble =
                                            priceInfo.discountPrice?.toDoubleOrNull() ?: 0.0
                                        // Example: origin "99" and discount "69" shows the
                                        // discount row; equal prices, or a null or empty discount,
                                        // hide it.
                                        val showDiscount =
                                            !priceInfo.discountPrice.isNullOrEmpty() && originPriceDouble > discountPriceDouble
                                        discountPriceLl.visibility = if (showDiscount) VISIBLE else GONE
                                        // The overseas row is always hidden here, though its text
                                        // is still filled when a discount shows.
                                        overseaDiscountPriceLl.visibility = GONE
                                        if (showDiscount) {
                                            val overseaTvContent =
                                                LangUtils.formatString(
                                                    R.string.sale_course_pack_discount_price,
                                                    priceInfo.discountPrice
                                                )
                                            discountTv.text = priceInfo.discountPrice
                                            overseaDiscountTv.text = overseaTvContent
                                        }
                                    }
                                }
                            }
                        } else {
                            // No combination matched, so all five button groups are hidden.
                            setVisibleButtonView(null)
                        }
                    }

                }
            }
        }
    }

    /**
     * Fills the VIP-only button; returns null and changes nothing when vo is null, otherwise Unit.
     */
    @SuppressLint("SetTextI18n")
    fun bindVipInfo(vo: VipSaleInfoVO?): Unit? = vo?.let {
        // Only purchase == true gives the active background, a clickable button and the name and
        // subtitle; null or false shows the gray, not clickable version with the tip instead.
        if (vo.purchase == true) {
            binding.vipIv.background = ResourcesCompat.getDrawable(
                resources, R.drawable.bg_button_vip, null
            )
            binding.vipCl.isClickable = true
            binding.vipNameTv.visible()
            binding.vipSubTitleTv.visible()
            binding.vipNameTvTip.gone()
        } else {
            binding.vipIv.background = ResourcesCompat.getDrawable(
                resources, R.drawable.bg_button_vip_gray, null
            )
            binding.vipCl.isClickable = false
            binding.vipNameTv.gone()
            binding.vipSubTitleTv.gone()
            binding.vipNameTvTip.visible()
        }
        // 普通vip
        if (it.pediaVipInfo?.vip == true) {
            // A missing redeem count counts as 0, which picks the no-redeem title.
            val leftRedeemCount = it.pediaVipInfo?.leftRedeemCount ?: 0
            val hasRedeemCount = leftRedeemCount > 0
            binding.vipNameTv.text = if (hasRedeemCount) {
                LangUtils.formatString(R.string.sale_course_pack_vip_and_redeem_title)
            } else {
                LangUtils.formatString(R.string.sale_course_pack_vip_and_no_redeem_title)
            }
            binding.vipSubTitleTv.text = it.pediaVipInfo?.redeemTag
        } else {
            binding.vipNameTv.text = it.buttonTitle
                ?: LangUtils.formatString(R.string.sale_course_pack_non_vip_title)
            // Same tag format as the combined layouts: missing parts become empty strings around a
            // single space.
            binding.vipSubTitleTv.text = "${it.priceTag ?: ""} ${it.buttonText ?: ""}"
        }
    }

    /**
     * Only the hint shown to users without normal VIP gets a click callback.
     */
    fun setOnClickAdvanceRedeemHintClick(onClick: () -> Unit) {
        ViewClickBinder.bindClick(binding.noVipHint) {
            onClick()
        }
    }

    /**
     * Binds to the wrapper whose isClickable flag bindSaleInfo changes with the pre-order state.
     */
    fun setOnClickPreOrderClick(onClick: () -> Unit) {
        ViewClickBinder.bindClick(binding.preorderButtonWrap) {
            onClick()
        }
    }

    /**
     * Binds one callback to both the single-purchase text and its wider tap zone; a null callback
     * makes taps do nothing.
     */
    fun setOnClickSellArea(function: (() -> Unit)? = null) {
        ViewClickBinder.bindClick(binding.sellTv) {
            function?.invoke()
        }
        ViewClickBinder.bindClick(binding.sellTextHotZone) { function?.invoke() }
    }

    /**
     * Binds the purchase-only layout's button; a null callback makes taps do nothing.
     */
    fun setOnClickSellButton(function: (() -> Unit)? = null) {
        ViewClickBinder.bindClick(binding.purchaseTv) {
            function?.invoke()
        }
    }

    /**
     * Binds both the original and the group A VIP block, since either can be the one shown.
     */
    fun setOnClickVipArea(function: (() -> Unit)? = null) {
        ViewClickBinder.bindClick(binding.vipLl) { function?.invoke() }
        ViewClickBinder.bindClick(binding.vipLlNew) { function?.invoke() }
    }

    /**
     * 只有 VIP 购买按钮
     */
    fun setOnOnlyVipClick(onClick: () -> Unit) {
        // Used both for the advance-redeem case and the VIP-only case, which share this button.
        ViewClickBinder.bindClick(binding.vipCl) {
            onClick()
        }
    }

}
