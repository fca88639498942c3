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
import unnamed.ActivityPopHelper;
import unnamed.BaseActivityLifecycle;
import unnamed.CapsuleNoticeDialogHelper;
import unnamed.ClipBoardHelper;
import kotlin.coroutines.Continuation;
import unnamed.CouponHelper;
import unnamed.HomePageRouter;
import unnamed.RedeemCodePopHelper;
import unnamed.ReferralApiCaller;
import kotlin.Unit;
import unnamed.UriStore;
import unnamed.WeeklyReportHelper;

/**
 * Home-page support features exposed through the router so callers need not depend on the module
 * that implements them; HomeSupportServiceApi.INSTANCE forwards every call to whichever
 * implementation is found.
 */
public interface HomeSupportService extends IProvider {

    @NotNull
    HomePageRouter createHomeSupportPageRouterAbility();

    @NotNull
    ReferralApiCaller getReferralApiCaller();

    @NotNull
    ActivityPopHelper getActivityPopHelper();

    @NotNull
    IHomeDialogHelper getHomeDialogHelper();

    @NotNull
    RedeemCodePopHelper getRedeemCodePopHelper();

    @NotNull
    ClipBoardHelper createClipBoardHelper();

    @NotNull
    BaseActivityLifecycle createAppLinkLifecycleCallback();

    @NotNull
    WeeklyReportHelper getWeeklyReportHelper();

    /**
     * A suspend-style method: the continuation is resumed when clearing finishes, and the returned
     * Object may be a suspension marker rather than a result.
     */
    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    UriStore getAppLinkManager();

    @NotNull
    Class<? extends DialogFragment> getActivityPopDialogClass();

    @NotNull
    CapsuleNoticeDialogHelper getCapsuleNoticeDialogHelper();

    @NotNull
    CouponHelper getCouponHelper();

    /**
     * Same suspend convention as clearCache; the disk size arrives as a Long through the
     * continuation.
     */
    @Nullable
    Object getDiskSize(@NotNull Continuation<? super Long> continuation);

    boolean isMomentControlEnabled();

    boolean isReferralRedDotShow();

    /**
     * The callback receives a String from the dialog, and the pair carries one named extra value
     * of any type.
     */
    void showActivityPopDialog(@Nullable ActivityHandle activityHandle, @NotNull Function1<? super String, Unit> function1, @NotNull Pair<String, ?> pair);

    void startMoreKidsSelectActivity(@NotNull Context context);

    void toUserPointDesc(@Nullable Context context);

    void toUserPointHistory(@Nullable Context context);

    boolean weeklyAnalysisReportMissionMetaIsNew(@NotNull WeeklyAnalysisReportMissionMeta weeklyAnalysisReportMissionMeta);
}
