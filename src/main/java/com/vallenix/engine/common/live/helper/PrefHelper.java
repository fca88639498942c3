/*
 * Wraps one named SharedPreferences file with typed reads and writes. Every write method opens its
 * own Editor and either commits it synchronously or applies it in the background, depending on the
 * applyMode flag fixed at construction. Put methods return this so calls can be chained, but each
 * call is still a separate write. Byte arrays are stored as Base64 strings, and the last
 * statistics time lives under a reserved key in whichever file the instance uses. The static get
 * methods build a new instance on every call, and each instance opens its file on first use.
 */
package com.vallenix.engine.common.live.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;

import com.vallenix.engine.common.util.StringUtils;
import com.vallenix.engine.sdk.impl.EngineManager;

public class PrefHelper {
    private static final String LAST_STAT_TIME = "engineSDKInternalLastStatTime";
    private static final String defaultPrefName = "engineSDKInternalLib.pref";
    /**
     * When true, writes use apply, which returns at once and writes to disk in the background;
     * when false they use commit, which blocks until the write finishes.
     */
    private final boolean applyMode;
    /**
     * Cached by getPref and never reset, so an instance stays bound to the file it first opened.
     */
    private SharedPreferences pref;
    private String prefName = defaultPrefName;

    /**
     * Defaults to commit mode, so writes through this constructor and the get factories block the
     * calling thread.
     */
    public PrefHelper(String prefName) {
        this(prefName, false);
    }

    public PrefHelper(String prefName, boolean applyMode) {
        this.prefName = prefName;
        this.applyMode = applyMode;
    }

    public static PrefHelper get(String prefName) {
        return new PrefHelper(prefName);
    }

    public static PrefHelper get() {
        return get(defaultPrefName);
    }

    public void clear() {
        Editor editor = getPref().edit().clear();
        if (this.applyMode) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPref().getBoolean(key, defaultValue);
    }

    /**
     * A missing value, or one that StringUtils.isNotBlank rejects, returns null; otherwise the
     * text is Base64-decoded, which throws IllegalArgumentException if it is not valid Base64.
     */
    public byte[] getByteArray(String key) {
        String encoded = getPref().getString(key, null);
        if (StringUtils.isNotBlank(encoded)) {
            return Base64.decode(encoded, Base64.DEFAULT);
        }
        return null;
    }

    public float getFloat(String key, float defaultValue) {
        return getPref().getFloat(key, defaultValue);
    }

    /**
     * Like the other typed getters, this throws ClassCastException if the key holds another type,
     * for example a string written by put(String, String).
     */
    public int getInt(String key, int defaultValue) {
        return getPref().getInt(key, defaultValue);
    }

    /**
     * Returns 0 until setLastStatTime has stored a value in this file.
     */
    public long getLastStatTime() {
        return getPref().getLong(LAST_STAT_TIME, 0);
    }

    public long getLong(String key, long defaultValue) {
        return getPref().getLong(key, defaultValue);
    }

    /**
     * The file is opened lazily on first use in private mode, so building a PrefHelper needs
     * no app context yet.
     */
    public SharedPreferences getPref() {
        if (this.pref == null) {
            this.pref = EngineManager.getInstance().getAppContext().getSharedPreferences(this.prefName, Context.MODE_PRIVATE);
        }
        return this.pref;
    }

    public String getString(String key, String defaultValue) {
        return getPref().getString(key, defaultValue);
    }

    public PrefHelper put(String key, String value) {
        Editor editor = getPref().edit().putString(key, value);
        if (this.applyMode) {
            editor.apply();
        } else {
            editor.commit();
        }
        return this;
    }

    public PrefHelper putByteArray(String key, byte[] value) {
        // Base64.DEFAULT output may contain line breaks, which the DEFAULT decode in getByteArray
        // accepts.
        String encoded = Base64.encodeToString(value, Base64.DEFAULT);
        Editor editor = getPref().edit().putString(key, encoded);
        if (this.applyMode) {
            editor.apply();
        } else {
            editor.commit();
        }
        return this;
    }

    public PrefHelper put(String key, int value) {
        Editor editor = getPref().edit().putInt(key, value);
        if (this.applyMode) {
            editor.apply();
        } else {
            editor.commit();
        }
        return this;
    }

    public PrefHelper put(String key, boolean value) {
        Editor editor = getPref().edit().putBoolean(key, value);
        if (this.applyMode) {
            editor.apply();
        } else {
            editor.commit();
        }
        return this;
    }

    public PrefHelper put(String key, float value) {
        Editor editor = getPref().edit().putFloat(key, value);
        if (this.applyMode) {
            editor.apply();
        } else {
            editor.commit();
        }
        return this;
    }

    public PrefHelper put(String key, long value) {
        Editor editor = getPref().edit().putLong(key, value);
        if (this.applyMode) {
            editor.apply();
        } else {
            editor.commit();
        }
        return this;
    }

    public void remove(String key) {
        Editor editor = getPref().edit().remove(key);
        if (this.applyMode) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * Goes through put(String, long), so it follows this instance's apply or commit mode.
     */
    public void setLastStatTime(long time) {
        put(LAST_STAT_TIME, time);
    }
}
