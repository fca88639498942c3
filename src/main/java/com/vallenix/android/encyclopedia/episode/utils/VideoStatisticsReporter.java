/*
 * Implements the player's behaviour-statistics callbacks for an episode by forwarding them to
 * whatever VideoFrogHelper the provider returns at call time, and skips a callback when that is
 * null. Progress callbacks write position fields into the helper's tracker, which setPlayDuration
 * later reads to pick a start time, so recordProgress must run first for a saved position to
 * count. Button, speed, language and subtitle callbacks build a pair array from the helper's base
 * params plus a few extra keys and send it with addFrogByPath. Several callbacks, such as pause,
 * seek and mute, do nothing.
 */
package com.vallenix.android.encyclopedia.episode.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.zebra.video.player.features.quality.Language;
import com.zebra.video.player.statistics.IVideoBehaviorStatistics;
import com.zebra.video.player.statistics.PlayStartFromType;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.ArgList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SessionStore;

/**
 * 播放行为统计，通过 Frog 上报埋点。
 */
@StabilityInferred(parameters = 0)
public final class VideoStatisticsReporter implements IVideoBehaviorStatistics {
    /**
     * Invoked afresh on every callback rather than cached, so a switched episode or a null result
     * takes effect at once.
     */
    @NotNull
    public final Function0<VideoFrogHelper> episodeProvider;

    public VideoStatisticsReporter(@NotNull Function0<? extends VideoFrogHelper> episodeProvider) {
        this.episodeProvider = (Function0<VideoFrogHelper>) episodeProvider;
    }

    public final VideoFrogHelper currentEpisode() {
        return this.episodeProvider.invoke();
    }

    @Override
    public void recordPlayStart(@NotNull PlayStartFromType fromType) {
        // Only the parameter check runs; no event is sent for play start.
        Intrinsics.checkNotNullParameter(fromType, "fromType");
    }

