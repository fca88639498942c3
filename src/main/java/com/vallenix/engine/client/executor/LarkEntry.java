/*
 * Mutable event record with public fields and no behavior; log_level starts at 1 unless assigned.
 */
package com.vallenix.engine.client.executor;

import java.util.Map;

// 埋点信息
public class LarkEntry {
    public String type;
    public String value;
    public String value_type;
    // Nullable
    public String url;
    // Nullable
    public Map<String, String> properties;

    public long timestamp;
    public long duration;
    public int log_level = 1;
}
