/*
 * Declares the home-page support provider that other modules resolve through ARouter, as it
 * extends IProvider. It hands out helpers for page routing, referral calls, pop-up, home and
 * capsule dialogs, redeem codes, clipboard, coupons, weekly reports and app links, and offers a
 * few direct navigation actions. Two members, clearCache and getDiskSize, are Kotlin suspend
 * functions seen from Java: each takes a Continuation and returns either its result or the
 * coroutine suspension marker, which is why the return type is a nullable Object.
 */
package com.zebra.biz.home.support;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.dialog.IHomeDialogHelper;
import com.vallenix.android.zebraenglish.lesson.data.WeeklyAnalysisReportMissionMeta;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import unnamed.IActivityPopHelper;
import unnamed.BaseActivityLifecycle;
import unnamed.ICapsuleNoticeDialogHelper;
import unnamed.IClipBoardHelper;
import kotlin.coroutines.Continuation;
import unnamed.ICouponHelper;
import unnamed.HomePageRouter;
import unnamed.RedeemCodeChecker;
import unnamed.IReferralApiCaller;
import kotlin.Unit;
import unnamed.UriStore;
import unnamed.IWeeklyReportHelper;

public interface HomeSupportService extends IProvider {

    @NotNull
    HomePageRouter createHomeSupportPageRouterAbility();

    @NotNull
    IReferralApiCaller getReferralApiCaller();

    @NotNull
    IActivityPopHelper getActivityPopHelper();

    @NotNull
    IHomeDialogHelper getHomeDialogHelper();

    @NotNull
    RedeemCodeChecker getRedeemCodePopHelper();

    @NotNull
    IClipBoardHelper createClipBoardHelper();

    @NotNull
    BaseActivityLifecycle createAppLinkLifecycleCallback();

    @NotNull
    IWeeklyReportHelper getWeeklyReportHelper();

    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    UriStore getAppLinkManager();

    @NotNull
    Class<? extends DialogFragment> getActivityPopDialogClass();

    @NotNull
    ICapsuleNoticeDialogHelper getCapsuleNoticeDialogHelper();

    @NotNull
    ICouponHelper getCouponHelper();

    /**
     * The continuation is resumed with a Long; the size itself comes back through it rather than
     * as a plain return value.
     */
    @Nullable
    Object getDiskSize(@NotNull Continuation<? super Long> continuation);

    boolean isMomentControlEnabled();

    boolean isReferralRedDotShow();

    /**
     * The activity handle may be null, the callback receives a String, and args pairs a String key
     * with a value of any type.
     */
    void showActivityPopDialog(@Nullable ActivityHandle activityHandle, @NotNull Function1<? super String, Unit> callback, @NotNull Pair<String, ?> args);

    void startMoreKidsSelectActivity(@NotNull Context context);

    /**
     * Unlike startMoreKidsSelectActivity, this method and toUserPointHistory accept a null
     * Context.
     */
    void toUserPointDesc(@Nullable Context context);

    void toUserPointHistory(@Nullable Context context);

    boolean weeklyAnalysisReportMissionMetaIsNew(@NotNull WeeklyAnalysisReportMissionMeta weeklyAnalysisReportMissionMeta);
}
