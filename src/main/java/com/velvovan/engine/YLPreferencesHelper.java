/*
 * Stores byte arrays as Base64 strings in a private SharedPreferences file named by cacheName. The
 * file is opened through WebRTC's ContextUtils application context, which must be initialized
 * before construction.
 */
package com.velvovan.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.vallenix.engine.common.util.StringUtils;

import org.webrtc.ContextUtils;

class YLPreferencesHelper {
    private SharedPreferences pref;
    public YLPreferencesHelper(String cacheName) {
        pref = ContextUtils.getApplicationContext().getSharedPreferences(
                cacheName, Context.MODE_PRIVATE);
    }

    public byte[] getByteArray(String key) {
        if (StringUtils.isNullOrNullString(key)) {
            return null;
        }
        // A missing or blank value yields null rather than an empty array. A malformed stored
        // value makes Base64.decode throw IllegalArgumentException.
        String base64Str = pref.getString(key, null);
        if (StringUtils.isNotBlank(base64Str)) {
            return Base64.decode(base64Str, Base64.DEFAULT);
        }
        return null;
    }

    public boolean putByteArray(String key, byte[] values) {
        if (values == null || StringUtils.isNullOrNullString(key)) {
            return false;
        }
        String base64Str = Base64.encodeToString(values, Base64.DEFAULT);
        // commit writes synchronously, and its success flag becomes the result.
        return pref.edit().putString(key, base64Str).commit();
    }

    public boolean remove(String key) {
        if (StringUtils.isNullOrNullString(key)) {
            return false;
        }
        return pref.edit().remove(key).commit();
    }
}
