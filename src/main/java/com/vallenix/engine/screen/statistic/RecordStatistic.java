/*
 * Builds and posts one statistics entry: the record's URL, a type of 0 for screen or 1 for camera,
 * then the record's own fields, under the ENGINE category.
 */
package com.vallenix.engine.screen.statistic;

import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.impl.LarkV2Impl;

import java.util.HashMap;

public class RecordStatistic {

    public static void sendLarkInfo(RecordLarkInfo info, RecordType type) {
        LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
        entry.url = info.getUrl();
        entry.numValues = new HashMap<>();
        // type is put before toEntry; the implementations here create numValues only when it is
        // null, so type survives.
        entry.numValues.put("type", type == RecordType.kRecordTypeScreen ? 0L : 1L);
        info.toEntry(entry);
        LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);
    }
}
