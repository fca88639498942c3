/*
 * Turns player callbacks into monitoring output: events through reportEvent, metrics through
 * MetricsUtils named with eventPrefix, and a path-based frog event from onSeek. Shared state lives
 * in inherited fields such as playerState, bufferCount, totalBufferTime and videoUrl, plus three
 * counters declared here that only grow. playerState drives the ordering rules: onRelease counts a
 * buffer only from state 1, and once onPause or onSeek sets state 4, onStop no longer reports
 * Pause.
 */
package unnamed;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.metrics.MetricsUtils;
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoMonitorImpl extends VideoPlayMonitor implements VideoMonitor {

    @NotNull
    public String monitorName;
    /**
     * These counters are never reset here; onPause and onSeek report their current values.
     */
    public int switchRemindCount;
    public int switchRemindClickCount;
    public int switchFailCount;

    public VideoMonitorImpl(int i, int i2, @NotNull String pageName, int i3, boolean z, @Nullable Function0<? extends List<Pair<String, String>>> extraParams) {
        // All arguments go to VideoPlayMonitor unchanged; only the log tag is set here.
        super(i, i2, pageName, i3, z, extraParams);
        this.monitorName = "VideoMonitorImpl";
    }

    @Override
    public void setVideoUrl(@NotNull String videoUrl) {
        updateVideoUrl(videoUrl);
    }

    @Override
    public void setPlayPosition(long j) {
        // Sets state 2 and stamps loadingStartTimestamp at the seek, then reports SeekStart with
        // the target as text; for example, 15000 becomes "15000".
        this.playerState = 2;
        this.loadingStartTimestamp = System.currentTimeMillis();
        reportEvent("SeekStart", new Pair<>("seekTo", String.valueOf(j)));
    }

    @Override
    public void onPrepared() {
        reportStateChange();
    }

    @Override
    public void onStart() {
        // Only increments switchRemindCount; no event is sent.
        this.switchRemindCount++;
    }

    @Override
    public void onPause() {
        // Sends Finish with the three counters, then reports bufferCount and totalBufferTime as
        // two metrics and again as one SinglePlayBuffer event; each metric call gets its own copy
        // of the common parameters.
        reportEvent("Finish", new Pair<>("switchRemindCount", String.valueOf(this.switchRemindCount)), new Pair<>("switchRemindClickCount", String.valueOf(this.switchRemindClickCount)), new Pair<>("switchFailCount", String.valueOf(this.switchFailCount)));
        Pair<String, String>[] commonParams = getCommonParams();
        MetricsUtils.INSTANCE.logEventSafely(this.eventPrefix + "SinglePlayBufferCount", Arrays.copyOf(commonParams, commonParams.length), "Metrics.Result.OK", (long) this.bufferCount);
        Pair<String, String>[] commonParams2 = getCommonParams();
        MetricsUtils.INSTANCE.logEventSafely(this.eventPrefix + "SinglePlayBufferTime", Arrays.copyOf(commonParams2, commonParams2.length), "Metrics.Result.OK", (Long) this.totalBufferTime);
        reportEvent("SinglePlayBuffer", new Pair<>("singleBufferCount", String.valueOf(this.bufferCount)), new Pair<>("singleBufferTime", String.valueOf(this.totalBufferTime)));

        // State 4 makes onStop skip its Pause report.
        this.playerState = 4;
    }

    @Override
    public void onSeek(long j) {
        // quitType is read from getStateCode before the state is set to 4, so it reflects the
        // state at the time of the call.
        reportEvent("BackPressed", new Pair<>("quitType", getStateCode()), new Pair<>("switchRemindCount", String.valueOf(this.switchRemindCount)), new Pair<>("switchRemindClickCount", String.valueOf(this.switchRemindClickCount)), new Pair<>("switchFailCount", String.valueOf(this.switchFailCount)));
        String eventName = this.eventPrefix + "BackPressed";
        // Common parameters come first, then the same four pairs as the event, for the BackPressed
        // metric.
        ArrayList<Pair<String, String>> params = new ArrayList<>();
        params.addAll(Arrays.asList(getCommonParams()));
        params.add(new Pair<>("quitType", getStateCode()));
        params.add(new Pair<>("switchRemindCount", String.valueOf(this.switchRemindCount)));
        params.add(new Pair<>("switchRemindClickCount", String.valueOf(this.switchRemindClickCount)));
        params.add(new Pair<>("switchFailCount", String.valueOf(this.switchFailCount)));
        MetricsUtils.INSTANCE.logEventSafely(eventName, params.toArray(new Pair[params.size()]), "Metrics.Result.OK", null);
        this.playerState = 4;
        // The flag keyed by videoUrl defaults to true: the first call for a URL reads true, stores
        // false and reports is_first 1; later calls report 0, even after a restart, since MMKV
        // persists.
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(this.videoUrl, true);
        if (decodeBool) {
            MMKV.defaultMMKV().encode(this.videoUrl, false);
        }
        // quittime is the argument j, is_play is 1 only once firstFrameRendered is set, and
        // is_newplayer is always 0.
        FrogUtilsKt.addFrogByPath("/event/EpisodeChapterTime/RecordPage/return", new Pair<>("subject", String.valueOf(this.subject)), new Pair<>("missionId", String.valueOf(this.missionId)), new Pair<>("chapterType", String.valueOf(this.chapterType)), new Pair<>("sessionId", SessionStore.getValue("sessionId")), new Pair<>("resourcetype", "url"), new Pair<>("videoUrl", this.videoUrl), new Pair<>("is_first", String.valueOf(decodeBool ? 1 : 0)), new Pair<>("resolution_ratio", this.resolutionRatio), new Pair<>("networkInfo", DeviceUtils.getNetworkType()), new Pair<>("is_play", String.valueOf(this.firstFrameRendered ? 1 : 0)), new Pair<>("quittime", String.valueOf(j)), new Pair<>("is_newplayer", String.valueOf(0)));
    }

    @Override
    public void onResume() {
        // Only increments switchRemindClickCount.
        this.switchRemindClickCount++;
    }

    @Override
    public void onError(int i, @NotNull String erlMsg) {
        // Reports the code, the message and the current quitType as an event and as an Error
        // metric, then reports player status false.
        reportEvent("Error", new Pair<>("errorCode", String.valueOf(i)), new Pair<>("errorMessage", erlMsg), new Pair<>("quitType", getStateCode()));
        String eventName = this.eventPrefix + "Error";
        ArrayList<Pair<String, String>> params = new ArrayList<>();
        params.addAll(Arrays.asList(getCommonParams()));
        params.add(new Pair<>("errorCode", String.valueOf(i)));
        params.add(new Pair<>("errorMessage", erlMsg));
        params.add(new Pair<>("quitType", getStateCode()));
        MetricsUtils.INSTANCE.logEventSafely(eventName, params.toArray(new Pair[params.size()]), "Metrics.Result.OK", null);
        reportPlayerStatus(false);
    }

    @Override
    public void onProgress(long j, int i, int i2) {
        // Forwards the three values to onVideoSizeKnown before reporting status true.
        onVideoSizeKnown(j, i, i2);
        reportPlayerStatus(true);
    }

    @Override
    public void onComplete() {
        // Only increments switchFailCount.
        this.switchFailCount++;
    }

    @Override
    public void onRelease() {
        // Only state 1 starts a buffer: the state becomes 3, loadingStartTimestamp is stamped and
        // bufferCount grows, so a repeated call in state 3 is not counted twice; other states do
        // nothing.
        if (this.playerState == 1) {
            this.playerState = 3;
            this.loadingStartTimestamp = System.currentTimeMillis();
            reportEvent("BufferStart", new Pair[0]);
            this.bufferCount++;
            String eventName = this.eventPrefix + "BufferStart";
            Pair<String, String>[] commonParams = getCommonParams();
            MetricsUtils.INSTANCE.logEventSafely(eventName, Arrays.copyOf(commonParams, commonParams.length), "Metrics.Result.OK", null);
        }
    }

    @Override
    public void onStop() {
        // After state 4 nothing is reported; from any other state, including 0, the state resets
        // to 0, pauseTimestamp is stamped and Pause is sent.
        if (this.playerState != 4) {
            this.playerState = 0;
            this.pauseTimestamp = System.currentTimeMillis();
            reportEvent("Pause", new Pair[0]);
        }
    }

    @Override
    @NotNull
    public String getLogTag() {
        return this.monitorName;
    }
}
