/*
 * Declares the capsule-toy service contract as an ARouter provider, so callers obtain it through
 * the router instead of constructing an implementation. It combines fragment factories, getters
 * for shared helpers such as the preload manager, resource repository and hat manager, and UI
 * entry points for the 2D dialog and back-press interception. It also has two report-navigation
 * calls that take a Kotlin Continuation and return Object. From Kotlin these are called as suspend
 * functions, and they may return a suspension marker instead of finishing at once.
 */
package com.zebra.biz.capsule;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.capsule.ICapsuleApiCaller;
import com.vallenix.android.zebraenglish.capsule.ICapsuleDataBase;
import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo;
import com.vallenix.android.zebramath.episode.viewmodel.MathCourseArgs;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.BooleanCallback;
import unnamed.BroadcastDialogController;
import unnamed.CapsuleCarpHelper;
import unnamed.CapsulePreloadManager;
import unnamed.CapsuleToy3DViewModel;
import unnamed.CapsuleToyHatManager;
import unnamed.CapsuleToyResRepo;
import unnamed.IBackPressed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 扭蛋业务接口
 */
public interface CapsuleService extends IProvider {
    @NotNull
    BaseFragment createCapsuleToyMallShowFragment(@NotNull JSONObject params);

    @NotNull
    BaseFragment createCapsuleToyMallShowPreloadFragment();

    @NotNull
    ICapsuleApiCaller getCapsuleApiCaller();

    @NotNull
    CapsuleCarpHelper getCapsuleCarpHelper();

    /**
     * May return null, so callers must check before using the database.
     */
    @Nullable
    ICapsuleDataBase getCapsuleDataBase();

    @NotNull
    CapsulePreloadManager getCapsulePreloadManager();

    @NotNull
    CapsuleToy3DViewModel getCapsuleToy3DViewModel(@NotNull FragmentActivity activity);

    @NotNull
    CapsuleToyHatManager getCapsuleToyHatManager();

    @NotNull
    CapsuleToyResRepo getCapsuleToyResRepo();

    @NotNull
    String getCapsuleToyShelfActivityName();

    /**
     * Nullable like the database getter, so a caller that receives null has no web fragment to
     * show.
     */
    @Nullable
    BaseFragment getCapsuleWebFragment();

    @NotNull
    BooleanCallback getToyGuideStorage();

    void interceptOnBackPressed(@NotNull IBackPressed iBackPressed);

    @Nullable
    Object mathToEpisodeNewReport(@NotNull Context context, @NotNull MathCourseArgs args, @Nullable String inTime, @NotNull Continuation<? super Unit> continuation);

    void showCapsule2DDialog(@NotNull BroadcastDialogController contextDelegate, @NotNull CapsuleToyDrawResultVo capsuleInfo);

    /**
     * Suspends from Kotlin; episodeId may be null, while lessonId, num and source are plain ints
     * with no range enforced here.
     */
    @Nullable
    Object toEpisodeNewReportWithCapsule(@NotNull YtkActivity activity, @Nullable String episodeId, int lessonId, int num, int source, boolean flag, @NotNull Continuation<? super Unit> continuation);

    void updateCarpHelperTagInCocosContainer(@NotNull String carpTag);
}
