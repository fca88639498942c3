package com.zebra.biz.home.support;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.zebraenglish.dialog.IHomeDialogHelper;
import com.vallenix.android.zebraenglish.lesson.data.WeeklyAnalysisReportMissionMeta;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import unnamed.ActivityPopHelper;
import unnamed.BaseActivityLifecycle;
import unnamed.CapsuleNoticeDialogHelper;
import unnamed.ClipBoardHelper;
import unnamed.Continuation;
import unnamed.CouponHelper;
import unnamed.HomePageRouter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RedeemCodePopHelper;
import unnamed.ReferralApiCaller;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.Unit;
import unnamed.UriStore;
import unnamed.WeeklyReportHelper;

/**
 * Singleton facade that resolves the real HomeSupportService once, when the class is first loaded,
 * and forwards every method to it unchanged.
 */
public final class HomeSupportServiceApi implements HomeSupportService {
    @NotNull
    public static final HomeSupportServiceApi INSTANCE = new HomeSupportServiceApi();

    private final HomeSupportService delegate;

    private HomeSupportServiceApi() {
        // The router lookup is tried first; the service loader is only a fallback when the router
        // returns null.
        Object service = RouterUtils.getService(HomeSupportService.class);
        if (service == null) {
            // Reading INSTANCE here only makes sure the helper object is initialised; the static
            // call below does the work.
            ServiceLoaderHelper helper = ServiceLoaderHelper.INSTANCE;
            service = ServiceLoaderHelper.loadService(HomeSupportService.class);
        }
        // If both lookups return null, delegate stays null and every forwarded call throws
        // NullPointerException.
        this.delegate = (HomeSupportService) service;
    }

    @Override
    @NotNull
    public HomePageRouter createHomeSupportPageRouterAbility() {
        return this.delegate.createHomeSupportPageRouterAbility();
    }

    @Override
    @NotNull
    public ReferralApiCaller getReferralApiCaller() {
        return this.delegate.getReferralApiCaller();
    }

    @Override
    @NotNull
    public ActivityPopHelper getActivityPopHelper() {
        return this.delegate.getActivityPopHelper();
    }

    @Override
    @NotNull
    public IHomeDialogHelper getHomeDialogHelper() {
        return this.delegate.getHomeDialogHelper();
    }

    @Override
    @NotNull
    public RedeemCodePopHelper getRedeemCodePopHelper() {
        return this.delegate.getRedeemCodePopHelper();
    }

    @Override
    @NotNull
    public ClipBoardHelper createClipBoardHelper() {
        return this.delegate.createClipBoardHelper();
    }

    @Override
    @NotNull
    public BaseActivityLifecycle createAppLinkLifecycleCallback() {
        return this.delegate.createAppLinkLifecycleCallback();
    }

    @Override
    @NotNull
    public WeeklyReportHelper getWeeklyReportHelper() {
        return this.delegate.getWeeklyReportHelper();
    }

    @Override
    @Nullable
    public Object clearCache(@NotNull Continuation<? super Unit> continuation) {
        // The continuation is passed straight through, so suspension and resumption are handled
        // entirely by the delegate.
        return this.delegate.clearCache(continuation);
    }

    @Override
    @NotNull
    public UriStore getAppLinkManager() {
        return this.delegate.getAppLinkManager();
    }

    @Override
    @NotNull
    public Class<? extends DialogFragment> getActivityPopDialogClass() {
        return this.delegate.getActivityPopDialogClass();
    }

    @Override
    @NotNull
    public CapsuleNoticeDialogHelper getCapsuleNoticeDialogHelper() {
        return this.delegate.getCapsuleNoticeDialogHelper();
    }

    @Override
    @NotNull
    public CouponHelper getCouponHelper() {
        return this.delegate.getCouponHelper();
    }

    @Override
    @Nullable
    public Object getDiskSize(@NotNull Continuation<? super Long> continuation) {
        return this.delegate.getDiskSize(continuation);
    }

    /**
     * Part of the provider contract; the facade only passes the call through and does not track
     * whether init has run.
     */
    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    @Override
    public boolean isMomentControlEnabled() {
        return this.delegate.isMomentControlEnabled();
    }

    @Override
    public boolean isReferralRedDotShow() {
        return delegate.isReferralRedDotShow();
    }

    @Override
    public void showActivityPopDialog(@Nullable ActivityHandle handle,
            @NotNull Function1<? super String, Unit> callback,
            @NotNull Pair<String, ?> args) {

        // These checks make a null argument fail here, in the facade, before it can reach the
        // delegate.
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(args, "args");
        this.delegate.showActivityPopDialog(handle, callback, args);
    }

    @Override
    public void startMoreKidsSelectActivity(@NotNull Context context) {
        // Only context is checked because this is the one method here whose Context parameter is
        // declared non-null.
        Intrinsics.checkNotNullParameter(context, "context");
        delegate.startMoreKidsSelectActivity(context);
    }

    @Override
    public void toUserPointDesc(@Nullable Context context) {
        // Context may be null here and is handed on as is; the delegate decides how to handle it.
        this.delegate.toUserPointDesc(context);
    }

    @Override
    public void toUserPointHistory(@Nullable Context context) {
        this.delegate.toUserPointHistory(context);
    }

    @Override
    public boolean weeklyAnalysisReportMissionMetaIsNew(@NotNull WeeklyAnalysisReportMissionMeta weeklyAnalysisReportMissionMeta) {
        Intrinsics.checkNotNullParameter(weeklyAnalysisReportMissionMeta, "weeklyAnalysisReportMissionMeta");
        return this.delegate.weeklyAnalysisReportMissionMetaIsNew(weeklyAnalysisReportMissionMeta);
    }
}
