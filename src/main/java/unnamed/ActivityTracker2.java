/*
 * Keeps process-wide activity state from lifecycle callbacks. Each created activity is pushed as a
 * weak reference onto the front of a stack capped at 100 entries, each resume records the current
 * activity, and a started counter detects returns to the foreground. All fields are static, so
 * every callback and every reader shares one state. finishAllActivities walks the same stack to
 * finish each activity still reachable, then empties it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    @NotNull
    public static final ActivityTracker2 INSTANCE = new ActivityTracker2();
    /**
     * Incremented on create and decremented on destroy, so it still counts activities dropped from
     * the capped stack.
     */
    public static int aliveCount;
    @NotNull
    public static LinkedList<WeakReference<Activity>> activityStack;
    /**
     * Elapsed-realtime millis of the latest return to the foreground; it stays 0 until the first
     * such return.
     */
    public static long enterForegroundTime;
    /**
     * Stays true until the first resume, so the cold-start onActivityStarted is not timed as a
     * return.
     */
    public static boolean firstResume;
    public static int startedCount;
    @Nullable
    public static WeakReference<Activity> currentActivityRef;

    static {
        aliveCount = 0;
        startedCount = 0;
        activityStack = new LinkedList<>();
        firstResume = true;
    }

    public final void finishAllActivities() {
        // Cleared references are skipped. Clearing the stack afterwards means later destroy
        // callbacks find no entry to remove.
        if (activityStack.size() > 0) {
            Iterator<WeakReference<Activity>> it = activityStack.iterator();
            while (it.hasNext()) {
                Activity activity = it.next().get();
                if (activity != null) {
                    activity.finish();
                }
            }
            activityStack.clear();
        }
    }

    @Nullable
    public final Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivityRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        aliveCount++;
        activityStack.addFirst(new WeakReference<>(activity));
        // Example: the 101st creation drops the oldest entry at the tail, leaving 100.
        if (activityStack.size() > 100) {
            activityStack.removeLast();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        aliveCount--;
        // Removes the first entry whose referent is this activity, and returns with no change when
        // none matches.
        if (activityStack.size() > 0) {
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
            WeakReference<Activity> reference;
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                reference = iterator.next();
            } while (!Intrinsics.areEqual(reference.get(), activity));
            activityStack.remove(reference);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // getCurrentActivity keeps returning this activity until another one resumes or it is
        // collected, even after it is destroyed.
        firstResume = false;
        currentActivityRef = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Example: on launch, start sees 0 started but firstResume is still true, so nothing is
        // recorded. After the app goes to the background (count back to 0), the next start records
        // the time.
        if (startedCount == 0 && activityStack.size() > 0) {
            if (!firstResume) {
                enterForegroundTime = SystemClock.elapsedRealtime();
            }
        }
        startedCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startedCount--;
    }
}
