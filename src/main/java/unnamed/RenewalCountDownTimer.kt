package unnamed

import android.os.CountDownTimer
import android.view.View

/**
 * Counts a pre-order card's renewal coupon down to its expiry, once a second: each tick rewrites the
 * card's countdown text, and at the end the renewal bar is hidden, as the adapter hides the bar of an
 * expired coupon.
 */
class RenewalCountDownTimer(
    millisInFuture: Long,
    private val holder: PreOrderCardViewHolder
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        holder.updateCountdown(millisUntilFinished)
    }

    override fun onFinish() {
        holder.binding.renewalBar.visibility = View.GONE
    }
}
