package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

/**
 * Posted to the UI thread when a general share web page asks to recharge (action 1): opens the
 * points top-up page.
 */
public final class ActivityRunnable implements Runnable {
    public final GeneralShareWebAppActivity activity;
    public final int action;

    public ActivityRunnable(GeneralShareWebAppActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 1 && activity.ability != null) {
            activity.ability.openZebraPointTopUp(activity);
        }
    }
}
