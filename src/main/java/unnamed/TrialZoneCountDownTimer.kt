package unnamed

import android.os.CountDownTimer
import android.view.View
import com.vallenix.android.encyclopedia.newhome.view.TrialMemberZoneView

/**
 * Counts the trial zone down to its expiry, once a second: each tick writes the days, hours,
 * minutes and seconds left into the zone's countdown, and at the end the zone shows its expired
 * state.
 */
class TrialZoneCountDownTimer(
    millisInFuture: Long,
    private val zoneView: TrialMemberZoneView
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val totalSeconds = millisUntilFinished / 1000
        val days = totalSeconds / 86_400
        val binding = zoneView.binding
        // The day part shows only while at least one whole day is left.
        binding.tvDayPrefix.visibility = if (days > 0) View.VISIBLE else View.GONE
        binding.tvDayPrefix.text = "${days}天"
        binding.tvHourBlock.text = "%02d".format(totalSeconds % 86_400 / 3600)
        binding.tvMinuteBlock.text = "%02d".format(totalSeconds % 3600 / 60)
        binding.tvSecondBlock.text = "%02d".format(totalSeconds % 60)
    }

    override fun onFinish() {
        zoneView.showExpiredState()
    }
}
