/*
 * Stores byte arrays as Base64 strings in a preference store under a fixed name, opened on first
 * use. read decodes, write encodes and overwrites, and delete removes the key.
 */
package com.vallenix.engine.client.executor;

import android.util.Base64;

import com.vallenix.engine.common.live.helper.PrefHelper;
import com.vallenix.engine.common.util.StringUtils;

public class CacheExecutor {
    private PrefHelper prefHelper;

    private PrefHelper getCacheExecutorPref() {
        if (prefHelper == null) {
            prefHelper = PrefHelper.get("engineSDKInternalCacheExecutor");
        }
        return prefHelper;
    }

    public void delete(String key) {
        getCacheExecutorPref().remove(key);
    }

    /**
     * Returns null when the key is absent or its stored string fails the blank check.
     */
    public byte[] read(String key) {
        String value = getCacheExecutorPref().getString(key, null);
        if (StringUtils.isNotBlank(value)) {
            return Base64.decode(value, Base64.DEFAULT);
        }
        return null;
    }

    public void write(String key, byte[] value) {
        String val = Base64.encodeToString(value, Base64.DEFAULT);
        getCacheExecutorPref().put(key, val);
    }
}
