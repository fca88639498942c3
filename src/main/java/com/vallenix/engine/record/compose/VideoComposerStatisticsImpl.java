/*
 * Builds transcode statistics events from collected log info, keyed by name. processEvent picks a
 * builder for start, complete, cancel or error from the event name. Each builder starts from
 * makeNewLarkEntry, which sets the event path and puts the transcodeId and optional businessType
 * params into numValues. The builder then merges in the event's own numParams. A builder returns
 * null when its event data is absent, and processEvent hands that result, null or not, to the
 * callback before returning it.
 */
package com.vallenix.engine.record.compose;

import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.sdk.api.LarkV2;

import java.util.HashMap;

/**
 * 对底层instance统计信息的进一步处理
 */
public class VideoComposerStatisticsImpl implements LogInfoStatistics.LogInfoProcessorInterface {


    /**
     * 转码完成
     */
    private LarkV2.ValueEntry createTranscodeCompleteInfo(HashMap<String, LogInfoStatistics.LogInfo> loginfoMap) {
        LarkV2.ValueEntry entry = makeNewLarkEntry("transcode/event/TranscodeComplete", loginfoMap);
        // baseSize records how many values the shared params added, so later checks can tell
        // whether any event data arrived; e.g. if transcodeId and businessType hold one param
        // each, baseSize is 2.
        int baseSize = entry.numValues.size();

        LogInfoStatistics.LogInfo mileStone = loginfoMap.get("TranscodeComplete");
        if (mileStone != null) {
            // Sources are merged in the order milestone, mixer cost, logo cost; with putAll, a key
            // present in more than one source keeps the value of the last one merged.
            entry.numValues.putAll(mileStone.numParams);
        }

        LogInfoStatistics.LogInfo mixerFrameCost = loginfoMap.get("mixerFrameCost");
        if (mixerFrameCost != null) {
            entry.numValues.putAll(mixerFrameCost.numParams);
        }

        LogInfoStatistics.LogInfo logoCost = loginfoMap.get("logoPrepareCost");
        if (logoCost != null) {
            entry.numValues.putAll(logoCost.numParams);
        }

        // No more values than the base params means no source added anything beyond them, so no
        // event is reported.
        if (entry.numValues.size() <= baseSize) { //just containst TranscodeID and BusinessType
            return null;
        }

        return entry;
    }

    /**
     * 转码开始
     */
    private LarkV2.ValueEntry createTranscodeStartInfo(HashMap<String, LogInfoStatistics.LogInfo> loginfoMap) {
        LarkV2.ValueEntry entry = makeNewLarkEntry("transcode/event/TranscodeStart", loginfoMap);
        int baseSize = entry.numValues.size();

        LogInfoStatistics.LogInfo mileStone = loginfoMap.get("TranscodeStart");
        if (mileStone != null) {
            entry.numValues.putAll(mileStone.numParams);
        }
        // A milestone whose params only repeat keys already present does not raise the size, so it
        // also yields null.
        if (entry.numValues.size() <= baseSize) { //just containst TranscodeID and BusinessType
            return null;
        }

        return entry;
    }

    /**
     * 转码事件基本内容
     */
    private LarkV2.ValueEntry makeNewLarkEntry(String url, HashMap<String, LogInfoStatistics.LogInfo> loginfoMap) {
        LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
        entry.url = url;
        entry.numValues = new HashMap<>();
        LogInfoStatistics.LogInfo tmp = loginfoMap.get("transcodeId");
        // The map must hold a "transcodeId" entry, as its numParams are read without a null check;
        // businessType is optional.
        entry.numValues.putAll(tmp.numParams);

        tmp = loginfoMap.get("businessType");
        if (tmp != null) {
            entry.numValues.putAll(tmp.numParams);
        }

        return entry;
    }

    /**
     * 转码取消
     */
    public LarkV2.ValueEntry createTranscodeCancelInfo(HashMap<String, LogInfoStatistics.LogInfo> loginfoMap) {
        LarkV2.ValueEntry entry = makeNewLarkEntry("transcode/event/TranscodeCancel", loginfoMap);
        // Unlike the other builders, this one has no size check: the presence of a "trans_cancel"
        // entry alone decides, and its params are not merged, so the entry carries only the base
        // values.
        if (loginfoMap.get("trans_cancel") != null) {
            return entry;
        }
        return null;
    }


    /**
     * 转码错误
     */
    public LarkV2.ValueEntry createTranscodeErrorInfo(HashMap<String, LogInfoStatistics.LogInfo> loginfoMap) {
        LarkV2.ValueEntry entry = makeNewLarkEntry("transcode/event/Error", loginfoMap);
        int baseSize = entry.numValues.size();
        LogInfoStatistics.LogInfo tmp = loginfoMap.get("trans_err");
        if (tmp != null) {
            entry.numValues.putAll(tmp.numParams);
        }

        if (entry.numValues.size() <= baseSize) { //just containst TranscodeID and BusinessType
            return null;
        }
        return entry;

    }

    @Override
    public LarkV2.ValueEntry processEvent(
            String eventName,
            HashMap<String, Long> calcParam,
            HashMap<String, LogInfoStatistics.LogInfo> loginfoMap,
            LogInfoStatistics.EventProcessCallback callback) {
        // Any other event name leaves entry null, which is still passed to the callback.
        LarkV2.ValueEntry entry = null;
        if (eventName.equals("TranscodeStart")) {
            entry = createTranscodeStartInfo(loginfoMap);
        } else if (eventName.equals("TranscodeComplete")) {
            entry = createTranscodeCompleteInfo(loginfoMap);
        } else if (eventName.equals("trans_cancel")) {
            entry = createTranscodeCancelInfo(loginfoMap);
        } else if (eventName.equals("trans_err")) {
            entry = createTranscodeErrorInfo(loginfoMap);
        }
        if (callback != null) {
            callback.onEventProcessFinished(entry);
        }
        return entry;
    }
}
