package com.zebra.pedia.api.border.capsule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.capsule.ICapsuleApiCaller;
import com.vallenix.android.zebraenglish.capsule.ICapsuleDataBase;
import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebramath.episode.viewmodel.MathCourseArgs;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.biz.capsule.CapsuleService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.BooleanCallback;
import unnamed.BroadcastDialogController;
import unnamed.CapsuleApiStub;
import unnamed.CapsuleCarpHelper;
import unnamed.CapsulePreloadManager;
import unnamed.CapsuleToy3DViewModel;
import unnamed.CapsuleToyHatManager;
import unnamed.CapsuleToyResRepo;
import unnamed.ErrorLoggingHandler;
import unnamed.IBackPressed;
import unnamed.InvalidCallGuard;
import unnamed.InvalidCallReporter4;
import unnamed.LogUtil;

/**
 * The capsule-toy (gashapon) service of this app, routed at /capsule/CapsuleService. The capsule
 * toys are not part of this app: as in the app's other border services (quality, math, picbook),
 * each entry point reports an invalid call (the stack trace, when the guard is on) and answers
 * with nothing to show: empty names, null database and web page, stand-ins that log their own
 * creation (CapsuleApiStub, ErrorLoggingHandler, InvalidCallReporter4) and an empty fragment.
 */
@Route(path = "/capsule/CapsuleService")
public final class CapsuleServiceImpl implements CapsuleService {

    @Override
    @NotNull
    public BaseFragment createCapsuleToyMallShowFragment(@NotNull JSONObject params) {
        clogInvalid();
        return new EmptyCapsuleFragment();
    }

    @Override
    @NotNull
    public BaseFragment createCapsuleToyMallShowPreloadFragment() {
        clogInvalid();
        return new EmptyCapsuleFragment();
    }

    @Override
    @NotNull
    public ICapsuleApiCaller getCapsuleApiCaller() {
        return new CapsuleApiStub();
    }

    @Override
    @NotNull
    public CapsuleCarpHelper getCapsuleCarpHelper() {
        clogInvalid();
        return new CapsuleCarpHelper() {
        };
    }

    @Override
    @Nullable
    public ICapsuleDataBase getCapsuleDataBase() {
        clogInvalid();
        return null;
    }

    @Override
    @NotNull
    public CapsulePreloadManager getCapsulePreloadManager() {
        clogInvalid();
        // Nothing is preloaded in this app, so the mall never finds its preload done.
        return () -> false;
    }

    @Override
    @NotNull
    public CapsuleToy3DViewModel getCapsuleToy3DViewModel(@NotNull FragmentActivity activity) {
        clogInvalid();
        return new CapsuleToy3DViewModel() {
        };
    }

    @Override
    @NotNull
    public CapsuleToyHatManager getCapsuleToyHatManager() {
        return new InvalidCallReporter4();
    }

    @Override
    @NotNull
    public CapsuleToyResRepo getCapsuleToyResRepo() {
        return new ErrorLoggingHandler();
    }

    @Override
    @NotNull
    public String getCapsuleToyShelfActivityName() {
        clogInvalid();
        return "";
    }

    @Override
    @Nullable
    public BaseFragment getCapsuleWebFragment() {
        clogInvalid();
        return null;
    }

    @Override
    @NotNull
    public BooleanCallback getToyGuideStorage() {
        clogInvalid();
        // The toy guide is never stored here: the answer given to it is dropped.
        return value -> {
        };
    }

    @Override
    public void interceptOnBackPressed(@NotNull IBackPressed iBackPressed) {
        clogInvalid();
    }

    @Override
    @Nullable
    public Object mathToEpisodeNewReport(@NotNull Context context, @NotNull MathCourseArgs args, @Nullable String inTime,
            @NotNull Continuation<? super Unit> continuation) {
        clogInvalid();
        return Unit.INSTANCE;
    }

    @Override
    public void showCapsule2DDialog(@NotNull BroadcastDialogController contextDelegate, @NotNull CapsuleToyDrawResultVo capsuleInfo) {
        clogInvalid();
    }

    @Override
    @Nullable
    public Object toEpisodeNewReportWithCapsule(@NotNull YtkActivity activity, @Nullable String episodeId, int lessonId, int num,
            int source, boolean flag, @NotNull Continuation<? super Unit> continuation) {
        clogInvalid();
        return Unit.INSTANCE;
    }

    @Override
    public void updateCarpHelperTagInCocosContainer(@NotNull String carpTag) {
        clogInvalid();
    }

    @Override
    public void init(@Nullable Context context) {
    }

    // Logs a call to an entry point that this service does not support
    private static void clogInvalid() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }

    /**
     * The capsule mall page of this app: an empty page.
     */
    public static final class EmptyCapsuleFragment extends BaseFragment {
        @Override
        public View innerCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
