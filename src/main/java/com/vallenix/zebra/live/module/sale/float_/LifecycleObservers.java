/*
 * Tracks which activities are resumed across the process and reacts when the app leaves or
 * re-enters its live-sale screens. LifecycleObserversCallbacks, registered by
 * setLifecycleCallbacks, changes the package-private counters, calls checkShow on resume and calls
 * checkHide on stop. Those two methods read the counters and isPermission to judge foreground
 * state. They also show or hide the floating video through FloatWindowManager and post
 * BackgroundEvent or GoBackToAppEvent on the default EventBus. All state is static and shared, and
 * nothing is counted until setLifecycleCallbacks has run.
 */
package com.vallenix.zebra.live.module.sale.float_;

import android.app.Activity;
import android.app.Application;

import com.vallenix.zebra.live.CommerceAndroid;
import com.vallenix.zebra.live.conan.sale.ConanSaleLiveActivity;
import com.vallenix.zebra.live.module.sale.chat.SaleFullWidthInputActivity;
import com.vallenix.zebra.live.module.sale.engineconnect.BackgroundEvent;
import com.vallenix.zebra.live.module.sale.engineconnect.GoBackToAppEvent;

import java.lang.ref.WeakReference;

import kotlin.collections.ArraysKt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObservers {

    @NotNull
    public static final LifecycleObservers INSTANCE;

    @NotNull
    private static final String WELCOME_ACTIVITY_CLASS_NAME = "com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity";
    /**
     * Set by checkHide when a live-list activity stops with nothing else resumed. The next
     * checkShow skips the float-window step once and then clears it.
     */
    private static boolean activityComeFromBackground;
    /**
     * Count of resumes minus pauses for activities other than the welcome one.
     * LifecycleObserversCallbacks writes it directly.
     */
    static int activityCount;
    private static Application application;
    /**
     * Activities where the floating window may be shown, if the test flag and FloatWindowManager
     * also allow it.
     */
    @NotNull
    private static final String[] FOREGROUND = {"com.vallenix.zebra.live.common.base.ReusingActivity",
            "com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity",
            "com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity"};
    /**
     * Activities counted as part of the live flow: every FOREGROUND entry plus the full-width
     * input and live activities. Lookups use getClass().getName(), so subclasses of these classes
     * do not match.
     */
    @NotNull
    private static final String[] LIVE_PROGRESS_ACTIVITY = {"com.vallenix.zebra.live.common.base.ReusingActivity",
            "com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity", SaleFullWidthInputActivity.class.getName(),
            "com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity", ConanSaleLiveActivity.class.getName()};
    @Nullable
    private static WeakReference<Activity> currentActivity;
    /**
     * Makes isForeground and isProcessForeground report true even when no activity is resumed.
     * Every checkShow clears it.
     */
    private static boolean isPermission;
    /**
     * Works like activityCount but counts only LIVE_PROGRESS_ACTIVITY members. checkShow
     * increments it and onActivityPaused decrements it.
     */
    static int progressActivityCount;

    static {
        LifecycleObservers lifecycleObservers = new LifecycleObservers();
        INSTANCE = lifecycleObservers;
    }

    private LifecycleObservers() {
    }

    public final boolean isPermission() {
        return isPermission;
    }

    public final void setPermission(boolean isPermission) {
        LifecycleObservers.isPermission = isPermission;
    }

    @Nullable
    public final WeakReference<Activity> getCurrentActivity() {
        return currentActivity;
    }

    public final void setCurrentActivity(@Nullable WeakReference<Activity> weakReference) {
        currentActivity = weakReference;
    }

    /**
     * True while any counted activity sits between resume and pause, or while isPermission is set.
     */
    public final boolean isForeground() {
        return activityCount > 0 || isPermission;
    }

    public final boolean isProcessForeground() {
        return progressActivityCount > 0 || isPermission;
    }

    public final boolean isWelcomeActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return Intrinsics.areEqual(WELCOME_ACTIVITY_CLASS_NAME, activity.getClass().getName());
    }

    /**
     * Runs on stop, after the pause has already lowered activityCount. Example: the live activity
     * is the only one resumed and the user leaves the app. The pause drops the count from 1 to 0,
     * so the stop lands here and posts BackgroundEvent. If another activity had resumed first, the
     * count would be 1 and nothing would fire.
     */
    final void checkHide(Activity activity) {
        String name = activity.getClass().getName();
        if (!isForeground() && ArraysKt.contains(getLiveProgressArray(), name)) {
            activityComeFromBackground = true;
            EventBus.getDefault().post(new BackgroundEvent());
        }
    }

    /**
     * Runs on resume, right after onActivityResumed has incremented activityCount.
     */
    final void checkShow(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        String name = activity.getClass().getName();
        if (ArraysKt.contains(getLiveProgressArray(), name)) {
            progressActivityCount++;
        }
        // Cleared before the checks below, so isProcessForeground at the end depends only on
        // progressActivityCount.
        isPermission = false;
        // The float-window handling is skipped only for the first resume after checkHide flagged a
        // background exit.
        if (!activityComeFromBackground) {
            // The floating window is shown only when the test flag, FOREGROUND membership and
            // FloatWindowManager all agree. Otherwise the video is hidden.
            if (CommerceAndroid.INSTANCE.getAbTestSaleEnableFloatingWindow() && ArraysKt.contains(FOREGROUND, name) && FloatWindowManager.INSTANCE.getAllowedToShowInFloatWindow()) {
                FloatWindowManager.INSTANCE.checkPermissionAndShow(activity);
            } else {
                boolean keepVideo = false;
                // The live activity keeps the video when FloatWindowManager reports it is
                // currently shown in the commerce activity. Every other case hides it.
                if (activity instanceof ConanSaleLiveActivity) {
                    if ((FloatWindowManager.INSTANCE.getCurrentShowInCommerceActivity() ? 1 : 0) != 0) {
                        keepVideo = true;
                    }
                }
                if (!keepVideo) {
                    FloatWindowManager.INSTANCE.hideVideoView();
                }
            }
        }
        // Reset whether or not it was set, so at most one resume is skipped per background exit.
        activityComeFromBackground = false;
        // A non-live activity resumed while no live-list activity is counted means the user has
        // left the live flow.
        if (!ArraysKt.contains(getLiveProgressArray(), name) && !isProcessForeground()) {
            EventBus.getDefault().post(new BackgroundEvent());
        }
        // For a live-list activity the count was just incremented, so this normally holds and each
        // such resume posts GoBackToAppEvent.
        if (ArraysKt.contains(getLiveProgressArray(), name) && isProcessForeground()) {
            EventBus.getDefault().post(new GoBackToAppEvent());
        }
    }

    @NotNull
    public final String[] getLiveProgressArray() {
        return LIVE_PROGRESS_ACTIVITY;
    }

    /**
     * Should be called once. Each registration adds a callbacks instance, and every instance
     * changes the same static counters.
     */
    public final void setLifecycleCallbacks(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        LifecycleObservers.application = application;
        application.registerActivityLifecycleCallbacks(new LifecycleObserversCallbacks());
    }
}
