/*
 * Shows a dismissible banner that counts down to a VIP expiry time, measured against server time
 * rather than the device clock. initView decides from the notice whether to show the banner, then
 * starts a ticker whose callback takes a second off remainingMillis and posts a refresh of the
 * day, hour, minute and second text. When the count reaches zero, the callback hides the view and
 * posts VipInfoExpiredEvent. Tapping the background routes to the notice URL, tapping close
 * reports the dismissal and hides the view, and detaching cancels the ticker.
 */
package com.vallenix.android.encyclopedia.newhome.view.vipalert

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.bizencyclopedia.databinding.HomeVipAlertViewBinding
import com.vallenix.android.encyclopedia.event.VipInfoExpiredEvent
import com.vallenix.android.encyclopedia.newhome.api.SaleV2Api
import com.vallenix.android.encyclopedia.newhome.data.VipNoticeVo
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.findLifecycleScope
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.IntegerUtils
import unnamed.TickTimer
import unnamed.ViewClickBinder
import unnamed.Logger4
import unnamed.ZResponse

class VipAlertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: HomeVipAlertViewBinding =
        HomeVipAlertViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Each callback subtracts 1000 ms, so the countdown stays accurate only if the callback fires
     * once per second.
     */
    val countDownTimer: TickTimer = TickTimer(1000)

    /**
     * Milliseconds left until expiry; it is changed in the timer callback and read inside post.
     */
    var remainingMillis: Long = 0
    private val currentTime: Long
        get() = NetworkStore.getInstance().serverTime


    /**
     * Returns null and changes nothing when no lifecycle scope is found; otherwise the returned
     * Job runs the setup on the main dispatcher.
     */
    fun initView(vo: VipNoticeVo?): Job? {
        val scope = findLifecycleScope() ?: return null
        return scope.launch(Dispatchers.Main) { // launch 进行switch
            if (vo == null) {
                this@VipAlertView.visibility = GONE
                return@launch
            }
            // expireTime must use the same units as serverTime, and setTimeView reads the
            // difference as milliseconds.
            val t = IntegerUtils.parseLong(vo.expireTime)
            remainingMillis = t - currentTime
            // A value of exactly zero still shows the banner; the first tick then takes it to
            // -1000 and hides it.
            if (remainingMillis < 0){
                this@VipAlertView.visibility = GONE
                return@launch
            }
            Analytics.track("/expose/LessonList/MemberRenewal")
            this@VipAlertView.visibility = VISIBLE
            countDownTimer.apply {
                startIfIdle()
                onFinish = {
                    remainingMillis -= 1000
                    post {
                        // The ticker is stopped and its callback cleared so later ticks do
                        // nothing; setTimeView still runs once after this.
                        if (remainingMillis <= 0) {
                            stop()
                            onFinish = null
                            this@VipAlertView.visibility = GONE
                            EventBus.getDefault().post(VipInfoExpiredEvent())
                        }
                        setTimeView(remainingMillis)
                    }
                }
            }

            ViewClickBinder.onClick(binding.vipAlertBg) {
                Analytics.track("/click/LessonList/MemberRenewal", "keyfrom" to "bkapp-suspension-due")
                ZebraActivityRouter.routeUrl(vo.url)
            }
            ViewClickBinder.onClick(binding.vipAlertClose) {
                // The dismissal request runs in its own coroutine, so the view hides immediately;
                // failures are only logged.
                this@VipAlertView.findLifecycleScope()?.launch {
                    FlowExtension.run {
                        SaleV2Api.INSTANCE.service.postExpireRemind()
                            .onEach {
                                if (it is ZResponse.ErrorBase) logger.error(it.exception, "refreshTemplates failed")
                            }
                            .collectOnSuccess {
                                logger.info("refreshTemplates success")
                            }
                    }
                }
                Analytics.track("/click/LessonList/Memberclose")
                this@VipAlertView.visibility = GONE
            }
            binding.innerContainer?.requestLayout()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeView(millis: Long) {
        // Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, because hours,
        // minutes and seconds are remainders after the larger units.
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

        // The day count appears only when at least one full day remains; the clock fields are
        // always updated.
        if (days > 0) {
            binding.tvVipAlertContent.text = "您的百科会员还剩 $days 天"
        } else {
            binding.tvVipAlertContent.text = "您的百科会员还剩"
        }

        binding.tvVipAlertHour.text = formatTwoDigits(hours)
        binding.tvVipAlertMinute.text = formatTwoDigits(minutes)
        binding.tvVipAlertSecond.text = formatTwoDigits(seconds)
    }

    fun formatTwoDigits(value: Long): String {
        // Pads to at least two digits, for example 5 becomes "05"; larger values are not cut.
        return "%02d".format(value)
    }

    private val logger get() = Logger4.tag("${BizTag.HomeSale.tag}-${ContainerTag.NativeContainer.tag}-null")

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticking when the view leaves the window, so the callback no longer updates a
        // detached view.
        countDownTimer.cancel()
    }

}
