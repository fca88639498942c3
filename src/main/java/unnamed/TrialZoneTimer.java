/*
 * Countdown that, once the given duration has elapsed, has the card view refresh its countdown;
 * ticks do nothing.
 */
package unnamed;

import android.os.CountDownTimer;

import com.vallenix.android.encyclopedia.newhome.view.TrialZoneEntryCardView;

import java.util.TimeZone;

public final class TrialZoneTimer extends CountDownTimer {
    public final TrialZoneEntryCardView view;

    public TrialZoneTimer(long j, TrialZoneEntryCardView trialZoneEntryCardView) {
        // The duration is passed as the tick interval too; since onTick is empty, only onFinish
        // has an effect.
        super(j, j);
        this.view = trialZoneEntryCardView;
    }

    @Override
    public void onFinish() {
        TrialZoneEntryCardView trialZoneEntryCardView = this.view;
        TimeZone timeZone = TrialZoneEntryCardView.BEIJING_TIME_ZONE;
        trialZoneEntryCardView.refreshCountdown();
    }

    @Override
    public void onTick(long j) {
    }
}
