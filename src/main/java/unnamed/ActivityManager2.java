package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the app's activities, newest first, from the application's lifecycle callbacks
 * (registered by {@link #initialize()}), and sends the app's local broadcasts.
 */
public final class ActivityManager2 implements Application.ActivityLifecycleCallbacks {

    /** The live activities, index 0 the newest; lock on it to walk it. */
    @NotNull
    public static final List<WeakReference<Activity>> activities = new ArrayList<>();

    /** The same list, under the name some callers read. */
    @NotNull
    public static final List<WeakReference<Activity>> activityRefs = activities;

    private static final ActivityManager2 instance = new ActivityManager2();
    private static boolean registered;

    @Nullable
    private WeakReference<Activity> resumed;

    private ActivityManager2() {
    }

    @NotNull
    public static ActivityManager2 getInstance() {
        return instance;
    }


    @Nullable
    public static YtkActivity currentActivity() {
        return instance.getCurrentActivity();
    }

    /** Starts tracking the application's activities; later calls do nothing. */
    public static synchronized void initialize() {
        if (registered) {
            return;
        }
        AppContextProvider.getAppContext().registerActivityLifecycleCallbacks(instance);
        registered = true;
    }

    /** Sends a local broadcast with the action and extras to the receivers of the app. */
    public static void broadcast(@NotNull String action, @Nullable Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        LocalBroadcastManager.getInstance(AppContextProvider.getAppContext()).sendBroadcast(intent);
    }

    public static void postEvent(@NotNull String action, @Nullable Bundle extras) {
        broadcast(action, extras);
    }

    /** The last resumed activity while it is a YtkActivity that has not finished, else the top one. */
    @Nullable
    public YtkActivity getCurrentActivity() {
        Activity activity = resumed != null ? resumed.get() : null;
        if (activity instanceof YtkActivity && !activity.isFinishing()) {
            return (YtkActivity) activity;
        }
        return getTopActivity();
    }

    /** The newest YtkActivity of the stack that has not finished. */
    @Nullable
    public YtkActivity getTopActivity() {
        synchronized (activities) {
            for (WeakReference<Activity> ref : activities) {
                Activity activity = ref.get();
                if (activity instanceof YtkActivity && !activity.isFinishing()) {
                    return (YtkActivity) activity;
                }
            }
        }
        return null;
    }

    /** The current activity, else the application. */
    @NotNull
    public Context getCurrentContext() {
        YtkActivity activity = getCurrentActivity();
        return activity != null ? activity : AppContextProvider.getAppContext();
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(0, new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        synchronized (activities) {
            Iterator<WeakReference<Activity>> it = activities.iterator();
            while (it.hasNext()) {
                Activity item = it.next().get();
                if (item == null || item == activity) {
                    it.remove();
                }
            }
        }
        if (resumed != null && resumed.get() == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }
}
