package unnamed;

import android.os.CountDownTimer;
import android.widget.FrameLayout;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

public final class RenewalCountdownTimer extends CountDownTimer {
    public final PreOrderCardViewHolder owner;

    /**
     * millisInFuture is the total duration. The owner gets the remaining millis about once per
     * second until onFinish hides the bar.
     */
    public RenewalCountdownTimer(long millisInFuture, PreOrderCardViewHolder owner) {
        super(millisInFuture, 1000L); // Specify countdown interval here (1000 ms = 1 sec)
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // Hide the renewal bar when the timer finishes
        FrameLayout renewalBar = owner.binding.renewalBar;
        ViewUtilsKt.gone(renewalBar);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Pass the remaining time to the owner
        owner.updateCountdown(millisUntilFinished);
    }
}
