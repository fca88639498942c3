/*
 * Turns playback events from a course video screen into analytics log calls, each carrying course,
 * package, session, trial, login, video-URL and play-mode fields on top of the parent helper's
 * fields. Each event method builds its payload by appending event-specific pairs to
 * buildBaseParams(), then sends it through either FrogUtilsKt.logFrog or the Analytics logger.
 * Position and timing values come from the single PlayListener created in the constructor and
 * returned by getTracker(). The trial-only methods share startTime: onRetry records a timestamp
 * that the next onBufferEnd turns into a pause duration.
 */
package com.vallenix.android.encyclopedia.episode.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.video.player.features.quality.Language;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ArgList;
import unnamed.DurationRecorder;
import unnamed.Analytics;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SessionStore;
import unnamed.SpeedFormatter;

/**
 * Extends the parent helper and overrides its event hooks so every event it logs includes this
 * screen's extra base fields.
 */
@StabilityInferred(parameters = 0)
public final class PediaVideoFrogHelper extends VideoFrogHelper {
    /**
     * Sent as courseid in every payload.
     */
    public final long courseId;
    public final long packageId;

    @NotNull
    public final String sessionId;
    /**
     * Gates the progress, buffer, retry and seek events, which do nothing when false, and becomes
     * istrial 2 (trial) or 1 (not trial) in the base fields.
     */
    public final boolean isTrial;

    /**
     * Null when bit 64 of the constructor mask is set; sent as trialfrom even when null.
     */
    @Nullable
    public final String trialFrom;

    @Nullable
    public final String keyFrom;

    /**
     * Bit 512 of the mask replaces the caller's callback with one returning 0.
     */
    @NotNull
    public final Function0<Integer> userPositionCallback2;

    @NotNull
    public final Function0<String> urlCallback2;

    /**
     * Invoked only by onReturn, at log time, to fill quitquestionid.
     */
    @NotNull
    public final Function0<Long> questionIdCallback2;

    /**
     * Invoked on every buildBaseParams call, so videourl reflects the URL at the moment of each
     * event; with bit 4096 set it returns an empty string.
     */
    @NotNull
    public final Function0<String> sliceVideoUrlCallback;
    public final boolean isOffline;

    /**
     * The same PlayListener instance for the helper's whole life; its lastPosition, position and
     * elapsedMillis feed the quit, progress and seek events.
     */
    @NotNull
    public final VideoFrogHelper.ActivityLifecycleTracker listener;
    /**
     * Epoch millis set by onRetry; zero means no pause is being timed, so onBufferEnd skips
     * logging.
     */
    public long startTime;

    /** The course screen's watch-duration timer (resumed / stopped with the page). */
    @NotNull
    public final DurationRecorder durationRecorder = new DurationRecorder();

    // Bits of defaultsMask select the default value for each argument the caller left out.
    public PediaVideoFrogHelper(long courseId, long packageId, String sessionId, Chapter chapter, boolean flag, boolean isTrial, String trialFrom, String keyFrom, WeakReference weakReference, Function0 getUserPositionCallback, Function0 getUrlCallback, Function0 getQuestionIdCallback, Function0 getSliceVideoUrl, boolean isOffline, int defaultsMask) {
        // The parent receives the same defaulted callbacks, built separately from the ones stored
        // below, so a defaulted callback exists as two equal but distinct lambdas.
        super(0, chapter, null, 0, flag, weakReference, null, null, null, (defaultsMask & 512) != 0 ? defaultUserPosition(defaultsMask) : getUserPositionCallback, null, null, defaultUrl(getUrlCallback, defaultsMask), (defaultsMask & 2048) != 0 ? defaultQuestionId(defaultsMask) : getQuestionIdCallback, null, 19904);
        boolean offline;
        // Bits 64 and 128 force trialFrom and keyFrom to null whatever the caller passed.
        String resolvedTrialFrom = (defaultsMask & 64) != 0 ? null : trialFrom;
        String resolvedKeyFrom = (defaultsMask & 128) != 0 ? null : keyFrom;
        if ((defaultsMask & 8192) != 0) {
            offline = false;
        } else {
            offline = isOffline;
        }
        // Throws if sessionId is null, which happens only after the parent constructor has run.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        getSliceVideoUrl = defaultSlice(getSliceVideoUrl, defaultsMask);
        this.courseId = courseId;
        this.packageId = packageId;
        this.sessionId = sessionId;
        this.isTrial = isTrial;
        this.trialFrom = resolvedTrialFrom;
        this.keyFrom = resolvedKeyFrom;
        this.userPositionCallback2 = (defaultsMask & 512) != 0 ? defaultUserPosition(defaultsMask) : getUserPositionCallback;
        this.urlCallback2 = defaultUrl(getUrlCallback, defaultsMask);
        this.questionIdCallback2 = (defaultsMask & 2048) != 0 ? defaultQuestionId(defaultsMask) : getQuestionIdCallback;
        this.sliceVideoUrlCallback = getSliceVideoUrl;
        this.isOffline = offline;
        this.listener = new PlayListener();
    }

