/*
 * Feeds Android activity lifecycle callbacks into the shared counters and checks in
 * LifecycleObservers. Resume increments activityCount and runs checkShow. Pause decrements
 * activityCount, and also progressActivityCount for live-list activities. Stop runs checkHide,
 * while the created, started, destroyed and save-state callbacks only check their arguments. The
 * welcome activity is skipped in all three active callbacks, so it never touches the counters.
 * Android pauses an activity before stopping it, so checkHide sees counts that already leave out
 * the departing activity.
 */
package com.vallenix.zebra.live.module.sale.float_;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserversCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LifecycleObservers lifecycleObservers = LifecycleObservers.INSTANCE;
        boolean isWelcomeActivity = lifecycleObservers.isWelcomeActivity(activity);
        if (!isWelcomeActivity) {
            // Any Throwable, errors included, is caught and passed to
            // AccountProfileHelper.createFailure, so a tracking failure never escapes into the
            // lifecycle dispatch.
            try {
                // Pairs with the increment in onActivityResumed. The live-list decrement pairs
                // with the one in checkShow, which uses the same class-name test.
                LifecycleObservers.activityCount--;
                String name = activity.getClass().getName();
                if (ArraysKt.contains(lifecycleObservers.getLiveProgressArray(), name)) {
                    LifecycleObservers.progressActivityCount--;
                }
            } catch (Throwable e) {
                AccountProfileHelper.createFailure(e);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LifecycleObservers lifecycleObservers = LifecycleObservers.INSTANCE;
        boolean isWelcomeActivity = lifecycleObservers.isWelcomeActivity(activity);
        if (!isWelcomeActivity) {
            try {
                // Runs after onActivityPaused for the same activity. When the whole app goes to
                // the background, activityCount is already zero here.
                lifecycleObservers.checkHide(activity);
            } catch (Throwable e) {
                AccountProfileHelper.createFailure(e);
            }
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LifecycleObservers lifecycleObservers = LifecycleObservers.INSTANCE;
        boolean isWelcomeActivity = lifecycleObservers.isWelcomeActivity(activity);
        if (!isWelcomeActivity) {
            try {
                // Incremented before checkShow, so if checkShow throws, the count still pairs with
                // the decrement in onActivityPaused.
                LifecycleObservers.activityCount++;
                lifecycleObservers.checkShow(activity);
            } catch (Throwable e) {
                AccountProfileHelper.createFailure(e);
            }
        }
    }
}
