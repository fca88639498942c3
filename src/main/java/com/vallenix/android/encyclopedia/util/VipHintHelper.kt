/*
 * Builds the VIP hint text for the home screen from a VipDisplayInfo, and can also drive a
 * countdown that repeats the will-expire text on each timer callback. getVipHintText checks formal
 * activity first, then status, and falls back to the no-VIP string. Remaining time is always
 * measured against NetworkStore's server time. startCountDown seeds countDownMillis once and then
 * lowers it by 1000 on every callback. stopCountDown cancels the timer and clears that callback.
 */
package com.vallenix.android.encyclopedia.util

import com.vallenix.android.encyclopedia.data.VipDisplayInfo
import com.vallenix.android.encyclopedia.data.VipStatusEnum
import com.vallenix.android.network.storage.NetworkStore
import com.zebra.curry.resources.LangUtils
import unnamed.StringResources
import unnamed.TickTimer
import unnamed.formatDate
import unnamed.orZero
import java.util.concurrent.TimeUnit

class VipHintHelper {
    /**
     * Pads to at least two digits: 7 gives "07", while 12 and 123 stay as they are.
     */
    fun formatTwoDigits(number: Long): String {
        return String.format("%02d", number)
    }

    /**
     * One timer serves every startCountDown call on this instance. Its onFinish is replaced on
     * each start and nulled on stop or expiry.
     */
    val countDownTimer = TickTimer(1000)

    /**
     * Remaining milliseconds for the running countdown. It is set from server time on each start
     * and after that changed only by the timer callback.
     */
    var countDownMillis = 0L
    fun getVipHintText(hasDialog: Boolean, vipDisplayInfo: VipDisplayInfo?): String {
        if (vipDisplayInfo == null) {
            return LangUtils.formatString(StringResources.home_vip_status_new_hint_no_vip)
        }
        // The subscription-inclusive expiry wins whenever it is non-null. expireTime stays
        // nullable so the branches below can tell a missing expiry apart.
        val expireTime = vipDisplayInfo.expireTimeIncludeSubscription ?: vipDisplayInfo.expireTime
        val expireTimeInLong = expireTime.orZero()
        return if (vipDisplayInfo.isFormalActive) {
            val diff = expireTimeInLong - NetworkStore.getInstance().getServerTime()
            // Splits diff into whole days plus a clock remainder: 90,061,000 ms gives days 1 and
            // "01:01:01".
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            val hours = formatTwoDigits(TimeUnit.MILLISECONDS.toHours(diff) % 24)
            val minutes = formatTwoDigits(TimeUnit.MILLISECONDS.toMinutes(diff) % 60)
            val seconds = formatTwoDigits(TimeUnit.MILLISECONDS.toSeconds(diff) % 60)
            // WillExpire requires a non-null expiry, but RenewVip does not, so for RenewVip the
            // days come from the orZero value.
            if (vipDisplayInfo.vipStatus == VipStatusEnum.WillExpire.value && expireTime != null) {
                LangUtils.formatString(
                    StringResources.home_vip_status_new_hint_will_expire,
                    days,
                    "$hours:$minutes:$seconds"
                )
            } else if (vipDisplayInfo.vipStatus == VipStatusEnum.RenewVip.value) {
                // Less than a full day left (days 0) is shown as 1: for example, 5 hours remaining
                // reads as 1 day.
                LangUtils.formatString(
                    StringResources.home_vip_status_new_hint_renew,
                    if (days == 0L) days + 1 else days
                )
            } else if (expireTime != null) {
                LangUtils.formatString(
                    StringResources.home_vip_status_new_hint_vip_normal,
                    expireTime.formatDate()
                )
            } else {
                LangUtils.formatString(StringResources.home_vip_status_new_hint_no_vip)
            }
        } else if (vipDisplayInfo.status == 5 && expireTime != null) {
            // Reached only when the user is not formally active, status is 5 and an expiry exists.
            // hasDialog then chooses between a day-count text and a plain expired text.
            if (hasDialog) {
                // Whole days since expiry plus one: 36 hours past expiry gives 1 + 1 = 2, and
                // anything under a day gives 1.
                val expiredDay = ((NetworkStore.getInstance().getServerTime() - expireTimeInLong).let {
                    TimeUnit.MILLISECONDS.toDays(
                        it
                    )
                }) + 1
                LangUtils.formatString(
                    StringResources.home_vip_status_new_hint_expire_days,
                    expiredDay
                )
            } else {
                LangUtils.formatString(StringResources.home_vip_status_new_hint_expire)
            }
        } else {
            LangUtils.formatString(StringResources.home_vip_status_new_hint_no_vip)
        }
    }

    /**
     * Cancelling and clearing onFinish releases the expireAction and setCountDownTextAction
     * captured by the last start.
     */
    fun stopCountDown() {
        countDownTimer.cancel()
        countDownTimer.onFinish = null
    }

    fun startCountDown(expireTime: Long?, expireAction: (() -> Unit)?, setCountDownTextAction: ((String) -> Unit)?) {
        // A null expireTime goes through orZero; the difference is taken against server time, not
        // the device clock.
        countDownMillis = expireTime.orZero() - NetworkStore.getInstance().getServerTime()
        // Assigning onFinish after startIfIdle replaces any earlier callback instead of adding a
        // second one.
        countDownTimer.startIfIdle()
        // Runs once per second; stops the timer and fires expireAction when the time has run out
        countDownTimer.onFinish = {
            countDownMillis -= 1000
            if (countDownMillis <= 0L) {
                // Stopping and nulling onFinish here ends the countdown, but the text below is
                // still formatted and delivered for this final tick.
                countDownTimer.stop()
                countDownTimer.onFinish = null
                expireAction?.invoke()
            }
            val days = TimeUnit.MILLISECONDS.toDays(countDownMillis)
            val hours = formatTwoDigits(TimeUnit.MILLISECONDS.toHours(countDownMillis) % 24)
            val minutes = formatTwoDigits(TimeUnit.MILLISECONDS.toMinutes(countDownMillis) % 60)
            val seconds = formatTwoDigits(TimeUnit.MILLISECONDS.toSeconds(countDownMillis) % 60)
            val text = LangUtils.formatString(
                StringResources.home_vip_status_new_hint_will_expire,
                days,
                "$hours:$minutes:$seconds"
            )
            setCountDownTextAction?.invoke(text)
        }
    }
}