    /**
     * Called only when bit 512 is set, so it returns a lambda yielding 0; the null check throws if
     * the callback is null.
     */
    private static Function0<Integer> defaultUserPosition(int defaultsMask) {
        Function0<Integer> callback;
        if ((defaultsMask & 512) != 0) {
            callback = () -> 0;
        } else {
            callback = null;
        }
        Intrinsics.checkNotNullParameter(callback, "getUserPositionCallback");
        return callback;
    }

    /**
     * Bit 1024 swaps in a lambda returning an empty string; otherwise the caller's callback is
     * kept and must not be null.
     */
    private static Function0<String> defaultUrl(Function0<String> urlCallback, int defaultsMask) {
        Function0<String> callback;
        if ((defaultsMask & 1024) != 0) {
            callback = () -> "";
        } else {
            callback = urlCallback;
        }
        Intrinsics.checkNotNullParameter(callback, "getUrlCallback");
        return callback;
    }

    /**
     * Called only when bit 2048 is set, so the result always yields 0L.
     */
    private static Function0<Long> defaultQuestionId(int defaultsMask) {
        Function0<Long> callback;
        if ((defaultsMask & 2048) != 0) {
            callback = () -> 0L;
        } else {
            callback = null;
        }
        Intrinsics.checkNotNullParameter(callback, "getQuestionIdCallback");
        return callback;
    }

    /**
     * Bit 4096 picks an empty-URL lambda; without it a null caller callback makes the check throw.
     */
    private static Function0<String> defaultSlice(Function0<String> sliceCallback, int defaultsMask) {
        Function0<String> callback;
        if ((defaultsMask & 4096) != 0) {
            callback = () -> "";
        } else {
            callback = sliceCallback;
        }
        Intrinsics.checkNotNullParameter(callback, "getSliceVideoUrl");
        return callback;
    }

    @Override
    public void onVideoStart() {
        Pair<String, Object>[] baseParams = buildBaseParams();
        // Sends only the base fields, as a copy of the array.
        FrogUtilsKt.logFrog("/click/EpisodeChapterTime/imageQuality", Arrays.copyOf(baseParams, baseParams.length));
    }

