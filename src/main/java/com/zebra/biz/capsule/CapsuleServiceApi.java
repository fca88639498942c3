package com.zebra.biz.capsule;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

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
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Single entry point that forwards every call to one implementation chosen at class load time.
 */
public final class CapsuleServiceApi implements CapsuleService {
    @NotNull
    public static final CapsuleServiceApi INSTANCE = new CapsuleServiceApi();
    /**
     * Set once in the constructor; nothing here checks it for null, so if both lookups fail every
     * forwarded call throws.
     */
    private final CapsuleService delegate;

    private CapsuleServiceApi() {
        // The router is asked first; ServiceLoaderHelper is only consulted when the router has no
        // provider registered.
        CapsuleService capsuleService = (CapsuleService) RouterUtils.getService(CapsuleService.class);
        capsuleService = capsuleService != null ? capsuleService : (CapsuleService) ServiceLoaderHelper.INSTANCE.loadService(CapsuleService.class);
        this.delegate = capsuleService;
    }

    @Override
    @NotNull
    public BaseFragment createCapsuleToyMallShowFragment(@NotNull JSONObject params) {
        // Non-null arguments are checked here so a null fails at this boundary, named by
        // parameter, before reaching the delegate.
        Intrinsics.checkNotNullParameter(params, "params");
        return this.delegate.createCapsuleToyMallShowFragment(params);
    }

    @Override
    @NotNull
    public BaseFragment createCapsuleToyMallShowPreloadFragment() {
        return this.delegate.createCapsuleToyMallShowPreloadFragment();
    }

    @Override
    @NotNull
    public ICapsuleApiCaller getCapsuleApiCaller() {
        return this.delegate.getCapsuleApiCaller();
    }

    @Override
    @NotNull
    public CapsuleCarpHelper getCapsuleCarpHelper() {
        return this.delegate.getCapsuleCarpHelper();
    }

    @Override
    @Nullable
    public ICapsuleDataBase getCapsuleDataBase() {
        // Passes a possible null straight through without substituting a default.
        return this.delegate.getCapsuleDataBase();
    }

    @Override
    @NotNull
    public CapsulePreloadManager getCapsulePreloadManager() {
        return this.delegate.getCapsulePreloadManager();
    }

    @Override
    @NotNull
    public CapsuleToy3DViewModel getCapsuleToy3DViewModel(@NotNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return this.delegate.getCapsuleToy3DViewModel(activity);
    }

    @Override
    @NotNull
    public CapsuleToyHatManager getCapsuleToyHatManager() {
        return this.delegate.getCapsuleToyHatManager();
    }

    @Override
    @NotNull
    public CapsuleToyResRepo getCapsuleToyResRepo() {
        return this.delegate.getCapsuleToyResRepo();
    }

    @Override
    @NotNull
    public String getCapsuleToyShelfActivityName() {
        return this.delegate.getCapsuleToyShelfActivityName();
    }

    @Override
    @Nullable
    public BaseFragment getCapsuleWebFragment() {
        return this.delegate.getCapsuleWebFragment();
    }

    @Override
    @NotNull
    public BooleanCallback getToyGuideStorage() {
        return this.delegate.getToyGuideStorage();
    }

    @Override
    public void init(Context context) {
        // init comes from IProvider; the context is forwarded as is, with no null check.
        this.delegate.init(context);
    }

    @Override
    public void interceptOnBackPressed(@NotNull IBackPressed iBackPressed) {
        Intrinsics.checkNotNullParameter(iBackPressed, "iBackPressed");
        this.delegate.interceptOnBackPressed(iBackPressed);
    }

    @Override
    @Nullable
    public Object mathToEpisodeNewReport(@NotNull Context context, @NotNull MathCourseArgs args, @Nullable String inTime, @NotNull Continuation<? super Unit> continuation) {
        // Suspending arguments are forwarded without the null checks other methods apply, so the
        // delegate sees them exactly as given.
        return this.delegate.mathToEpisodeNewReport(context, args, inTime, continuation);
    }

    @Override
    public void showCapsule2DDialog(@NotNull BroadcastDialogController contextDelegate, @NotNull CapsuleToyDrawResultVo capsuleInfo) {
        Intrinsics.checkNotNullParameter(contextDelegate, "contextDelegate");
        Intrinsics.checkNotNullParameter(capsuleInfo, "capsuleInfo");
        this.delegate.showCapsule2DDialog(contextDelegate, capsuleInfo);
    }

    @Override
    @Nullable
    public Object toEpisodeNewReportWithCapsule(@NotNull YtkActivity activity, @Nullable String episodeId, int lessonId, int num, int source, boolean flag, @NotNull Continuation<? super Unit> continuation) {
        // No argument checks here; episodeId is nullable and the ints are forwarded without range
        // checks.
        return this.delegate.toEpisodeNewReportWithCapsule(activity, episodeId, lessonId, num, source, flag, continuation);
    }

    @Override
    public void updateCarpHelperTagInCocosContainer(@NotNull String carpTag) {
        Intrinsics.checkNotNullParameter(carpTag, "carpTag");
        this.delegate.updateCarpHelperTagInCocosContainer(carpTag);
    }
}
