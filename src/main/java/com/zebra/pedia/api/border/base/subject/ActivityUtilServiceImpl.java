/*
 * Supplies an ActivityUtilService whose methods do no navigation or resource loading. Apart from
 * shouldIntercept and init, each method, when InvalidCallGuard.isTraceInvalidCallEnabled() is
 * true, captures the current stack trace with LogUtil and sends it to SlsClog under "/invalidCall"
 * as an "error" pair, so unexpected callers can be traced; with the guard off the calls do
 * nothing. Value-returning methods give fixed results: false, the empty string, or null. No state
 * is shared between methods, so call order does not matter.
 */
package com.zebra.pedia.api.border.base.subject;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab;
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.util.ActivityUtilService;

import java.io.InputStream;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.InvalidCallGuard;
import unnamed.LogUtil;

/**
 * ARouter registers this class under this path, so lookups of "/appUtils/ActivityUtils" resolve to
 * these stubs.
 */
@Route(path = "/appUtils/ActivityUtils")
public final class ActivityUtilServiceImpl implements ActivityUtilService {
    /**
     * Returns false for every url and logs nothing, so callers never intercept and such calls are
     * not reported.
     */
    @Override
    public boolean shouldIntercept(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return false;
    }

    @NotNull
    @Override
    public String getResourceExtension(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The guard is read on each call, so the stack trace is built only while tracing is
        // enabled.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            // The trace string records the call path that reached this stub, which is what
            // identifies the caller in the log.
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
        // Empty string rather than null, so callers get no extension without needing a null check.
        return "";
    }

    @Nullable
    @Override
    public InputStream getResourceInputStream(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
        // Null means no stream is available, for any url.
        return null;
    }

    /**
     * Does nothing and logs nothing, so init calls are never reported.
     */
    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void openUrl(@NotNull Context context, @Nullable String url) {
        // Only context is checked; a null url passes through to the logging branch and nothing is
        // opened.
        Intrinsics.checkNotNullParameter(context, "context");
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    /**
     * All reference parameters are nullable, so nothing is checked and the only effect is the
     * optional log entry.
     */
    @Override
    public void toBridgeBookCover(@Nullable Context context, int coursePackageId, @Nullable Episode intensiveEpisode, int tipStringId, int coverExerciseType, long exerciseId) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    /**
     * The activity is neither started nor finished, and no home page is shown.
     */
    @Override
    public void toHome(@Nullable Activity activity) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    @Override
    public void toHomeWithFinishAll(@Nullable Activity activity) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    @Override
    public void toHomeWithFinishAll(@Nullable Activity activity, @NotNull HomePageTab tab) {
        // The tab check runs before the guard, so a null tab throws even when tracing is off.
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    @Override
    public void toHomeWithFinishAll(@Nullable Activity activity, @NotNull HomePageCurryTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    /**
     * Like the other navigation stubs after it, the arguments are ignored and no screen is opened.
     */
    @Override
    public void toLearnCharacter(@Nullable Context context, int coursePackageId, int totalDay, int nextDay, long characterId, int dayCourseId) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    @Override
    public void toLetterAlphabet(@Nullable Context context, int coursePackageId, @Nullable Episode intensiveEpisode, int coverExerciseType, long exerciseId) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    @Override
    public void toPractice(@Nullable Context context, int coursePackageId, int tipStringId, int autoPlay, int totalDay, long todayId) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    @Override
    public void toWordGame(@Nullable Context context, int coursePackageId, int todayCourseId, int coverExerciseType, long exerciseId) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }

    @Override
    public void toWordPlay(@Nullable Context context, int coursePackageId, @Nullable Episode intensiveEpisode, int coverExerciseType, long exerciseId, int totalQuestionNum) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String error = LogUtil.getStackTraceString();
            companion.logToConan("/invalidCall", new Pair<>("error", error));
        }
    }
}
