/*
 * Tracks whether the app has any started activity, using one atomic count of lifecycle starts
 * minus stops. Only the edges of that count are reported. The first start calls onAppForeground on
 * the Java callbacks and then native code, and the last stop does the same for background. The
 * constructor registers the instance with the Application, so counting covers only activities
 * started after construction.
 */
package com.vallenix.engine.sdk.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

public class AppStateManager implements Application.ActivityLifecycleCallbacks {
    public interface AppStateCallbacks {
        void onAppForeground();

        void onAppBackground();
    }

    /**
     * Counts activities started but not yet stopped; zero reads as background.
     */
    private AtomicInteger activityStartNum = new AtomicInteger(0);
    private AppStateCallbacks callbacks;

    public AppStateManager(Application app, AppStateCallbacks callbacks) {
        this.callbacks = callbacks;
        app.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAppBackground() {
        return activityStartNum.get() == 0;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // getAndAdd returns the old value, so only the step from 0 to 1 notifies; a second
        // activity starting sees 1 and stays silent.
        if (activityStartNum.getAndAdd(1) == 0) {
            callbacks.onAppForeground();
            nativeOnAppForeground();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // decrementAndGet returns the new value, so only the step from 1 to 0 reports background.
        if (activityStartNum.decrementAndGet() == 0) {
            callbacks.onAppBackground();
            nativeOnAppBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    private static native void nativeOnAppBackground();

    private static native void nativeOnAppForeground();
}
