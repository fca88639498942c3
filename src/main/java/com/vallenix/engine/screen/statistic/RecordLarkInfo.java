/*
 * Contract for a statistics record: its report URL and how it fills a value entry.
 */
package com.vallenix.engine.screen.statistic;

import com.vallenix.engine.sdk.api.LarkV2;

public interface RecordLarkInfo {
    String getUrl();

    void toEntry(LarkV2.ValueEntry entry);
}
