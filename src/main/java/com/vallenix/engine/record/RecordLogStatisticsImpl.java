/*
 * Builds one report entry for each recognised record event from the per-key log info collected for
 * a recording, hands it to the callback and returns it. processEvent picks the event,
 * makeNewLarkEntry sets the url and merges in the recordId, recordMode and event numbers, and
 * putParams copies one key's numParams into the entry. rec_stop also merges its cost keys. Any
 * other event name gives null, and the callback still receives that null.
 */
package com.vallenix.engine.record;

import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.sdk.api.LarkV2;

import java.util.HashMap;

/**
 * Turns the record engine's statistics events into report entries, in the way of
 * VideoComposerStatisticsImpl: every entry carries recordId and recordMode; the end of start, pause,
 * resume and stop, and errors, are reported; the stop entry adds the render costs gathered so far.
 */
public class RecordLogStatisticsImpl implements LogInfoStatistics.LogInfoProcessorInterface {

    private LarkV2.ValueEntry makeNewLarkEntry(String eventName, HashMap<String, LogInfoStatistics.LogInfo> loginfoMap) {
        LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
        entry.url = "record/event/" + eventName;
        entry.numValues = new HashMap<>();
        putParams(entry, loginfoMap, "recordId");
        putParams(entry, loginfoMap, "recordMode");
        putParams(entry, loginfoMap, eventName);
        return entry;
    }

    /**
     * Merges rather than replaces: a later key's numbers overwrite equal names merged earlier. A
     * missing key or a null numParams adds nothing.
     */
    private void putParams(LarkV2.ValueEntry entry, HashMap<String, LogInfoStatistics.LogInfo> loginfoMap, String key) {
        LogInfoStatistics.LogInfo info = loginfoMap.get(key);
        if (info != null && info.numParams != null) {
            entry.numValues.putAll(info.numParams);
        }
    }

    @Override
    public LarkV2.ValueEntry processEvent(
            String eventName,
            HashMap<String, Long> calcParam,
            HashMap<String, LogInfoStatistics.LogInfo> loginfoMap,
            LogInfoStatistics.EventProcessCallback callback) {
        LarkV2.ValueEntry entry = null;
        if (eventName.equals("rec_start_end") || eventName.equals("rec_pause_end")
                || eventName.equals("rec_resume_end") || eventName.equals("errorCode")) {
            entry = makeNewLarkEntry(eventName, loginfoMap);
        } else if (eventName.equals("rec_stop")) {
            // Only rec_stop adds the stop, render, face-detect and first-frame costs, merged in
            // this order, so where names repeat the last key's value wins.
            entry = makeNewLarkEntry(eventName, loginfoMap);
            putParams(entry, loginfoMap, "stopRecordCost");
            putParams(entry, loginfoMap, "render_beauty");
            putParams(entry, loginfoMap, "render_sticker");
            putParams(entry, loginfoMap, "render_codec");
            putParams(entry, loginfoMap, "cv_facedetect");
            putParams(entry, loginfoMap, "firstFrameRenderCost");
        }
        if (callback != null) {
            callback.onEventProcessFinished(entry);
        }
        return entry;
    }
}
