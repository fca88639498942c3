/*
 * Counts the app's started activities and shows the shared debug view while at least one is
 * started, then hides it once none are. onActivityStarted and onActivityStopped change the shared
 * counter in pairs, so the count stays right only if each stop follows its own start. The most
 * recently resumed activity is kept through a weak reference, so holding it does not keep that
 * activity from being collected.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.vallenix.android.zebraenglish.debugWindow.DebugWindow;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DebugWindowLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities between their start and stop; it changes only in the start and stop
     * callbacks.
     */
    public int startedCount;
    /**
     * Null until the first resume, then replaced on each resume and never cleared here, so it can
     * point to a paused activity or to one that has been collected.
     */
    @Nullable
    public WeakReference<Activity> resumedActivity;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(@NotNull Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(@NotNull Activity activity) {
        this.resumedActivity = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(@NotNull Activity activity) {
        int i = this.startedCount + 1;
        this.startedCount = i;
        // The debug view is shown only on the first start. Switching between
        // activities keeps the count above zero, because the next activity starts before the
        // previous one stops.
        if (i == 1) {
            DebugWindow debugWindow = DebugWindow.INSTANCE;
            View view = DebugWindow.debugView;
            // debugView may be null, in which case the start is still counted but nothing is
            // shown.
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(@NotNull Activity activity) {
        // Example: with two started activities, the first stop takes the count from 2 to 1 and the
        // view stays; the second stop takes it from 1 to 0 and the view goes GONE.
        int i = this.startedCount - 1;
        this.startedCount = i;
        // Hidden only when the last started activity stops.
        if (i == 0) {
            DebugWindow debugWindow = DebugWindow.INSTANCE;
            View view = DebugWindow.debugView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
