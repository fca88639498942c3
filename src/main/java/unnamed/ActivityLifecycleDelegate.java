/*
 * Adapts a broadcast helper to an activity: the wrapped activity is returned both as the owner and
 * as the broadcast listener. Unregistering also cancels the activity's pending requests and then
 * marks the helper unavailable. firstCreate stays true until a saved bundle is delivered.
 */
package unnamed;

import android.os.Bundle;

import com.zensazo.android.common.base.activity.YtkActivity;

public class ActivityLifecycleDelegate<T extends YtkActivity> extends FragmentBroadcastHelper {

    public static final String FIRST_CREATE_KEY = ActivityLifecycleDelegate.class.getSimpleName() + ".first_create";
    public T activity;
    /**
     * Volatile, so reads on any thread see the write made at the end of
     * unregisterBroadcastReceiver.
     */
    public volatile boolean destroyed = false;
    public boolean firstCreate = true;

    public ActivityLifecycleDelegate(T activity) {
        this.activity = activity;
    }

    @Override
    public T getActivity() {
        return activity;
    }

    @Override
    public LocalBroadcastRegistry.BroadcastListener getConfigFactory() {
        return activity;
    }

    @Override
    public boolean isFragmentUnavailable() {
        return this.destroyed;
    }

    @Override
    public void unregisterBroadcastReceiver() {
        super.unregisterBroadcastReceiver();
        // The activity or its request manager may be null; in that case only the flag is set.
        if (activity != null && activity.requestManager != null) {
            activity.requestManager.cancelAll();
        }
        // Set after super and cancelAll, so isFragmentUnavailable reports true only once both have
        // run.
        this.destroyed = true;
    }

    @Override
    public void onBundleReceived(Bundle savedInstanceState) {
        this.firstCreate = false;
    }
}
