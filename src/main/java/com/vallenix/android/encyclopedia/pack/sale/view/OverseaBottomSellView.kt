/*
 * Shows a sale's bottom purchase bar, filling price texts from an OverseaSaleInfo and, when the
 * discount coupon enables it, counting down to the coupon's end time measured against server time.
 * bindSaleInfo sets countDownMillis and either reports expiry at once or hands off to
 * setCountDownStatus. Each ticker callback then subtracts 1000 ms from that shared field and
 * redraws through updateCountDownText. setOnClickPurchase wires the purchase button independently
 * of binding.
 */
package com.vallenix.android.encyclopedia.pack.sale.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.bizencyclopedia.databinding.OverseaViewBottomSellBinding
import com.vallenix.android.encyclopedia.data.OverseaSaleInfo
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import java.util.concurrent.TimeUnit
import unnamed.StringResourceIds11
import unnamed.TickTimer
import unnamed.ViewClickBinder

class OverseaBottomSellView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = OverseaViewBottomSellBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Remaining countdown in milliseconds, set by bindSaleInfo and decremented by each ticker
     * callback.
     */
    private var countDownMillis = 0L
    val ticker = TickTimer(1000L)

    init {
        // The side spacers stay only on devices ProductConfigManager reports as special.
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.padLeftSpace.gone()
            binding.padRightSpace.gone()
        }

        binding.marketingTv.paint.let {
            // Assigning flags replaces every existing paint flag, so anti-aliasing has to be
            // turned back on afterwards.
            it.flags = Paint.STRIKE_THRU_TEXT_FLAG
            it.isAntiAlias = true
        }
    }

    private val currentTime: Long
        get() = NetworkStore.getInstance().getServerTime()

    private fun setCountDownStatus(action: (() -> Unit)?) {
        // 启动定时器
        ticker.startIfIdle()
        // Reassigned on every call, so a later bind replaces the earlier expiry action.
        ticker.onFinish = {
            countDownMillis -= 1000L
            post {
                // 倒计时结束：停止定时器并回调
                if (countDownMillis <= 0) {
                    // Clearing onFinish stops further decrements after expiry. Example: from 1500
                    // ms one tick reaches 500 and shows 00:00:00, and the next reaches -500, so
                    // the bar stops and the action runs.
                    ticker.stop()
                    ticker.onFinish = null
                    action?.invoke()
                }
                updateCountDownText(countDownMillis)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountDownText(millis: Long) {
        // Negative values leave the previous text in place, so the -500 case above keeps showing
        // 00:00:00.
        if(millis < 0){
            return
        }

        val days = TimeUnit.MILLISECONDS.toDays(millis)
        // Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, so the singular day
        // string is used.
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        if (days > 0) {
            binding.dayTv.text = if (days.toInt() == 1) {
                LangUtils.formatString(StringResourceIds11.sale_course_pack_expire_day, days.toInt())
            } else {
                LangUtils.formatString(StringResourceIds11.sale_course_pack_expire_days, days.toInt())
            }

            binding.hourTv.text =  formatTwoDigits(hours)
            binding.minuteTv.text =  formatTwoDigits(minutes)
            binding.secondTv.text =  formatTwoDigits(seconds)
        } else {
            // Under one day the day label is blanked and only HH:MM:SS shows.
            binding.dayTv.text = ""
            binding.hourTv.text =  formatTwoDigits(hours)
            binding.minuteTv.text = formatTwoDigits(minutes)
            binding.secondTv.text =  formatTwoDigits(seconds)
        }
    }

    fun formatTwoDigits(number: Long): String {
        return String.format("%02d", number)
    }

    fun bindSaleInfo(saleInfo: OverseaSaleInfo?, action: (() -> Unit)?) {
        // A null saleInfo throws NullPointerException here.
        val useCountDown = saleInfo!!.subScribeProductInfo?.discountUserCoupon?.useCountDown() ?: false
        val endValidTime = saleInfo.subScribeProductInfo?.discountUserCoupon?.endValidTime ?: 0L
        if (!useCountDown) {
            binding.discountCl.gone()
        } else {
            binding.discountCl.visible()
            // Example: an end time of 10,000 with a server time of 4,000 leaves 6,000 ms.
            countDownMillis = endValidTime - currentTime
            // When already expired, zeros are shown and the action runs immediately without
            // starting the ticker.
            if (countDownMillis <= 0) {
                updateCountDownText(0)
                action?.invoke()
            }else {
                setCountDownStatus(action)
            }
        }

        binding.purchaseTv.text = saleInfo.subscribeComponent?.buttonText ?: ""

        val componentType = saleInfo.subscribeComponent?.componentType ?: 0
        // Type 2 selects the marketing-text layout; any other value, including a missing component
        // (0), uses the currency-and-price layout.
        if (componentType == 2) {
            binding.priceGroupType1.gone()
            binding.llPriceGroupType2.visible()
            binding.marketingTv2.text = saleInfo.subscribeComponent?.marketingText ?: ""
            binding.priceTagTv.text = saleInfo.subscribeComponent?.subText ?: ""
        } else {
            binding.priceGroupType1.visible()
            binding.llPriceGroupType2.gone()
            binding.currencyTv.text = saleInfo.subScribeProductInfo?.currency ?: ""
            binding.priceTv.text = saleInfo.subScribeProductInfo?.actualPrice ?: ""
            val timeSpec = saleInfo.subScribeProductInfo?.timeSpec
            // The separator is hidden together with the spec so no stray separator remains.
            if (timeSpec.isNullOrEmpty()) {
                binding.timeSpecSeparateTv.gone()
                binding.timeSpecTv.gone()
            } else {
                binding.timeSpecTv.text = saleInfo.subScribeProductInfo?.timeSpec ?: ""
                binding.timeSpecSeparateTv.visible()
                binding.timeSpecTv.visible()
            }
            binding.marketingTv.text = saleInfo.subscribeComponent?.priceTag ?: ""
        }
    }

    fun setOnClickPurchase(action: (() -> Unit)? = null) {
        // A null action gives a click that does nothing.
        ViewClickBinder.bindClick(binding.purchaseTv) {
            action?.invoke()
        }
    }


}
