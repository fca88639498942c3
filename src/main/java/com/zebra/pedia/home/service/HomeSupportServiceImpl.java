/*
 * Provides the home-support service, registered with ARouter under a fixed path so callers can
 * look it up by that path. Its working members either hand out shared singletons or build a new
 * object on each call. The singletons are the weekly report helper, the home dialog helper, the
 * app-link manager exposed as a UriStore, and the redeem-code pop helper. The objects built per
 * call are a pending-link activity callback and a page router. The class keeps no instance fields,
 * so every caller of those members reaches the same singletons no matter which service instance it
 * holds.
 */
package com.zebra.pedia.home.service;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.dialog.IHomeDialogHelper;
import com.vallenix.android.zebraenglish.lesson.data.WeeklyAnalysisReportMissionMeta;
import com.vallenix.android.zebraenglish.redeemcode.RedeemCodePopHelper;
import com.zebra.biz.home.support.HomeSupportService;
import com.zebra.pedia.home.service.internal.AppLinkManager;
import com.zebra.pedia.home.service.internal.HomeDialogHelper;
import com.zebra.pedia.home.service.internal.WeeklyReportHelper;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.UriStore;
import unnamed.IClipBoardHelper;
import unnamed.HomePageRouter;
import unnamed.AppContextProvider;
import unnamed.ICapsuleNoticeDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IActivityPopHelper;
import unnamed.RedeemCodeChecker;
import unnamed.IWeeklyReportHelper;
import unnamed.IReferralApiCaller;
import unnamed.BaseActivityLifecycle;
import kotlin.coroutines.Continuation;
import unnamed.ActivityHandle;
import unnamed.ICouponHelper;

/**
 * ARouter resolves this path to the class, so the path string must match what callers request.
 */
@Route(path = "/homeSupport/HomeSupportService")
@StabilityInferred(parameters = 0)
public final class HomeSupportServiceImpl implements HomeSupportService {
    public static final int $stable = 0;

    @Override
    public boolean isMomentControlEnabled() {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void startMoreKidsSelectActivity(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @NotNull
    public BaseActivityLifecycle createAppLinkLifecycleCallback() {
        // Builds a new callback on each call, so separate registrations never share one instance.
        return new AppLinkManager.PendingLinkActivityCallback();
    }

    @Override
    @NotNull
    public Class<? extends DialogFragment> getActivityPopDialogClass() {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @Nullable
    public Object getDiskSize(@NotNull Continuation<? super Long> realSize) {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @Nullable
    public Object clearCache(@NotNull Continuation<? super Unit> isCleared) {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @NotNull
    public IWeeklyReportHelper getWeeklyReportHelper() {
        // Returns the one shared WeeklyReportHelper instance; repeated calls yield the same
        // object.
        return WeeklyReportHelper.INSTANCE;
    }

    @Override
    @NotNull
    public IHomeDialogHelper getHomeDialogHelper() {
        // Returns the shared HomeDialogHelper singleton, typed as the IHomeDialogHelper interface.
        return HomeDialogHelper.INSTANCE;
    }

    @Override
    @NotNull
    public UriStore getAppLinkManager() {
        // The AppLinkManager singleton serves as the UriStore, while
        // createAppLinkLifecycleCallback builds instances of its nested
        // PendingLinkActivityCallback.
        return AppLinkManager.INSTANCE;
    }

    @Override
    @NotNull
    public IActivityPopHelper getActivityPopHelper() {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @NotNull
    public ICapsuleNoticeDialogHelper getCapsuleNoticeDialogHelper() {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @NotNull
    public ICouponHelper getCouponHelper() {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @NotNull
    public HomePageRouter createHomeSupportPageRouterAbility() {
        // This anonymous subclass overrides nothing, so the router behaves exactly as
        // HomePageRouter itself defines; a new object is made per call.
        return new HomePageRouter() {};
    }

    /**
     * The body is empty and the context is ignored; the singleton and factory members above do not
     * depend on init having run.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void toUserPointHistory(@Nullable Context context) {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void toUserPointDesc(@Nullable Context context) {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public boolean weeklyAnalysisReportMissionMetaIsNew(@NotNull WeeklyAnalysisReportMissionMeta weeklyAnalysisReportMissionMeta) {
        Intrinsics.checkNotNullParameter(weeklyAnalysisReportMissionMeta, "weeklyAnalysisReportMissionMeta");
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void showActivityPopDialog(@Nullable ActivityHandle activityHandle, @NotNull Function1<? super String, Unit> callback, @NotNull Pair<String, ? extends Object> args) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(args, "args");
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @NotNull
    public RedeemCodeChecker getRedeemCodePopHelper() {
        // Returns the RedeemCodePopHelper singleton through its RedeemCodeChecker type.
        return RedeemCodePopHelper.INSTANCE;
    }

    @Override
    @NotNull
    public IReferralApiCaller getReferralApiCaller() {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public boolean isReferralRedDotShow() {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @NotNull
    public IClipBoardHelper createClipBoardHelper() {
        throw new NotImplementedError((String)"An operation is not implemented: " + "Not yet implemented");
    }
}
