/*
 * Statistics record for a stopped recording, mapping timing, frame-count, bitrate and size fields
 * onto the keys declared in its schema.
 */
package com.vallenix.engine.screen.statistic;

import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.impl.LarkV2Impl;

import java.util.HashMap;

public class RecordStatisticInfo implements RecordLarkInfo {

    public final String url = "record/event/stopRecord";
    /**
     * Key indices run from 0 to 14; toEntry sets neither header nor type, and type is filled by
     * sendLarkInfo.
     */
    public final String schema =
        "{\"header\":0,\"costTimeMs\":1,\"recordFps\":2,\"totalEncodedCnt\":3,\"audioDurationMs\":4,"
            + "\"videoDurationMs\":5,\"totalCaptureCnt\":6,\"bitrateBps\":7,\"encWidth\":8,\"encHeight\":9,"
            + "\"captureWidth\":10,\"captureHeight\":11,\"type\":12,\"isV5\":13,\"captureFps\":14}";

    public long costTimeMs;
    public long videoDurationMs;
    public long audioDurationMs;
    public float recordFps;
    public int shouldEncCnt;    // 送进编码器的帧数
    public int encodedCnt;      // 编码输出的帧数
    public int bitrateBps;
    public int captureWidth;
    public int captureHeight;
    public int recordWidth;
    public int recordHeight;
    public float captureFps;

    /**
     * Registers the schema on every construction.
     */
    public RecordStatisticInfo() {
        LarkV2Impl.addSchema(url, schema);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void toEntry(LarkV2.ValueEntry entry) {
        if (entry.floatValue == null) {
            entry.floatValue = new HashMap<>();
        }
        if (entry.numValues == null) {
            entry.numValues = new HashMap<>();
        }
        // Integer fields are widened to long for numValues, while the two fps values go to the
        // separate float map.
        entry.numValues.put("costTimeMs", costTimeMs);
        entry.numValues.put("videoDurationMs", videoDurationMs);
        entry.numValues.put("audioDurationMs", audioDurationMs);
        entry.floatValue.put("recordFps", recordFps);
        // Field names differ from keys here: shouldEncCnt reports as totalCaptureCnt, and
        // recordWidth and recordHeight as encWidth and encHeight.
        entry.numValues.put("totalCaptureCnt", (long) shouldEncCnt);
        entry.numValues.put("totalEncodedCnt", (long) encodedCnt);
        entry.numValues.put("bitrateBps", (long) bitrateBps);
        entry.numValues.put("encWidth", (long) recordWidth);
        entry.numValues.put("encHeight", (long) recordHeight);
        entry.numValues.put("captureWidth", (long) captureWidth);
        entry.numValues.put("captureHeight", (long) captureHeight);
        entry.floatValue.put("captureFps", captureFps);
        entry.numValues.put("isV5", 0L);
    }
}
