/*
 * Wraps one named SharedPreferences file, opened through the application context that the host
 * gave LiveCommonModule. Reads return the caller's default when a key is missing, and writes are
 * applied at once.
 */
package com.vallenix.zebra.live.common.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallenix.zebra.live.common.LiveCommonModule;

/**
 * A named SharedPreferences file of the live module.
 */
public class PrefHelper {
    private static final String DEFAULT_NAME = "live";

    private final SharedPreferences preferences;

    public PrefHelper(String name) {
        // LiveCommonModule.init must run first, or getApplicationContext reads a null supports and
        // throws NullPointerException.
        preferences = LiveCommonModule.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PrefHelper get() {
        return get(DEFAULT_NAME);
    }

    public static PrefHelper get(String name) {
        // Builds a new wrapper on each call rather than caching one.
        return new PrefHelper(name);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply makes the value readable right away and writes the file later in the background.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Removes every key in this named file only.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
