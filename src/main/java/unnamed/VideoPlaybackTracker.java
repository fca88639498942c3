/*
 * Sends analytics events for a course video through Analytics.reportEvent, choosing each event
 * path by whether the page scene is SaleCourse or anything else. Every event carries the video
 * URL, an event-specific value, and then whatever pairs paramsProvider returns at the moment of
 * reporting. The progressReported flag links the two progress methods: reportFirstProgress sends
 * only while it is clear, and reportProgress clears it. Duration reporting depends on
 * playStartTime, a public field that callers set when playback starts.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.UsePageScene;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 课程视频播放埋点追踪
 * 管理播放、播放进度、静音切换及播放时长等交互的数据上报
 */
@StabilityInferred(parameters = 0)
public final class VideoPlaybackTracker implements ControlCallback {

    @NotNull
    public final UsePageScene pageScene;
    @Nullable
    public final Function0<Pair<String, String>[]> paramsProvider;
    @Nullable
    public final String videoUrl;

    /**
     * Set by reportFirstProgress and cleared by reportProgress, so the first-progress event fires
     * at most once between regular progress reports.
     */
    public boolean progressReported;
    /**
     * Playback start in epoch milliseconds, as read by reportDuration; zero or less means no
     * measurement is running.
     */
    public long playStartTime;

    public VideoPlaybackTracker(@NotNull UsePageScene pageScene,
                                @Nullable Function0<Pair<String, String>[]> paramsProvider,
                                @Nullable String videoUrl) {
        Intrinsics.checkNotNullParameter(pageScene, "pageScene");
        this.pageScene = pageScene;
        this.paramsProvider = paramsProvider;
        this.videoUrl = videoUrl;
    }

    // ControlCallback implementation

    @Override
    public void reportSoundToggle(boolean mute) {
        // Any scene other than SaleCourse falls into the second path.
        String eventKey = (pageScene == UsePageScene.SaleCourse)
                ? "/click/CommerceIntroWechat/Video/button"
                : "/click/PedialistPageIntroduction/Video/button";

        ArgList args = new ArgList(3);
        ((ArrayList) args.items).add(new Pair("videourl", videoUrl));
        ((ArrayList) args.items).add(new Pair("buttontype", mute ? "slience" : "sound"));

        // The provider is invoked on each report, so its pairs reflect the state at that moment; a
        // null provider or a null result adds nothing.
        Pair<String, String>[] providerParams = paramsProvider != null
                ? paramsProvider.invoke()
                : null;
        args.addSpread(providerParams != null ? providerParams : new Pair[0]);
        Analytics.reportEvent(eventKey, (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void reportPlay() {
        String eventKey = (pageScene == UsePageScene.SaleCourse)
                ? "/click/CommerceIntroWechat/Video/play"
                : "/click/PedialistPageIntroduction/Video/play";

        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair("videourl", videoUrl));

        Pair<String, String>[] providerParams = paramsProvider != null
                ? paramsProvider.invoke()
                : null;
        args.addSpread(providerParams != null ? providerParams : new Pair[0]);
        Analytics.reportEvent(eventKey, (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }

    @Override
    public void reportProgress(long progress) {
        String eventKey = (pageScene == UsePageScene.SaleCourse)
                ? "/event/CommerceIntroWechat/Video/process"
                : "/event/PedialistPageIntroduction/Video/process";

        ArgList args = new ArgList(3);
        ((ArrayList) args.items).add(new Pair("videourl", videoUrl));
        ((ArrayList) args.items).add(new Pair("playprocess", Long.valueOf(progress)));

        Pair<String, String>[] providerParams = paramsProvider != null
                ? paramsProvider.invoke()
                : null;
        args.addSpread(providerParams != null ? providerParams : new Pair[0]);
        Analytics.reportEvent(eventKey, (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
        // Clearing the flag lets the next reportFirstProgress call send again.
        this.progressReported = false;
    }

    @Override
    public void reportFirstProgress(long progress) {
        if (!this.progressReported) {
            this.progressReported = true;
            String eventKey = (pageScene == UsePageScene.SaleCourse)
                    ? "/event/CommerceIntroWechat/Video/process"
                    : "/event/PedialistPageIntroduction/Video/process";

            ArgList args = new ArgList(3);
            ((ArrayList) args.items).add(new Pair("videourl", videoUrl));
            ((ArrayList) args.items).add(new Pair("playprocess", Long.valueOf(progress)));

            Pair<String, String>[] providerParams = paramsProvider != null
                    ? paramsProvider.invoke()
                    : null;
            args.addSpread(providerParams != null ? providerParams : new Pair[0]);
            Analytics.reportEvent(eventKey, (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
        }
    }

    public void reportDuration() {
        if (this.playStartTime <= 0) return;

        // E.g. a start of 10000 and a current time of 25000 report a duration of 15000
        // milliseconds.
        long elapsed = System.currentTimeMillis() - this.playStartTime;
        // Cleared before reporting, so a second call without a new start returns early at the
        // check above.
        this.playStartTime = 0;

        String eventKey = (pageScene == UsePageScene.SaleCourse)
                ? "/time/CommerceIntroWechat/Video/duration"
                : "/time/PedialistPageIntroduction/Video/duration";

        ArgList args = new ArgList(3);
        ((ArrayList) args.items).add(new Pair("videourl", videoUrl));
        ((ArrayList) args.items).add(new Pair("duration", Long.valueOf(elapsed)));

        Pair<String, String>[] providerParams = paramsProvider != null
                ? paramsProvider.invoke()
                : null;
        args.addSpread(providerParams != null ? providerParams : new Pair[0]);
        Analytics.reportEvent(eventKey, (Pair[]) ((ArrayList) args.items).toArray(new Pair[args.size2()]));
    }
}
