/*
 * Listener for two events, a keyed value entry and a header update, each carrying one map of
 * strings and one map of longs.
 */
package com.vallenix.engine.sdk.api;

import java.util.HashMap;

public interface LocalLarkCallback {
    void onLocalLarkPostValueEntry(String key, HashMap<String, String> values1, HashMap<String, Long> values2);
    void onLocalLarkUpdateHeader(HashMap<String, String> values1, HashMap<String, Long> values2);
}
