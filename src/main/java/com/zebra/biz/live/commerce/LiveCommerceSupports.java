/*
 * Connects live-commerce web pages to the host app: it turns an activity's lifecycle into page
 * events on a weakly held notifier, routes a goods URI through the app router, and opens the auth
 * login page. Start and stop events compare the activity with ActivityManager2's current activity
 * to tell the whole app going to background apart from moving to another page. The notifier is
 * read from its weak reference on every event, so once it is collected, events are dropped without
 * error.
 */
package com.zebra.biz.live.commerce;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.authlogin.activity.IAuthLoginHelper;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.LiveCommerceWebAppPageLifecycleNotifier;
import com.vallenix.zebra.live.helper.CommerceSupport;
import com.zebra.biz.account.BizAccountServiceApi;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityManager2;
import unnamed.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;

public final class LiveCommerceSupports implements CommerceSupport {
    @Override
    public void bindLifecycleCallbackNotifierToActivity(@NotNull ComponentActivity activity, @NotNull WeakReference<LiveCommerceWebAppPageLifecycleNotifier> liveCommerceWebAppPageLifecycleNotifierRef) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(liveCommerceWebAppPageLifecycleNotifierRef, "liveCommerceWebAppPageLifecycleNotifierRef");
        // The observer stays registered for the activity's lifetime and captures both the activity
        // and the weak reference, so each callback sees the same pair.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // 首次 onStart 不通知
            private boolean isFirstStart = true;

            @Override
            public void onDestroy(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Exit is reported on destroy whichever activity is current.
                LiveCommerceWebAppPageLifecycleNotifier notifier = liveCommerceWebAppPageLifecycleNotifierRef.get();
                if (notifier != null) {
                    notifier.onPageExit();
                }
            }

            @Override
            public void onStart(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // The first start is the page opening, not a return, so it is swallowed and only
                // later starts send events.
                if (this.isFirstStart) {
                    this.isFirstStart = false;
                } else if (Intrinsics.areEqual(ActivityManager2.getInstance().getCurrentActivity(), activity)) {
                    LiveCommerceWebAppPageLifecycleNotifier notifier = liveCommerceWebAppPageLifecycleNotifierRef.get();
                    if (notifier != null) {
                        notifier.onPageForeground();
                    }
                } else {
                    LiveCommerceWebAppPageLifecycleNotifier notifier = liveCommerceWebAppPageLifecycleNotifierRef.get();
                    if (notifier != null) {
                        notifier.onPageBack();
                    }
                }
            }

            @Override
            public void onStop(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // On stop, still being current means the whole app went to background; otherwise
                // another page took over, which is reported only while this activity is neither
                // finishing nor destroyed, so closing the page sends no go-to-other-page event.
                if (Intrinsics.areEqual(ActivityManager2.getInstance().getCurrentActivity(), activity)) {
                    LiveCommerceWebAppPageLifecycleNotifier notifier = liveCommerceWebAppPageLifecycleNotifierRef.get();
                    if (notifier != null) {
                        notifier.onPageBackground();
                    }
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    LiveCommerceWebAppPageLifecycleNotifier notifier = liveCommerceWebAppPageLifecycleNotifierRef.get();
                    if (notifier != null) {
                        notifier.onPageGoToOtherPage();
                    }
                }
            }
        });
    }

    @Override
    public void gotoGoodsSaleDetailActivity(@Nullable String uri) {
        // The URI is handed to the router as is, including null.
        ZebraActivityRouter.INSTANCE.routeUrl(uri);
    }

    @Override
    public void toLoginActivity(@Nullable Activity activity) {
        IAuthLoginHelper authLoginHelper = BizAccountServiceApi.INSTANCE.getAuthLoginHelper();
        // Without an auth login helper the call does nothing.
        if (authLoginHelper != null) {
            // The auth page is opened from the application context, not from an activity.
            Application application = AppContextProvider.context;
            Intrinsics.checkNotNullExpressionValue(application, "getInstance()");
            authLoginHelper.openAuthPage(application, 32, null, false, false, true, "", "default");
        }
    }
}
