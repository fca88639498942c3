/*
 * Tracks which activities are started and tells the registered AppStatusListeners when that set
 * goes from empty to non-empty (onForeground) or back to empty (onBackground). Both the set and
 * the listener list are static, so every caller shares one state. Activities must report onStart,
 * onStop and onDestroy for the count to stay right.
 */
package com.vallenix.zebra.live.common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Counts the started live activities: the app goes to the background when the last one stops and
 * comes back when one starts again. Called on the main thread.
 */
public final class ActivityLifecycleHelper {
    /**
     * A set rather than a counter, so a repeated onStart for the same activity is counted once.
     */
    private static final Set<Activity> startedActivities = new HashSet<>();
    private static final List<AppStatusListener> listeners = new ArrayList<>();

    private ActivityLifecycleHelper() {
    }

    public static void setListener(AppStatusListener listener) {
        // A listener that is already registered is not added twice, so it never gets one event
        // twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeLister(AppStatusListener listener) {
        listeners.remove(listener);
    }

    public static void onStart(Activity activity) {
        boolean wasBackground = startedActivities.isEmpty();
        // Only the change from empty fires: A starts (onForeground), B starts (nothing), A stops
        // (nothing), B stops (onBackground).
        if (startedActivities.add(activity) && wasBackground) {
            // The loop runs over a copy, so a listener may remove itself inside its callback.
            for (AppStatusListener listener : new ArrayList<>(listeners)) {
                listener.onForeground();
            }
        }
    }

    public static void onStop(Activity activity) {
        if (startedActivities.remove(activity) && startedActivities.isEmpty()) {
            for (AppStatusListener listener : new ArrayList<>(listeners)) {
                listener.onBackground();
            }
        }
    }

    /**
     * Drops an activity that is destroyed without a matching stop, and fires no event.
     */
    public static void onDestroy(Activity activity) {
        startedActivities.remove(activity);
    }
}
