/*
 * Builds analytics event parameters for a video chapter screen and posts them under fixed event
 * paths through FrogUtilsKt.addFrogByPath. The helper holds fixed context (mission, chapter or
 * math chapter, subject, first-time flags) plus callbacks that supply live values such as movie
 * id, rank, URL and user position at the moment each event is built. buildBaseParams produces the
 * seven shared pairs that each event starts with. The inner tracker watches foreground and
 * background changes of the one activity behind the weak reference and reports leaving, returning
 * and time spent away. It also reports fast-forward seeks.
 */
package com.vallenix.android.encyclopedia.episode.utils;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebramath.episode.data.MathChapter;
import com.zebra.video.player.features.quality.Language;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ArgList;
import unnamed.ActivityForegroundListener;
import unnamed.ParentLockHandler;
import unnamed.SessionStore;

/**
 * Snapshot of one chapter visit; fields are final, so the mutable state lives only in the tracker.
 */
@StabilityInferred(parameters = 0)
public class VideoFrogHelper {
    /**
     * Compared against the activity passed to foreground and background callbacks; once the
     * referent is cleared, get() yields null and those callbacks stop matching any non-null
     * activity.
     */
    @NotNull
    public final WeakReference<Activity> activityRef;
    @Nullable
    public final Boolean chapterFirst;
    @Nullable
    public final Chapter chapter;
    @Nullable
    public final MathChapter mathChapter;
    public final int missionId;
    @Nullable
    public final Boolean missionFirst;
    /**
     * Returns -1 when there is no movie, which is also its default under mask bit 0x400; the
     * tracker branches on that sentinel to choose which fields to send.
     */
    @NotNull
    public final Function0<Integer> movieIdCallback;
    @NotNull
    public final Function0<Integer> movieRankNumCallback;
    /**
     * May be null; in reportFastForward, null with no movie selects the shortest parameter list.
     */
    @Nullable
    public final Function0<Boolean> isQuestionCallback;
    @NotNull
    public final ActivityLifecycleTracker tracker;
    @NotNull
    public final Function0<Long> videoDurationCallback;
    /**
     * A value of 1 makes onBackground report quittime as -1 instead of the last position.
     */
    @NotNull
    public final Function0<Integer> userPositionCallback;
    @NotNull
    public final Function0<String> urlCallback;
    @NotNull
    public final Function0<Long> questionIdCallback;
    public final int subject;
    public final boolean finished;

    /**
     * defaultsMask is tested against six bits only (0x100 through 0x2000), so other bits have no
     * effect here; for example 0x500 sets bits 0x100 and 0x400, giving a zero duration callback
     * and a movie id callback that returns -1.
     */
    public  VideoFrogHelper(final int missionId2, final Chapter chapter2, final MathChapter mathChapter, final int subject2, final boolean finished2, final WeakReference<Activity> activityRef2, final Boolean missionFirst2, final Boolean chapterFirst2, Function0<Long> videoDurationCallback2, Function0<Integer> userPositionCallback2, Function0<Integer> movieIdCallback2, Function0<Integer> movieRankNumCallback2, Function0<String> urlCallback2, Function0<Long> questionIdCallback2, final Function0<Boolean> isQuestionCallback2, final int defaultsMask) {
        super();
        // Set bits in defaultsMask replace the matching callback with its default.
        if ((defaultsMask & 0x100) != 0) {
            videoDurationCallback2 = () -> 0L;
        }
        if ((defaultsMask & 0x200) != 0) {
            userPositionCallback2 = () -> 0;
        }
        if ((defaultsMask & 0x400) != 0) {
            // -1 rather than 0 because the tracker treats exactly -1 as "no movie".
            movieIdCallback2 = () -> -1;
        }
        if ((defaultsMask & 0x800) != 0) {
            movieRankNumCallback2 = () -> 0;
        }
        if ((defaultsMask & 0x1000) != 0) {
            urlCallback2 = () -> "";
        }
        if ((defaultsMask & 0x2000) != 0) {
            questionIdCallback2 = () -> 0L;
        }
        this.missionId = missionId2;
        this.chapter = chapter2;
        this.mathChapter = mathChapter;
        this.subject = subject2;
        this.finished = finished2;
        this.activityRef = activityRef2;
        this.missionFirst = missionFirst2;
        this.chapterFirst = chapterFirst2;
        this.videoDurationCallback = videoDurationCallback2;
        this.userPositionCallback = userPositionCallback2;
        this.movieIdCallback = movieIdCallback2;
        this.movieRankNumCallback = movieRankNumCallback2;
        this.urlCallback = urlCallback2;
        this.questionIdCallback = questionIdCallback2;
        this.isQuestionCallback = isQuestionCallback2;
        // Each helper owns one tracker, created last so its methods can read the already assigned
        // outer fields through VideoFrogHelper.this.
        this.tracker = new ActivityLifecycleTracker();
    }

