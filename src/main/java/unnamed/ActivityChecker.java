package unnamed;

import android.app.Activity;

/**
 * Whether an activity can still start another.
 */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