    @Override
    public void setPlayDuration(long position) {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            VideoFrogHelper.ActivityLifecycleTracker tracker = currentEpisode.getTracker();
            if (tracker != null) {
                // The long position is narrowed to int, keeping only its low 32 bits.
                int current = (int) position;
                // Example: after recordProgress stored lastPosition 1200, startTime becomes 1200
                // whatever position is; with lastPosition 0 and position -5 it becomes 0, and with
                // position 300 it becomes 300.
                int lastPosition = tracker.lastPosition;
                // 已有上次位置时沿用，否则取当前位置（负数按 0 处理）
                if (lastPosition != 0) {
                    tracker.startTime = lastPosition;
                } else if (current < 0) {
                    tracker.startTime = 0;
                } else {
                    tracker.startTime = current;
                }
            }
        }
        // The provider is asked again, so the progress update still goes out when the first lookup
        // found no tracker.
        VideoFrogHelper latestEpisode = currentEpisode();
        if (latestEpisode != null) {
            latestEpisode.onProgressUpdate(position);
        }
    }

    @Override
    public void recordPlayEnd(boolean completed, long duration, @NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            VideoFrogHelper.ActivityLifecycleTracker tracker = currentEpisode.getTracker();
            if (tracker != null) {
                // Passes -1, then 1 if completed or 0 otherwise, the language and 1; duration is
                // not passed on.
                tracker.onFastForwardStart(-1, completed ? 1 : 0, language, 1);
            }
        }
    }

    @Override
    public void recordCompletion(boolean isVip, @NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            ArgList argList = new ArgList(3);
            argList.addSpread(currentEpisode.buildBaseParams());
            ArrayList arrayList = (ArrayList) argList.items;
            // VIP is sent as 1 and non-VIP as 2, not 0.
            Integer vipValue = Integer.valueOf(isVip ? 1 : 2);
            arrayList.add(new Pair("isvip", vipValue));
            Integer languageCode = Language.Companion.toCode(language);
            ((ArrayList) argList.items).add(new Pair("language", languageCode));
            // The array length is taken from argList.size2(), so it covers the base params plus the
            // pairs added after them.
            Pair[] pairArr = (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]);
            FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/language", pairArr);
        }
    }

    @Override
    public void recordStop() {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            ArgList argList = new ArgList(2);
            argList.addSpread(currentEpisode.buildBaseParams());
            SessionStore sessionStore = SessionStore.INSTANCE;
            // The session id is read from the shared store on each report, so it reflects the
            // value stored at that moment.
            String sessionId = sessionStore.getValue("sessionId");
            ((ArrayList) argList.items).add(new Pair("sessionid", sessionId));
            Pair[] pairArr = (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]);
            FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/speedBtn", pairArr);
        }
    }

    /**
     * Pause is not reported.
     */
    @Override
    public void recordPause() {
    }

    @Override
    public void recordReplay() {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            // A replay is reported to the helper as a new video start.
            currentEpisode.onVideoStart();
        }
    }

    @Override
    public void recordSeek(long position, boolean flag) {
    }

    @Override
    public void recordProgress(long position, long lastPosition) {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            VideoFrogHelper.ActivityLifecycleTracker tracker = currentEpisode.getTracker();
            if (tracker != null) {
                // Both values are narrowed to int; lastPosition decides the start time that
                // setPlayDuration picks.
                tracker.position = (int) position;
                tracker.lastPosition = (int) lastPosition;
            }
        }
    }

    @Override
    public void recordPlayRate(float rate) {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            // Rate arrives scaled by 100: 150 gives the float 1.5 and the string 1.5, while 100
            // gives 1.0.
            String speed = String.valueOf(rate / 100.0F);
            Intrinsics.checkNotNullParameter(speed, "speed");
            ArgList argList = new ArgList(3);
            argList.addSpread(currentEpisode.buildBaseParams());
            SessionStore sessionStore = SessionStore.INSTANCE;
            String sessionId = sessionStore.getValue("sessionId");
            ((ArrayList) argList.items).add(new Pair("sessionid", sessionId));
            ((ArrayList) argList.items).add(new Pair("speed", speed));
            Pair[] pairArr = (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]);
            FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/changeSpeed", pairArr);
        }
    }

    @Override
    public void recordMute(boolean muted) {
    }

    /**
     * Sends the same isvip and language pairs as recordCompletion, only to the language-change
     * option path.
     */
    @Override
    public void recordLanguageSwitch(boolean isVip, @NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            ArgList argList = new ArgList(3);
            argList.addSpread(currentEpisode.buildBaseParams());
            ArrayList arrayList = (ArrayList) argList.items;
            Integer vipValue = Integer.valueOf(isVip ? 1 : 2);
            arrayList.add(new Pair("isvip", vipValue));
            Integer languageCode = Language.Companion.toCode(language);
            ((ArrayList) argList.items).add(new Pair("language", languageCode));
            Pair[] pairArr = (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]);
            FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/languageChange/option", pairArr);
        }
    }

    @Override
    public void recordVideoId(@NotNull String videoId) {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            // The id is forwarded to onVideoError; nothing else is recorded for it.
            currentEpisode.onVideoError(videoId);
        }
    }

    @Override
    public void recordVideoUrl(@NotNull String videoUrl) {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            // The URL is forwarded to onQualityChanged unchanged.
            currentEpisode.onQualityChanged(videoUrl);
        }
    }

    @Override
    public void recordQuality(long position, @NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            VideoFrogHelper.ActivityLifecycleTracker tracker = currentEpisode.getTracker();
            if (tracker != null) {
                // Reports through the tracker with the position narrowed to int, 0, the language,
                // 2 and null, before the progress update below.
                VideoFrogHelper.ActivityLifecycleTracker.reportFastForward(tracker, (int) position, 0, language, 2, null);
            }
        }
        VideoFrogHelper latestEpisode = currentEpisode();
        if (latestEpisode != null) {
            latestEpisode.onProgressUpdate(position);
        }
    }

    @Override
    public void recordBuffering(boolean buffering, long duration) {
    }

    @Override
    public void recordSubtitleToggle(boolean unlocked) {
        // Only a false value produces the unlock event; true returns without reporting.
        if (!unlocked) {
            VideoFrogHelper currentEpisode = currentEpisode();
            if (currentEpisode != null) {
                ArgList argList = new ArgList(2);
                argList.addSpread(currentEpisode.buildBaseParams());
                SessionStore sessionStore = SessionStore.INSTANCE;
                String sessionId = sessionStore.getValue("sessionId");
                ((ArrayList) argList.items).add(new Pair("sessionid", sessionId));
                Pair[] pairArr = (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]);
                FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/unlock", pairArr);
            }
        }
    }

    @Override
    public void recordSubtitleChange(boolean enabled, @NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        Language chinese = Language.LANGUAGE_CN;
        // Chinese uses the subtitle path and every other language the englishSubtitle path; in
        // both, status is 0 when enabled and 1 when disabled.
        if (language == chinese) {
            VideoFrogHelper currentEpisode = currentEpisode();
            if (currentEpisode != null) {
                ArgList argList = new ArgList(2);
                argList.addSpread(currentEpisode.buildBaseParams());
                String status = enabled ? "0" : "1";
                ((ArrayList) argList.items).add(new Pair("status", status));
                Pair[] pairArr = (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]);
                FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/subtitle", pairArr);
                // Returning here keeps a Chinese change from also falling through to the English
                // report.
                return;
            }
            return;
        }
        VideoFrogHelper episode = currentEpisode();
        if (episode != null) {
            ArgList englishArgList = new ArgList(2);
            englishArgList.addSpread(episode.buildBaseParams());
            String englishStatus = enabled ? "0" : "1";
            ((ArrayList) englishArgList.items).add(new Pair("status", englishStatus));
            Pair[] englishPairArr = (Pair[]) ((ArrayList) englishArgList.items).toArray(new Pair[englishArgList.size2()]);
            FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/englishSubtitle", englishPairArr);
        }
    }

    /**
     * Same pairs as recordLanguageSwitch, but sent under the expose path rather than a click path.
     */
    @Override
    public void recordBoostQuality(boolean isVip, @NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            ArgList argList = new ArgList(3);
            argList.addSpread(currentEpisode.buildBaseParams());
            ArrayList arrayList = (ArrayList) argList.items;
            Integer vipValue = Integer.valueOf(isVip ? 1 : 2);
            arrayList.add(new Pair("isvip", vipValue));
            Integer languageCode = Language.Companion.toCode(language);
            ((ArrayList) argList.items).add(new Pair("language", languageCode));
            Pair[] pairArr = (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]);
            FrogUtilsKt.addFrogByPath("/expose/EpisodeChapterTime/languageChange", pairArr);
        }
    }

    @Override
    public void recordError(@NotNull String errorMessage) {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            // The error message is passed to onPageChanged as it is.
            currentEpisode.onPageChanged(errorMessage);
        }
    }

    @Override
    public void recordFullscreen(boolean fullscreen) {
    }

    @Override
    public void recordScreenChange(int value) {
        VideoFrogHelper currentEpisode = currentEpisode();
        if (currentEpisode != null) {
            // The screen value goes to onSpeedChanged unchanged.
            currentEpisode.onSpeedChanged(value);
        }
    }
}