    @NotNull
    public Pair<String, Object>[] buildBaseParams() {
        final Chapter chapter = this.chapter;
        final Integer type = (chapter == null) ? null : Integer.valueOf(chapter.getType());
        final MathChapter mathChapter = this.mathChapter;
        // A math chapter's values take precedence over the plain chapter's.
        final Integer chapterType = (mathChapter == null) ? type : Integer.valueOf(mathChapter.getChapterType());
        final Integer chapterDisplayType = (chapter == null) ? null : Integer.valueOf(ParentLockHandler.getDisplayType2(chapter));
        final Integer displayType = (mathChapter == null) ? chapterDisplayType : Integer.valueOf(mathChapter.getDisplayType());
        final Pair[] array = new Pair[7];
        array[0] = new Pair("missionid", this.missionId);
        array[1] = new Pair("chaptertype", chapterType);
        array[2] = new Pair("subject", this.subject);
        // XOR with 1 flips the flag: finished true gives 0, finished false gives 1.
        array[3] = new Pair("isfinished", 1 ^ (this.finished ? 1 : 0));
        array[4] = new Pair("ismissionfirst", FrogUtilsKt.booleanToInteger(this.missionFirst));
        array[5] = new Pair("ischapterfirst", FrogUtilsKt.booleanToInteger(this.chapterFirst));
        array[6] = new Pair("displaytype", displayType);
        // The raw Pair array is cast to the generic element type; every slot holds a String key,
        // so callers can spread it into String-keyed lists.
        return (Pair<String, Object>[])array;
    }

    @NotNull
    public final Object getResourceId() {
        return this.urlCallback.invoke();
    }

    @NotNull
    public ActivityLifecycleTracker getTracker() {
        return this.tracker;
    }

    /**
     * The playback hooks from here through reportPlayback have empty bodies, so calling them sends
     * nothing; in this file, events are sent only through the tracker.
     */
    public void onVideoStart() {
    }

    public void onVideoEnd() {
    }

    public void onVideoPause() {
    }

    public void onVideoError(@NotNull final String s) {
    }

    public void onPageChanged(@NotNull final String s) {
    }

    public void onSpeedChanged(final int n) {
    }

    public void onQualityChanged(@NotNull final String s) {}

    public void onSubtitleChanged(@NotNull final String s) {}

    public void onLanguageChanged(@NotNull final String s) {}

    public void onProgressUpdate(final long n) {
    }

    public void onBufferStart() {
    }

    public void onBufferEnd() {
    }

    public void onRetry() {
    }

    public void onPositionSeek(final int n) {
    }

    public void reportPlayback(final boolean b, final boolean b2, final boolean b3, @NotNull final Language language, @NotNull final Pair<String, ?>... array) {
    }

