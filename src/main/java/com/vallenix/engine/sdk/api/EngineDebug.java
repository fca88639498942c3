/*
 * Keeps a static map of per-source debug flags, and getSourceFlagsDebug returns that same map
 * instance, not a copy.
 */
package com.vallenix.engine.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class EngineDebug {
    private static Map<String, Boolean> sourceFlags = new HashMap<>();

    public static void setSourceFlagDebug(String source, boolean flag) {
    }

    public static Map<String, Boolean> getSourceFlagsDebug() {
        return sourceFlags;
    }
}
