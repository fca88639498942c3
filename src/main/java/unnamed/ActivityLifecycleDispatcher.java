/*
 * Turns per-activity lifecycle callbacks into app-wide events by counting activities that are
 * created and activities that are started. Listeners hear of app launch when the count of created
 * activities goes from 0 to 1, and of exit when it drops back to 0. They hear of foreground when
 * the count of started activities goes from 0 to 1, and of background and then idle when it drops
 * to 0. Both counters are seeded from ActivityTracker2 in the constructor, so a dispatcher
 * registered after activities already exist starts from the current counts instead of from zero.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities created but not yet destroyed; 0 means none is alive.
     */
    public int createdCount;
    /**
     * Activities started but not yet stopped; 0 means the app has nothing visible.
     */
    public int startedCount;
    @NotNull
    public final Collection<BaseActivityLifecycle> listeners;

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The check comes before the increment, so launch fires only on the 0 to 1 transition and
        // not for later activities.
        if (this.createdCount == 0) {
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                BaseActivityLifecycle listener = (BaseActivityLifecycle) iterator.next();
                listener.onAppLaunch(activity);
            }
        }
        createdCount++;
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The decrement comes first, so exit fires when the count reaches 0. With two alive
        // activities, destroying one leaves 1 and fires nothing; destroying the second gives 0 and
        // calls onAppExit.
        --createdCount;
        if (this.createdCount == 0) {
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                BaseActivityLifecycle listener = (BaseActivityLifecycle) iterator.next();
                listener.onAppExit(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Resume is forwarded only while exactly one activity is started. The first activity is
        // started (count 0 to 1) before it is resumed, so its resume is reported, but with two
        // started activities neither resume is.
        if (this.startedCount == 1) {
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                BaseActivityLifecycle listener = (BaseActivityLifecycle) iterator.next();
                listener.onAppResume(activity);
            }
        }
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // As with creation, the check precedes the increment, so only the first started activity
        // triggers foreground.
        if (this.startedCount == 0) {
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                BaseActivityLifecycle listener = (BaseActivityLifecycle) iterator.next();
                listener.onAppForeground(activity);
            }
        }
        this.startedCount++;

    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        --this.startedCount;
        if (this.startedCount == 0) {
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                BaseActivityLifecycle listener = (BaseActivityLifecycle) iterator.next();
                listener.onAppBackground(activity);
                // Each listener gets onAppBackground and then onAppIdle before the next listener
                // is called.
                listener.onAppIdle(activity);
            }
        }

    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public ActivityLifecycleDispatcher(@NotNull Collection<? extends BaseActivityLifecycle> listeners) {
        super();
        // Only the reference is stored, so changes that the collection's owner makes later are
        // seen by every callback.
        this.listeners = (Collection<BaseActivityLifecycle>) listeners;
        ActivityTracker2 tracker = ActivityTracker2.INSTANCE;
        // Counts are taken from the tracker so that stop and destroy events for activities that
        // existed before registration do not drive the counters below zero.
        this.createdCount = ActivityTracker2.aliveCount;
        this.startedCount = ActivityTracker2.startedCount;
    }
}