    /**
     * Inner class, so each tracker is bound to the helper that created it and reads its callbacks
     * and flags directly.
     */
    public class ActivityLifecycleTracker implements ActivityForegroundListener {
        public long elapsedMillis;
        /**
         * Set when the tracked activity goes to the background and read on return to compute time
         * away; it is not reset afterwards.
         */
        public long backgroundTimeMillis;
        public boolean timerRunning;
        /**
         * Read as the quit time on background and as the fallback start of a fast-forward.
         */
        public int lastPosition;
        public int position;
        /**
         * -1 means no start position has been recorded for the next fast-forward.
         */
        public int startTime;

        public ActivityLifecycleTracker() {
            this.startTime = -1;
        }

        /**
         * Changes state only while timerRunning is set, so a second call in a row has no effect.
         */
        public static void stopTimer(ActivityLifecycleTracker tracker, int position, Pair[] params, int mask, Object unused) {
            if (tracker.timerRunning) {
                tracker.timerRunning = false;
                System.currentTimeMillis();
            }
        }

        /**
         * Sends one fast-forward event from startTime to endTime, then clears startTime. The
         * parameter list depends on context: a movie adds movieid and ranknum, a question callback
         * adds movieid 0 and istoquestion, otherwise neither.
         */
        public static void reportFastForward(ActivityLifecycleTracker tracker, int endTime, int direction, Language language, int mask, Object unused) {
            // Bit 2 of mask discards the caller's direction and sends 0.
            if ((mask & 2) != 0) {
                direction = 0;
            }
            // Only fills a missing start: lastPosition 30 with endTime 90 gives starttime 30,
            // while lastPosition 0 or 90 leaves it at -1, and -1 is what gets sent.
            if (tracker.startTime == -1) {
                int current = tracker.lastPosition;
                if (current != 0 && current != endTime) {
                    tracker.startTime = current;
                }
            }
            // Reached through outer() because this method gets the tracker as a parameter rather
            // than through this.
            VideoFrogHelper helper = tracker.outer();
            int startTime = tracker.startTime;
            // Movie present: istoquestion is fixed at -1 and the movie's rank is included.
            if (((Number)helper.movieIdCallback.invoke()).intValue() != -1) {
                ArgList argList = new ArgList( 11);
                argList.addSpread(helper.buildBaseParams());
                ((ArrayList)argList.items).add(new Pair("starttime", startTime));
                ((ArrayList)argList.items).add(new Pair("endtime", endTime));
                ((ArrayList)argList.items).add(new Pair("sessionid", SessionStore.getValue("sessionId")));
                ((ArrayList)argList.items).add(new Pair("movieid", helper.movieIdCallback.invoke()));
                ((ArrayList)argList.items).add(new Pair("istoquestion", -1));
                ((ArrayList)argList.items).add(new Pair("ranknum", helper.movieRankNumCallback.invoke()));
                ((ArrayList)argList.items).add(new Pair("resourcetype", "url"));
                ((ArrayList)argList.items).add(new Pair("resourceid", helper.getResourceId()));
                ((ArrayList)argList.items).add(new Pair("direction", direction));
                ((ArrayList)argList.items).add(new Pair("language", Language.Companion.toCode(language)));
                final Object[] array = new Pair[argList.size2()];
                FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/fastForward", (Pair[])((ArrayList)argList.items).toArray(array));
            }
            else if (helper.isQuestionCallback != null) {
                ArgList argList = new ArgList( 10);
                argList.addSpread(helper.buildBaseParams());
                ((ArrayList)argList.items).add(new Pair("starttime", startTime));
                ((ArrayList)argList.items).add(new Pair("endtime", endTime));
                ((ArrayList)argList.items).add(new Pair("sessionid", SessionStore.getValue("sessionId")));
                ((ArrayList)argList.items).add(new Pair("movieid", 0));
                ((ArrayList)argList.items).add(new Pair("istoquestion", !helper.isQuestionCallback.invoke().booleanValue() ? 1 : 0));
                ((ArrayList)argList.items).add(new Pair("resourcetype", "url"));
                ((ArrayList)argList.items).add(new Pair("resourceid", helper.getResourceId()));
                ((ArrayList)argList.items).add(new Pair("direction", direction));
                ((ArrayList)argList.items).add(new Pair("language", Language.Companion.toCode(language)));
                final Object[] array = new Pair[argList.size2()];
                FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/fastForward", (Pair[])((ArrayList)argList.items).toArray(array));
            }
            else {
                // Neither movie nor question callback: no movieid, istoquestion or ranknum keys
                // are sent.
                ArgList argList = new ArgList( 8);
                argList.addSpread(helper.buildBaseParams());
                ((ArrayList)argList.items).add(new Pair("starttime", startTime));
                ((ArrayList)argList.items).add(new Pair("endtime", endTime));
                ((ArrayList)argList.items).add(new Pair("sessionid", SessionStore.getValue("sessionId")));
                ((ArrayList)argList.items).add(new Pair("resourcetype", "url"));
                ((ArrayList)argList.items).add(new Pair("resourceid", helper.getResourceId()));
                ((ArrayList)argList.items).add(new Pair("direction", direction));
                ((ArrayList)argList.items).add(new Pair("language", Language.Companion.toCode(language)));
                final Object[] array = new Pair[argList.size2()];
                FrogUtilsKt.addFrogByPath("/click/EpisodeChapterTime/fastForward", (Pair[])((ArrayList)argList.items).toArray(array));
            }
            // Cleared after every report so the next seek picks its start from lastPosition again.
            tracker.startTime = -1;
        }

