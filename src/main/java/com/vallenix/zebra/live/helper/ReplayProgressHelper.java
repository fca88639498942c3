/*
 * Keeps per-episode replay progress in the "replay" preference store as a JSON record of fraction
 * and timestamp under an "_v2" key. When no v2 record decodes, it falls back to a bare float under
 * the "_v1" key. getReplayProgressInSeconds turns the stored fraction into a start position
 * slightly before the saved point.
 */
package com.vallenix.zebra.live.helper;

import androidx.core.util.Pair;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.helper.PrefHelper;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;

import unnamed.JsonDecoder;

public class ReplayProgressHelper {

    private static ICLogger log = LiveClogFactory.createBaseLog("pdfInfo");

    private ReplayProgressHelper() {
    }

    public static void clear() {
        getReplayPrefHelper().clear();
    }

    private static String getKey(int episodeId) {
        return episodeId + "_v2";
    }

    // 兼容旧版本保存数据的key
    private static String getKeyV1(int episodeId) {
        return episodeId + "_v1";
    }

    private static PrefHelper getReplayPrefHelper() {
        return PrefHelper.get("replay");
    }

    public static class ReplayProgress extends BaseData {
        private float progress;
        private long timestamp;

        public ReplayProgress(float percent, long timestamp) {
            this.progress = percent;
            this.timestamp = timestamp;
        }
    }

    public static Pair<Float, Long> getReplayProgress(int episodeId) {
        String serializedData = getReplayPrefHelper().getString(getKey(episodeId), "");
        ReplayProgress replayProgress = JsonDecoder.fromJson3(serializedData, ReplayProgress.class);

        // When decoding yields null, the v1 float is read, defaulting to -1, and the timestamp is
        // reported as 0.
        if (replayProgress == null) {
            // 读取老版本保存的进度值，兼容老数据
            float percent = getReplayPrefHelper().getFloat(getKeyV1(episodeId), -1);
            return new Pair<>(percent, 0L);
        }

        return new Pair<>(replayProgress.progress, replayProgress.timestamp);
    }

    /**
     * The result is in totalCount's units, with 0 meaning start over. Example: fraction 0.5 with
     * totalCount 600 gives 300 - 10 = 290. The -1 default and a fraction of 1 fail the abs check
     * and give 0, and any result at or below 0 is raised to 0.
     */
    public static int getReplayProgressInSeconds(int episodeId, int totalCount) {
        float progressPercent = getReplayProgress(episodeId).first;
        int progress = Math.abs(progressPercent) < 1 ?
                (int)(totalCount * progressPercent) - 10 : 0;
        if (progress <= 0) {
            progress = 0;
        }
        log.i(String.format("getReplayPercent:%d:%f", episodeId, progressPercent));
        return progress;
    }

    /**
     * Stores percent and timestamp as given, with no range checks.
     */
    public static void saveReplayProgress(int episodeId, float percent, long timestamp) {
        ReplayProgress currentProgress = new ReplayProgress(percent, timestamp);
        getReplayPrefHelper().put(getKey(episodeId), JsonDecoder.toJson(currentProgress));
    }

    /**
     * Rejects negative progress and a non-positive total, which also rules out dividing by zero,
     * then caps progress at totalCount. Example: 300 of 1200 stores 0.25 with the current sync
     * time.
     */
    public static void saveReplayProgress(int episodeId, int progress, int totalCount) {
        if (progress < 0 || totalCount <= 0) {
            return;
        }
        progress = progress > totalCount ? totalCount : progress;
        float percent = (float)(1.0 * progress / totalCount);
        ReplayProgress currentProgress = new ReplayProgress(percent, LiveAndroid.getSupports().getSyncTime());
        getReplayPrefHelper().put(getKey(episodeId), JsonDecoder.toJson(currentProgress));
    }
}
