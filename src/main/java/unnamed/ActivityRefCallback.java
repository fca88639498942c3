/*
 * Adapts an ActivityHolder to FragmentBroadcastHelper: the activity and the broadcast listener
 * both come from the holder, and availability is read from the activity's lifecycle delegate.
 */
package unnamed;

import com.zensazo.android.common.base.activity.YtkActivity;

public class ActivityRefCallback extends FragmentBroadcastHelper {
    public ActivityHolder activityHolder;

    public ActivityRefCallback(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public YtkActivity getActivity() {
        return this.activityHolder.getYtkActivity();
    }

    @Override
    public LocalBroadcastRegistry.BroadcastListener getConfigFactory() {
        return this.activityHolder;
    }

    @Override
    public boolean isFragmentUnavailable() {
        // Reports unavailable when the activity or its dialogManager is null; otherwise the
        // delegate's destroyed flag decides.
        YtkActivity activity = getActivity();
        if (activity != null) {
            ActivityLifecycleDelegate activityState = activity.dialogManager;
            if (activityState != null) {
                return activityState.destroyed;
            }
        }
        return true;
    }
}
