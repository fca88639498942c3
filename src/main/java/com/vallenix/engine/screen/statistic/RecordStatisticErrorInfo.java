/*
 * Statistics record for a recording error, carrying the error code and an isV5 flag fixed at 0.
 */
package com.vallenix.engine.screen.statistic;

import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.impl.LarkV2Impl;

import java.util.HashMap;

public class RecordStatisticErrorInfo implements RecordLarkInfo {

    public final String url = "record/event/errorMsg";
    public final String schema = "{\"header\":0,\"errorCode\":1,\"isV5\":2}";

    public int errorCode;

    /**
     * Each new instance registers the schema for its URL again.
     */
    public RecordStatisticErrorInfo() {
        LarkV2Impl.addSchema(url, schema);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void toEntry(LarkV2.ValueEntry entry) {
        // Creating the map only when it is null keeps the type value added earlier by
        // sendLarkInfo.
        if (entry.numValues == null) {
            entry.numValues = new HashMap<>();
        }
        entry.numValues.put("errorCode", (long) errorCode);
        entry.numValues.put("isV5", 0L);
    }
}
