/*
 * A three-second countdown with one-second ticks that updates the trial-end label from a shared
 * IntRef. On finish, it presses the activity's button unless return was already clicked.
 */
package unnamed

import android.os.CountDownTimer
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseTrialEndActivity
import kotlin.jvm.internal.Ref

class TrialEndCountDownTimer(
    private val activity: PediaCourseTrialEndActivity,
    private var second: Ref.IntRef,
) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val logger = BizTagProvider.builder.buildTag(activity)
        logger.info("countDownTimer onTick $millisUntilFinished")
        activity.getBinding().tvCountDown.setText("即将跳转至售卖页 ${second.element} 秒")
        // Decremented after display, so the label first shows the caller's starting value, then
        // one less on each tick.
        second.element--
    }

    override fun onFinish() {
        val logger = BizTagProvider.builder.buildTag(activity)
        logger.info("countDownTimer onFinish")
        activity.countDownTimer?.cancel()
        activity.getBinding().tvCountDown.setText("即将跳转至售卖页 0 秒")
        if (activity.returnClicked.not()) {
            // performClick runs the button's own click listener, so the finish path matches a
            // manual tap.
            activity.getBinding().ivButton.performClick()
        }
    }
}