    @Override
    public void onVideoError(@NotNull String toastType) {
        // Payload is toasttype followed by the base fields; the quality, subtitle and language
        // hooks below build the same shape under other event paths.
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("toasttype", toastType));
        args.addSpread(buildBaseParams());
        Analytics.logEvent("/click/EpisodeChapterTime/addmypackage", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void onQualityChanged(@NotNull String toastType) {
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("toasttype", toastType));
        args.addSpread(buildBaseParams());
        Analytics.logEvent("/expose/EpisodeChapterTime/addmypackage", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void onSubtitleChanged(@NotNull String toastType) {
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("toastType", toastType));
        args.addSpread(buildBaseParams());
        Analytics.logEvent("/expose/EpisodeChapterTime/addfailed", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void onLanguageChanged(@NotNull String toastType) {
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("toastType", toastType));
        args.addSpread(buildBaseParams());
        Analytics.logEvent("/expose/EpisodeChapterTime/addsuccessed", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void reportPlayback(boolean finished, boolean exited, boolean failed, @NotNull Language language, @NotNull Pair<String, ? extends Object>... extraParams) {
        Intrinsics.checkNotNullParameter(language, "language");
        // Checks run in order, so the first true flag wins: finished gives 3, then exited 0, then
        // failed 2, else 1; finished=false, exited=true, failed=true yields 0.
        int quitType = finished ? 3 : exited ? 0 : failed ? 2 : 1;
        ArgList args = new ArgList(7);
        args.addSpread(buildBaseParams());
        // Caller extras go after the base fields and before the quit fields.
        args.addSpread(extraParams);
        ((ArrayList) args.items).add(new Pair<>("quittime", listener.lastPosition));
        ((ArrayList) args.items).add(new Pair<>("quittype", Integer.valueOf(quitType)));
        ((ArrayList) args.items).add(new Pair<>("resourcetype", "url"));
        ((ArrayList) args.items).add(new Pair<>("resourceid", getResourceId()));
        ((ArrayList) args.items).add(new Pair<>("language", Integer.valueOf(Language.Companion.toCode(language))));
        // Logged through logFrog, unlike the toast-style hooks, which use Analytics.logEvent.
        FrogUtilsKt.logFrog("/event/EpisodeChapterTime/quit", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void onVideoEnd() {
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("quittime", listener.lastPosition));
        args.addSpread(buildBaseParams());
        // Uses the Analytics call that also takes a numeric event id, with quittime placed ahead
        // of the base fields.
        Analytics.logEventWithId("/click/EpisodePediaTime/trialBuy", 18494L, (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void onPageChanged(@NotNull String gestureType) {
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("gesturetype", gestureType));
        args.addSpread(buildBaseParams());
        FrogUtilsKt.logFrog("/event/EpisodeChapterTime/gestureaction", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void onProgressUpdate(long playProcess) {
        // Non-trial playback logs no progress events.
        if (!this.isTrial) {
            return;
        }
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("playprocess", Long.valueOf(playProcess)));
        args.addSpread(buildBaseParams());
        Analytics.logEvent("/event/TrialEpisodePediaTime/playProcess", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void onBufferStart() {
        if (!this.isTrial) {
            return;
        }
        // Logs progress at the tracker's current position, then closes any pause opened by
        // onRetry.
        onProgressUpdate(listener.position);
        onBufferEnd();
    }

    @Override
    public void onBufferEnd() {
        if (!this.isTrial) {
            return;
        }
        // Without a prior onRetry, or after a pause was already reported, there is nothing to
        // time.
        if (this.startTime <= 0) {
            return;
        }
        // Example: startTime 1000 and a current time of 4500 give a duration of 3500 ms.
        long duration = System.currentTimeMillis() - this.startTime;
        // Cleared before logging so a second onBufferEnd without another onRetry does not report
        // the same pause again.
        this.startTime = 0;
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("duration", Long.valueOf(duration)));
        args.addSpread(buildBaseParams());
        Analytics.logEvent("/time/TrialEpisodePediaTime/pauseTime", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void onRetry() {
        if (!this.isTrial) {
            return;
        }
        // Opens the pause window that onBufferEnd or onBufferStart later closes and reports.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void onPositionSeek(int quitType) {
        if (!this.isTrial) {
            return;
        }
        ArgList args = new ArgList(5);
        args.addSpread(buildBaseParams());
        ((ArrayList) args.items).add(new Pair<>("sessionid", SessionStore.getValue("sessionId")));
        ((ArrayList) args.items).add(new Pair<>("quittime", listener.lastPosition));
        ((ArrayList) args.items).add(new Pair<>("quittype", Integer.valueOf(quitType)));
        ((ArrayList) args.items).add(new Pair<>("duration", Long.valueOf(System.currentTimeMillis() - listener.elapsedMillis)));
        Analytics.logEvent("/event/EpisodePediaTime/trialQuit", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    @NotNull
    public Pair<String, Object>[] buildBaseParams() {
        // Starts from the parent's fields and appends nine more, so each call produces a new
        // array.
        Pair[] baseParams = (Pair[]) super.buildBaseParams();
        ArrayList params = (ArrayList) ArraysKt.toMutableList(baseParams);
        params.add(new Pair<>("courseid", Long.valueOf(this.courseId)));
        params.add(new Pair<>("packageid", Long.valueOf(this.packageId)));
        params.add(new Pair<>("sessionid", this.sessionId));
        params.add(new Pair<>("istrial", Integer.valueOf(this.isTrial ? 2 : 1)));
        params.add(new Pair<>("trialfrom", this.trialFrom));
        params.add(new Pair<>("keyfrom", this.keyFrom));
        // Login state is read from the account service at call time, as 1 or 0 via
        // booleanToInteger.
        params.add(new Pair<>("islogin", FrogUtilsKt.booleanToInteger(AccountServiceApi.INSTANCE.getUserLogic().isLogin())));
        params.add(new Pair<>("videourl", this.sliceVideoUrlCallback.invoke()));
        params.add(new Pair<>("playmode", this.isOffline ? "offline" : "online"));
        return (Pair[]) params.toArray(new Pair[0]);
    }

    @Override
    public void onSpeedChanged(int quality) {
        String qualityText;
        // Codes map as 0 to 720P, 1 to 480P, 2 to 1080P and 3 to 4K; any other value, such as 5,
        // also falls back to 720P.
        if (quality != 0) {
            if (quality != 1) {
                if (quality != 2) {
                    if (quality != 3) {
                        qualityText = "720P";
                    } else {
                        qualityText = "4K";
                    }
                } else {
                    qualityText = "1080P";
                }
            } else {
                qualityText = "480P";
            }
        } else {
            qualityText = "720P";
        }
        ArgList args = new ArgList(3);
        ((ArrayList) args.items).add(new Pair<>("quality", Integer.valueOf(quality)));
        ((ArrayList) args.items).add(new Pair<>("qualitytext", qualityText));
        args.addSpread(buildBaseParams());
        FrogUtilsKt.logFrog("/click/EpisodeChapterTime/imageQuality/option", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    /**
     * Logs which option the user chose in the add-to-package pop-up, with the base fields after
     * it.
     */
    public void onAddMyPackagePopClick(@NotNull String optionType) {
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("optiontype", optionType));
        args.addSpread(buildBaseParams());
        Analytics.logEvent("/click/EpisodeChapterTime/addmypackagepop", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    public void onReturn(int type, long startPosition, long endPosition, boolean includeQuitTime, boolean completed, @NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        ArgList args = new ArgList(6);
        args.addSpread(buildBaseParams());
        ((ArrayList) args.items).add(new Pair<>("resourcetype", "url"));
        ((ArrayList) args.items).add(new Pair<>("resourceid", getResourceId()));
        ((ArrayList) args.items).add(new Pair<>("quitquestionid", this.questionIdCallback2.invoke()));
        // When includeQuitTime is false the payload carries -1 instead of the tracker's last
        // position.
        Integer quitTime = includeQuitTime ? listener.lastPosition : -1;
        ((ArrayList) args.items).add(new Pair<>("quittime", quitTime));
        ((ArrayList) args.items).add(new Pair<>("language", Integer.valueOf(Language.Companion.toCode(language))));
        FrogUtilsKt.logFrog("/click/EpisodeChapterTime/return", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    @NotNull
    public VideoFrogHelper.ActivityLifecycleTracker getTracker() {
        // Returns the instance built in the constructor, so callers feed position data into the
        // same object these events read.
        return this.listener;
    }

    /**
     * Inner, non-static class, so its events reach the enclosing helper's base fields.
     */
    public final class PlayListener extends VideoFrogHelper.ActivityLifecycleTracker {
        public PlayListener() {
            super();
        }

        @Override
        public void onFastForwardStart(int value, int playState, @NotNull Language language, int extra) {
            Intrinsics.checkNotNullParameter(language, "language");
            ArgList args = new ArgList(3);
            args.addSpread(PediaVideoFrogHelper.this.buildBaseParams());
            ((ArrayList) args.items).add(new Pair<>("status", playState == 0 ? "1" : "0"));
            ((ArrayList) args.items).add(new Pair<>("language", Integer.valueOf(Language.Companion.toCode(language))));
            FrogUtilsKt.logFrog("/click/EpisodeChapterTime/play", (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
        }
    }
}
