/*
 * Tracks one playback session of a media resource and reports each stage of it as an analytics
 * event. updateVideoUrl begins a new detailed session and stamps the start time, and
 * onVideoSizeKnown stamps the first frame. reportFirstFrame sends the load time once both stamps
 * exist, then resets them to -1. reportEvent sends each named event to Clog and/or Carp, depending
 * on switches read once at construction, and joins it with getCommonParams. A player status
 * reported before any URL is set is held in pendingReport and sent by the next updateVideoUrl.
 */
package unnamed;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.metrics.MetricsUtils;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;
import com.tencent.mmkv.MMKV;
import com.zebra.service.config.ConfigServiceApi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoPlayMonitor {
    //=============attrs===============
    public final int subject;
    public final int chapterType;
    public final int missionId;
    public final String page;
    /**
     * Optional supplier of extra key/value pairs that are appended to the first-frame and
     * player-status events. It is called again at each of those reports, so its values are read
     * fresh every time.
     */
    public final Function0<List<Pair<String, String>>> paramsProvider;
    public final boolean isEngine;

    public String tag = "BaseMonitorImpl";
    /**
     * Put in front of every event name sent by reportEvent and by the metrics calls; for example,
     * "Start" becomes "Zebra/Player/Play/Start".
     */
    public String eventPrefix = "Zebra/Player/Play/";
    // 一次播放流程全局唯一
    public String sessionId = UUID.randomUUID().toString();
    // 替换资源地址时刷新
    public String detailedSessionId = "";

    //=============rawParams===============
    public String videoUrl;
    public long duration;
    public String resolutionRatio;
    /**
     * Wall-clock milliseconds, where -1 means not yet recorded; reportFirstFrame needs both this
     * and firstFrameTimestamp to be set.
     */
    public long startTimestamp;
    public long firstFrameTimestamp;
    // 开始 buffering，或者 seek 的时间
    public long loadingStartTimestamp;
    // 暂停的时间
    public long pauseTimestamp;
    // 播放状态：0（暂停）、1（播放）、2（seek）、3（buffering）、4（停止）
    public int playerState;
    // 是否发送 Carp 数据
    public final boolean carpEnabled;
    // 是否发送 Clog 数据
    public final boolean clogEnabled;

    //=============computed Params===============
    // 首帧是否渲染
    public boolean firstFrameRendered;
    public int seekCount;
    public int errorCount;
    public int bufferCount;
    // buffer总时间
    public long totalBufferTime;
    public int audioFlag;

    // 资源地址未设置时，延后上报播放状态
    public boolean pendingReport;
    /**
     * Outcome sent with the deferred status report. It starts as true and is overwritten by each
     * call made while the URL is empty.
     */
    public boolean pendingSucceed;

    /**
     * Starts in state 4 (stopped) with an empty URL and every timestamp at -1. The two reporting
     * switches are read once from the cached remote config: Clog is on by default and Carp is off.
     */
    public VideoPlayMonitor(int subject, int chapterType, @NotNull String page, int missionId, boolean isEngine, @Nullable Function0<? extends List<Pair<String, String>>> paramsProvider) {
        this.subject = subject;
        this.chapterType = chapterType;
        this.page = page;
        this.missionId = missionId;
        this.isEngine = isEngine;
        this.paramsProvider = (Function0<List<Pair<String, String>>>) (Function0) paramsProvider;
        this.videoUrl = "";
        this.duration = -1L;
        this.resolutionRatio = "";
        this.startTimestamp = -1L;
        this.firstFrameTimestamp = -1L;
        this.loadingStartTimestamp = -1L;
        this.pauseTimestamp = -1L;
        this.playerState = 4;
        this.clogEnabled = ConfigServiceApi.INSTANCE.getSwitchManager().getCachedBooleanByKey("dataReport.mediaMonitor.uploadEnableClog", true);
        this.carpEnabled = ConfigServiceApi.INSTANCE.getSwitchManager().getCachedBooleanByKey("dataReport.mediaMonitor.uploadEnableCarp", false);
        this.pendingSucceed = true;
    }

    /**
     * A repeated URL is ignored, so session fields are reset only when the resource changes. The
     * start time is stamped before reportFirstFrame runs, so an already recorded first frame can
     * be measured against it. The deferred status is flushed only after videoUrl has been
     * assigned.
     */
    public final void updateVideoUrl(@NotNull String url) {
        if (Intrinsics.areEqual(url, this.videoUrl)) {
            return;
        }
        this.detailedSessionId = UUID.randomUUID().toString();
        this.playerState = 4;
        this.firstFrameRendered = false;
        this.videoUrl = url;
        this.seekCount = 0;
        this.totalBufferTime = 0L;
        this.startTimestamp = System.currentTimeMillis();
        // Start goes to Clog/Carp through reportEvent, and separately to the metrics pipeline with
        // result OK and no numeric value.
        reportEvent("Start", new Pair[0]);
        MetricsUtils metricsUtils = MetricsUtils.INSTANCE;
        String eventName = this.eventPrefix + "Start";
        Pair<String, String>[] commonParams = getCommonParams();
        MetricsUtils.INSTANCE.logEventSafely(eventName, (Pair[]) Arrays.copyOf(commonParams, commonParams.length), "Metrics.Result.OK", null);
        reportFirstFrame();
        if (this.pendingReport) {
            reportPlayerStatus(this.pendingSucceed);
            this.pendingReport = false;
        }
    }

    /**
     * Returns false here; the result becomes the "0"/"1" isAudio flag in the common and
     * first-frame parameter sets.
     */
    public boolean isAudio() {
        return false;
    }

    // 由子类提供
    @NotNull
    public String getLogTag() {
        throw null;
    }

    /**
     * Only the first call after a URL change takes effect, guarded by firstFrameRendered. It
     * records the duration and a resolution string such as "1280x720", then tries to report the
     * first frame.
     */
    public final void onVideoSizeKnown(long durationMs, int width, int height) {
        if (this.firstFrameRendered) {
            return;
        }
        this.firstFrameTimestamp = System.currentTimeMillis();
        this.firstFrameRendered = true;
        this.duration = durationMs;
        this.resolutionRatio = width + "x" + height;
        reportFirstFrame();

        // The shorter side is compared with 720, so 1920x1080 (min 1080) sends the Carp event and
        // 1280x720 (min 720) does not.
        int min = Math.min(width, height);
        if (min > 720) {
            CarpUtilsKt.sendWithExtras("/video/screenResolutionMoreThan720p", new Pair("videoUrl", this.videoUrl), new Pair("subject", String.valueOf(this.subject)), new Pair("chapterType", String.valueOf(this.chapterType)));
        }
    }

    /**
     * Reports how the previous state ended, based on playerState, and then sets the state to 1
     * (playing). Pause (0) sends Resume with the pause length, and seek (2) sends SeekFinish with
     * the load time. Buffering (3) sends BufferFinish and a metric, and adds to totalBufferTime.
     * Stopped (4) sends nothing, and any other state, including 1, reports ErrorStateWhenResume.
     */
    public final void reportStateChange() {
        int state = this.playerState;
        if (state == 0) {
            // A missing timestamp is reported as MonitorError, but the method goes on and still
            // sends the Resume event.
            if (!(this.pauseTimestamp >= 0)) {
                reportError("wrong startLoadingTimestamp onPlayerResume", new Pair[0]);
            }
            long pauseDuration = System.currentTimeMillis() - this.pauseTimestamp;
            reportEvent("Resume", new Pair("pauseDuration", String.valueOf(pauseDuration)));
        } else if (state == 2) {
            if (!(this.loadingStartTimestamp >= 0)) {
                reportError("wrong startLoadingTimestamp onSeekFinish", new Pair[0]);
            }
            reportEvent("SeekFinish", new Pair("loadTime", String.valueOf(System.currentTimeMillis() - this.loadingStartTimestamp)));
        } else if (state == 3) {
            if (!(this.loadingStartTimestamp >= 0)) {
                reportError("wrong startLoadingTimestamp onBufferFinish", new Pair[0]);
            }
            // Example: if buffering started at 10,000 ms and ends at 10,450 ms, loadTime is 450.
            // It is added to totalBufferTime and sent both as an event parameter and as the
            // metric's value.
            long loadTime = System.currentTimeMillis() - this.loadingStartTimestamp;
            this.totalBufferTime += loadTime;
            reportEvent("BufferFinish", new Pair("loadTime", String.valueOf(loadTime)));
            MetricsUtils metricsUtils = MetricsUtils.INSTANCE;
            String eventName = this.eventPrefix + "BufferFinish";
            ArgList argList = new ArgList(2);
            argList.addSpread(getCommonParams());
            ((ArrayList) argList.items).add(new Pair("loadTime", String.valueOf(loadTime)));
            MetricsUtils.INSTANCE.logEventSafely(eventName, (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]), "Metrics.Result.OK", (Long) loadTime);
        } else if (state != 4) {
            reportError("ErrorStateWhenResume", new Pair("state", String.valueOf(state)));
        }
        this.playerState = 1;
    }

    @NotNull
    public Pair<String, String>[] getCommonParams() {
        String host;
        try {
            host = new URL(this.videoUrl).getHost();
        } catch (Throwable th) {
            host = "";
        }

        Pair[] params = new Pair[10];
        params[0] = new Pair("subject", String.valueOf(this.subject));
        params[1] = new Pair("chapterType", String.valueOf(this.chapterType));
        params[2] = new Pair("page", this.page);
        params[3] = new Pair("sessionId", this.sessionId);
        params[4] = new Pair("detailedSessionId", this.detailedSessionId);
        params[5] = new Pair("networkInfo", DeviceUtils.getNetworkType());
        params[6] = new Pair("isAudio", isAudio() ? "1" : "0");
        params[7] = new Pair("videoUrl", this.videoUrl);
        params[8] = new Pair("urlHost", host);
        params[9] = new Pair("isEngine", this.isEngine ? "1" : "0");
        return params;
    }

    /**
     * Gives "2" while buffering (state 3), whether or not a frame has rendered. Otherwise it gives
     * "1" before the first frame is rendered and "0" after.
     */
    public final String getStateCode() {
        return this.playerState == 3 ? "2" : !this.firstFrameRendered ? "1" : "0";
    }

    /**
     * Sends a MonitorError event whose message pair comes first, followed by any extra pairs.
     */
    public final void reportError(String message, Pair<String, String>... extraParams) {
        ArgList argList = new ArgList(2);
        ((ArrayList) argList.items).add(new Pair("message", message));
        argList.addSpread(extraParams);
        reportEvent("MonitorError", (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]));
    }

    /**
     * Each enabled channel builds its own list: the common parameters, then the caller's pairs. If
     * both switches are off, nothing is sent. Any Throwable raised while building or sending is
     * caught and passed to every registered log tree instead of being thrown to the caller.
     */
    public final void reportEvent(@NotNull String event, @NotNull Pair<String, String>... parameters) {
        try {
            if (this.clogEnabled) {
                String eventName = this.eventPrefix + event;
                ArgList argList = new ArgList(2);
                argList.addSpread(getCommonParams());
                argList.addSpread(parameters);
                SlsClog.Companion.logToConan(eventName, (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]));
            }
            if (this.carpEnabled) {
                String eventName = this.eventPrefix + event;
                ArgList argList = new ArgList(2);
                argList.addSpread(getCommonParams());
                argList.addSpread(parameters);
                CarpUtilsKt.sendWithExtras(eventName, (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]));
            }
        } catch (Throwable th) {
            Logger4.tag(getLogTag());
            Logger4.Tree[] trees = Logger4.trees;
            for (Logger4.Tree tree : trees) {
                tree.log(th);
            }
        }
    }

    /**
     * Runs only when both the first-frame and start timestamps are set; otherwise it returns and
     * waits for the other stamp. loadTime is their difference: a start of 5,000 ms and a first
     * frame at 5,800 ms give 800.
     */
    public final void reportFirstFrame() {
        long firstFrame = this.firstFrameTimestamp;
        if (!(firstFrame != -1)) {
            return;
        }
        long start = this.startTimestamp;
        if (start == -1) {
            return;
        }
        long loadTime = firstFrame - start;
        // MMKV keeps one persisted flag per URL, which is true by default. The first report for a
        // URL reads true, sends is_first "1" and stores false, so later reports for that URL, even
        // in later runs, send "0". reportPlayerStatus shares this flag, so whichever of the two
        // reports a URL first is the one that sees "1".
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String url = this.videoUrl;
        boolean decodeBool = defaultMMKV.decodeBool(url, true);
        if (decodeBool) {
            MMKV.defaultMMKV().encode(this.videoUrl, false);
        }
        reportEvent("Success", new Pair("loadTime", String.valueOf(loadTime)), new Pair("duration", String.valueOf(this.duration)));
        MetricsUtils metricsUtils = MetricsUtils.INSTANCE;
        String eventName = this.eventPrefix + "FirstFrameLoadTime";
        ArgList argList = new ArgList(3);
        argList.addSpread(getCommonParams());
        ((ArrayList) argList.items).add(new Pair("loadTime", String.valueOf(loadTime)));
        ((ArrayList) argList.items).add(new Pair("duration", String.valueOf(this.duration)));
        MetricsUtils.INSTANCE.logEventSafely(eventName, (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]), "Metrics.Result.OK", (Long) loadTime);
        // Second, separately built event with its own field set. It includes missionId,
        // resolution_ratio and is_first, which the common parameters lack.
        ArgList argList2 = new ArgList(15);
        ((ArrayList) argList2.items).add(new Pair("subject", String.valueOf(this.subject)));
        ((ArrayList) argList2.items).add(new Pair("missionId", String.valueOf(this.missionId)));
        ((ArrayList) argList2.items).add(new Pair("chapterType", String.valueOf(this.chapterType)));
        ((ArrayList) argList2.items).add(new Pair("page", this.page));
        ((ArrayList) argList2.items).add(new Pair("sessionId", SessionStore.getValue("sessionId")));
        ((ArrayList) argList2.items).add(new Pair("detailedSessionId", this.detailedSessionId));
        ((ArrayList) argList2.items).add(new Pair("networkInfo", DeviceUtils.getNetworkType()));
        ((ArrayList) argList2.items).add(new Pair("isAudio", isAudio() ? "1" : "0"));
        ((ArrayList) argList2.items).add(new Pair("videoUrl", this.videoUrl));
        ((ArrayList) argList2.items).add(new Pair("resolution_ratio", this.resolutionRatio));
        ((ArrayList) argList2.items).add(new Pair("is_first", decodeBool ? "1" : "0"));
        ((ArrayList) argList2.items).add(new Pair("waitTime", String.valueOf(loadTime)));
        ((ArrayList) argList2.items).add(new Pair("duration", String.valueOf(this.duration)));
        ((ArrayList) argList2.items).add(new Pair("resourcetype", "url"));
        // Pairs from the caller are appended last; a null provider, or a null list from it, adds
        // nothing.
        List<Pair<String, String>> extraParams = this.paramsProvider != null ? this.paramsProvider.invoke() : null;
        argList2.addSpread(extraParams != null ? extraParams.toArray(new Pair[0]) : new Pair[0]);
        FrogUtilsKt.logEvent("/event/EpisodeChapterTime/RecordPage/enter", (Pair[]) ((ArrayList) argList2.items).toArray(new Pair[argList2.size2()]));
        Logger4.tag(getLogTag()).i("on first frame rendered, " + loadTime);
        // Both stamps are reset, so this report cannot fire again until both are recorded anew.
        this.firstFrameTimestamp = -1L;
        this.startTimestamp = -1L;
    }

    /**
     * Sends a playerstatus event with is_succeed and the URL's first-time flag, read and cleared
     * in MMKV just as reportFirstFrame does. It also carries the store-wide sessionId and any
     * pairs from the caller.
     */
    public final void reportPlayerStatus(boolean succeed) {
        // With no URL yet, only the latest outcome is kept and sent later by updateVideoUrl.
        if (this.videoUrl == null || this.videoUrl.length() == 0) {
            this.pendingReport = true;
            this.pendingSucceed = succeed;
            return;
        }
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String url = this.videoUrl;
        boolean decodeBool = defaultMMKV.decodeBool(url, true);
        if (decodeBool) {
            MMKV.defaultMMKV().encode(this.videoUrl, false);
        }
        ArgList argList = new ArgList(11);
        ((ArrayList) argList.items).add(new Pair("subject", String.valueOf(this.subject)));
        ((ArrayList) argList.items).add(new Pair("missionId", String.valueOf(this.missionId)));
        ((ArrayList) argList.items).add(new Pair("chapterType", String.valueOf(this.chapterType)));
        ((ArrayList) argList.items).add(new Pair("sessionId", SessionStore.getValue("sessionId")));
        ((ArrayList) argList.items).add(new Pair("resourcetype", "url"));
        ((ArrayList) argList.items).add(new Pair("videoUrl", this.videoUrl));
        ((ArrayList) argList.items).add(new Pair("is_first", decodeBool ? "1" : "0"));
        ((ArrayList) argList.items).add(new Pair("resolution_ratio", this.resolutionRatio));
        ((ArrayList) argList.items).add(new Pair("networkInfo", DeviceUtils.getNetworkType()));
        ((ArrayList) argList.items).add(new Pair("is_succeed", succeed ? "1" : "0"));
        List<Pair<String, String>> extraParams = this.paramsProvider != null ? this.paramsProvider.invoke() : null;
        argList.addSpread(extraParams != null ? extraParams.toArray(new Pair[0]) : new Pair[0]);
        FrogUtilsKt.logEvent("/event/EpisodeChapterTime/RecordPage/playerstatus", (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]));
    }

}
