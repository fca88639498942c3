package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the coin-limit toast of a general share web page goes away: answers the page's trigger.
 */
public final class CoinExceedCallback implements Function0<Unit> {
    public final GeneralShareWebAppActivity activity;
    public final String trigger;

    public CoinExceedCallback(GeneralShareWebAppActivity activity, String trigger) {
        this.activity = activity;
        this.trigger = trigger;
    }

    @Override
    public Unit invoke() {
        activity.jsBridge.evaluateCallback(trigger, null, null);
        return Unit.INSTANCE;
    }
}
