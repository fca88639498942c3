/*
 * Implements MathService at "/math/mathService". The factory getters return a new
 * InvalidCallLoggerDownloader and a new Day5RouterUtilImpl per call, the shared
 * MathResourceFileUtilsImpl.INSTANCE, the MissionRefreshHelper class, and a new
 * MathResourceCacheStorage built on the context from AppContextProvider. The other getters return
 * 0 or "", and the commands only report: when InvalidCallGuard allows it, the current stack trace
 * goes to "/invalidCall" under "error". With no fields and an empty init, the methods need no call
 * order.
 */
package com.zebra.pedia.api.border.math;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebramath.api.MathService;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.LogUtil;
import unnamed.DailyCalcDynamicDownloader;
import unnamed.InvalidCallLoggerDownloader;
import unnamed.Day5RouterUtil;
import unnamed.Day5RouterUtilImpl;
import unnamed.InvalidCallGuard;
import unnamed.MathResourceCacheStorage;
import unnamed.MathResourceFileUtilsImpl;
import unnamed.MissionRefreshHelper;
import unnamed.ResourceFileProvider;
import kotlin.Unit;

// Stub service: calls that are not supported here are only reported to the log.
@Route(path = "/math/mathService")
public final class MathServiceImpl implements MathService {
    /**
     * The downloader handed out is an InvalidCallLoggerDownloader, built new on each call.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public DailyCalcDynamicDownloader getDailyCalcDynamicDownloader() {
        return new InvalidCallLoggerDownloader();
    }

    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public Day5RouterUtil getDay5RouterUtil() {
        // New router helper per call; nothing is cached.
        return new Day5RouterUtilImpl();
    }

    /**
     * The result is zero on both paths (the int literal below widens to long), so a caller that
     * waits this long before showing the capsule does not wait at all.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    public long getDelayShowCapsule() {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return 0;
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return 0L;
    }

    /**
     * Returns "" on both paths; reporting happens only when tracing is on.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public String getFeaturedCourseVideoActivityClassName() {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return "";
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return "";
    }

    /**
     * Same guard, report and empty-name result as the other activity-name getters.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public String getMathEpisodeActivityClassName() {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return "";
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return "";
    }

    /**
     * Landscape variant of the same empty-name pattern.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public String getMathLandscapeCourseActivityClassName() {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return "";
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return "";
    }

    /**
     * Portrait variant; also yields "".
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public String getMathPortraitCourseActivityClassName() {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return "";
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return "";
    }

    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public MathResourceCacheStorage getMathResourceCacheStorage() {
        // Builds a new storage on each call, using the application context from AppContextProvider
        // rather than any caller-supplied context.
        return new MathResourceCacheStorage(AppContextProvider.getContext(), null, null, 6);
    }

    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public ResourceFileProvider getMathResourceFileUtils() {
        // Returns a shared singleton, not a fresh object.
        return MathResourceFileUtilsImpl.INSTANCE;
    }

    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public Class<Object> getMissionRefreshHelperClass() {
        // The double cast through the raw Class widens Class<MissionRefreshHelper> to the
        // Class<Object> that the interface declares; it is unchecked at compile time and has no
        // runtime effect because of erasure.
        return (Class<Object>) (Class) MissionRefreshHelper.class;
    }

    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public String getNewMathTestActivityClassName() {
        // Another activity-name getter that returns "" whether or not the call is reported.
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return "";
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return "";
    }

    @Override // com.vallenix.android.zebramath.api.MathService
    @NotNull
    public MathResourceCacheStorage getUnitExamResourceCacheStorage() {
        // Built with exactly the same arguments as getMathResourceCacheStorage, but it is a
        // separate new object per call.
        return new MathResourceCacheStorage(AppContextProvider.getContext(), null, null, 6);
    }

    /**
     * The coin and bonus counts and the fragment manager are unused, and onEnd is not invoked
     * here, so nothing the caller chained onto it runs.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    public void playAddCoinAnimation(int coinCount, int bonusCount, @NotNull FragmentManager fragmentManager, @NotNull Function0<Unit> onEnd) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

    /**
     * All fourteen arguments are ignored; the early return is equivalent to the guarded block used
     * elsewhere, and no activity is started.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    public void startMathUnitExamActivity(@Nullable Context context, int type, long firstId, long secondId, int index, boolean flag, int mode, boolean otherFlag, @Nullable String extra, @Nullable Integer firstExtra, @Nullable Integer secondExtra, @Nullable Integer thirdExtra, @Nullable Integer fourthExtra, @Nullable Integer fifthExtra) {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return;
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
    }

    /**
     * The activity, remark and position are not used; no video is opened.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    public void toCommentVideoPlay(@NotNull Activity activity, @NotNull ShowRemark showRemark, int position) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

    /**
     * The url may be null and is never opened; only the optional report runs.
     */
    @Override // com.vallenix.android.zebramath.api.MathService
    public void toMathWebapp(@NotNull Context context, @Nullable String url) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

    /**
     * Empty, so the service needs no setup before its other methods are called.
     */
    @Override
    public void init(@Nullable Context context) {
    }
}