        @Override
        public void onBackground(@NotNull final Activity activity) {
            // Ignores lifecycle events from any other activity, including after the weak reference
            // has been cleared.
            if (Objects.equals(activity, VideoFrogHelper.this.activityRef.get())) {
                // Recorded before the event is built, so onForeground measures time away from this
                // moment.
                this.backgroundTimeMillis = System.currentTimeMillis();
                // The two branches send the same keys except ranknum, which is added only when a
                // movie id is present.
                if (((Number)VideoFrogHelper.this.movieIdCallback.invoke()).intValue() != -1) {
                    ArgList argList = new ArgList( 9);
                    argList.addSpread(VideoFrogHelper.this.buildBaseParams());
                    int quitTime;
                    // A user position of 1 reports quittime as -1; any other value reports
                    // lastPosition.
                    if (((Number)VideoFrogHelper.this.userPositionCallback.invoke()).intValue() == 1) {
                        quitTime = -1;
                    }
                    else {
                        quitTime = VideoFrogHelper.this.getTracker().lastPosition;
                    }
                    ((ArrayList)argList.items).add(new Pair("quittime", quitTime));
                    ((ArrayList)argList.items).add(new Pair("sessionid", SessionStore.getValue("sessionId")));
                    ((ArrayList)argList.items).add(new Pair("exit_position", VideoFrogHelper.this.userPositionCallback.invoke()));
                    ((ArrayList)argList.items).add(new Pair("ranknum", VideoFrogHelper.this.movieRankNumCallback.invoke()));
                    ((ArrayList)argList.items).add(new Pair("resourcetype", "url"));
                    ((ArrayList)argList.items).add(new Pair("resourceid", VideoFrogHelper.this.getResourceId()));
                    ((ArrayList)argList.items).add(new Pair("ismissionfirst", FrogUtilsKt.booleanToInteger(VideoFrogHelper.this.missionFirst)));
                    ((ArrayList)argList.items).add(new Pair("ischapterfirst", FrogUtilsKt.booleanToInteger(VideoFrogHelper.this.chapterFirst)));
                    final Object[] array = new Pair[argList.size2()];
                    FrogUtilsKt.addFrogByPath("/event/EpisodeChapterTime/background", (Pair[])((ArrayList)argList.items).toArray(array));
                }
                else {
                    ArgList argList = new ArgList( 8);
                    argList.addSpread(VideoFrogHelper.this.buildBaseParams());
                    int quitTime;
                    if (((Number)VideoFrogHelper.this.userPositionCallback.invoke()).intValue() == 1) {
                        quitTime = -1;
                    }
                    else {
                        quitTime = VideoFrogHelper.this.getTracker().lastPosition;
                    }
                    ((ArrayList)argList.items).add(new Pair("quittime", quitTime));
                    ((ArrayList)argList.items).add(new Pair("sessionid", SessionStore.getValue("sessionId")));
                    ((ArrayList)argList.items).add(new Pair("exit_position", VideoFrogHelper.this.userPositionCallback.invoke()));
                    ((ArrayList)argList.items).add(new Pair("resourcetype", "url"));
                    ((ArrayList)argList.items).add(new Pair("resourceid", VideoFrogHelper.this.getResourceId()));
                    ((ArrayList)argList.items).add(new Pair("ismissionfirst", FrogUtilsKt.booleanToInteger(VideoFrogHelper.this.missionFirst)));
                    ((ArrayList)argList.items).add(new Pair("ischapterfirst", FrogUtilsKt.booleanToInteger(VideoFrogHelper.this.chapterFirst)));
                    final Object[] array2 = new Pair[argList.size2()];
                    FrogUtilsKt.addFrogByPath("/event/EpisodeChapterTime/background", (Pair[])((ArrayList)argList.items).toArray(array2));
                }
            }
        }

        @Override
        public void onForeground(@NotNull final Activity activity) {
            // Same activity filter as onBackground, so returns of other activities send nothing.
            if (Objects.equals(activity, VideoFrogHelper.this.activityRef.get())) {
                // If onForeground runs before any onBackground, backgroundTimeMillis is still 0.
                // The duration is then the full epoch time and counts as positive.
                final long backgroundMillis = System.currentTimeMillis() - this.backgroundTimeMillis;
                // Zero elapsed time, such as a return within the same millisecond, sends neither
                // event.
                if (backgroundMillis > 0L) {
                    final ArgList argList = new ArgList( 7);
                    argList.addSpread(VideoFrogHelper.this.buildBaseParams());
                    ((ArrayList)argList.items).add(new Pair("sessionid", SessionStore.getValue("sessionId")));
                    ((ArrayList)argList.items).add(new Pair("duration", backgroundMillis));
                    ((ArrayList)argList.items).add(new Pair("resourcetype", "url"));
                    ((ArrayList)argList.items).add(new Pair("resourceid", VideoFrogHelper.this.getResourceId()));
                    ((ArrayList)argList.items).add(new Pair("ismissionfirst", FrogUtilsKt.booleanToInteger(VideoFrogHelper.this.missionFirst)));
                    ((ArrayList)argList.items).add(new Pair("ischapterfirst", FrogUtilsKt.booleanToInteger(VideoFrogHelper.this.chapterFirst)));
                    final Object[] array = new Pair[argList.size2()];
                    // Time away is reported first, then a separate enterchapter event with only
                    // the base pairs and the session id.
                    FrogUtilsKt.addFrogByPath("/time/EpisodeChapterTime/background/duration", (Pair[])((ArrayList)argList.items).toArray(array));
                    final ArgList argList4 = new ArgList( 2);
                    argList4.addSpread(VideoFrogHelper.this.buildBaseParams());
                    ((ArrayList)argList4.items).add(new Pair("sessionid", SessionStore.getValue("sessionId")));
                    final Object[] array2 = new Pair[argList4.size2()];
                    // Because backgroundTimeMillis is never reset, a second return without a new
                    // background measures again from the same earlier moment and sends both events
                    // again.
                    FrogUtilsKt.addFrogByPath("/event/EpisodeChapterTime/enterchapter", (Pair[])((ArrayList)argList4.items).toArray(array2));
                }
            }
        }

        public void onFastForwardStart(final int n, final int n2, @NotNull final Language language, final int n3) {
        }

        /**
         * Lets reportFastForward, which receives the tracker as an argument, reach the enclosing
         * helper's callbacks and base parameters.
         */
        private VideoFrogHelper outer() {
            return VideoFrogHelper.this;
        }
    }

}
