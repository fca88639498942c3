/*
 * Stands in for MMKV under Robolectric with maps in memory. initialize records a root path, and
 * defaultMMKV and mmkvWithID both go through open, which builds one real MMKV per id and keeps it
 * in a static registry until the resetter empties it. Each store's shadow has its own key map.
 * Every write path goes through put, where null removes the key, and every read path goes through
 * get, which falls back to the caller's default. The put methods return the MMKV itself as its
 * editor, so commit and apply have nothing to flush.
 */
package com.vallenix.android.zebraenglish;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test-side shadow of MMKV: its native library cannot load on the JVM, so each store is a map kept
 * for the test's lifetime, one per id. Covers the members the app calls (initialize, defaultMMKV,
 * mmkvWithID, encode/decode*, the SharedPreferences reads and writes, removal and clearing).
 * Load it with {@code @Config(shadows = ShadowMMKV.class)}.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> stores = new HashMap<>();
    private static String rootDir;
    /**
     * Passed to each new MMKV's constructor; it counts up from 1 so each store made in a test gets
     * its own value, and it restarts after reset.
     */
    private static long nextHandle = 1;

    private final Map<String, Object> values = new HashMap<>();

    /**
     * Robolectric injects the MMKV this shadow backs; editor() hands it back so chained calls such
     * as edit().putInt(...).apply() land on this shadow's methods again.
     */
    @RealObject
    private MMKV realObject;

    @Resetter
    public static synchronized void reset() {
        stores.clear();
        // Clearing the path makes a later test that opens a store without calling initialize fail
        // again, as the check in open expects.
        rootDir = null;
        nextHandle = 1;
    }

    @Implementation
    protected static String initialize(Context context) {
        // Only the path string is kept: files dir plus "mmkv". Nothing is created on disk.
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    @Implementation
    protected static String getRootDir() {
        return rootDir;
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return open(DEFAULT_ID);
    }

    @Implementation
    protected static MMKV mmkvWithID(String id) {
        return open(id);
    }

    /**
     * The mode is ignored, so the same id gives the same store whatever mode is passed.
     */
    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        return open(id);
    }

    /**
     * Same id, same object: mmkvWithID("a") called twice returns one instance, and defaultMMKV()
     * is the store of "mmkv.default".
     */
    private static synchronized MMKV open(String id) {
        if (rootDir == null) {
            // as the library: a store opened before initialize is an error
            throw new IllegalStateException("MMKV.initialize() has not run");
        }
        MMKV store = stores.get(id);
        if (store == null) {
            // The MMKV constructor that takes a long is reached through reflection; the new object
            // is shadowed by a fresh ShadowMMKV with an empty map.
            store = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, nextHandle++));
            stores.put(id, store);
        }
        return store;
    }

    /**
     * Null means removal, so encode(key, (String) null) and removeValueForKey(key) leave the same
     * state. The result is always true.
     */
    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        // put never stores null, so a null here means the key is absent.
        return value == null ? defaultValue : (T) value;
    }

    private SharedPreferences.Editor editor() {
        return realObject;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, long value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, float value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, String value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, Parcelable value) {
        return put(key, value);
    }

    @Implementation
    protected boolean decodeBool(String key) {
        return get(key, false);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected int decodeInt(String key) {
        return get(key, 0);
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected long decodeLong(String key) {
        return get(key, 0L);
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected String decodeString(String key) {
        // With no default, an absent key reads as null here, false from decodeBool, 0 from
        // decodeInt and 0L from decodeLong.
        return get(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        // The type argument is not checked; the stored value is returned as it was encoded.
        return get(key, null);
    }

    @Implementation
    protected synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    @Implementation
    protected boolean contains(String key) {
        return containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(String key) {
        put(key, null);
    }

    @Implementation
    protected synchronized void clearAll() {
        values.clear();
    }

    @Implementation
    protected void clearMemoryCache() {
        // the map is the store: nothing to drop
    }

    @Implementation
    protected synchronized Map<String, ?> getAll() {
        // A copy, so a caller changing the returned map leaves the store as it was.
        return new HashMap<>(values);
    }

    @Implementation
    protected String getString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean getBoolean(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected int getInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected long getLong(String key, long defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected float getFloat(String key, float defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected SharedPreferences.Editor putString(String key, String value) {
        put(key, value);
        return editor();
    }

    @Implementation
    protected SharedPreferences.Editor putBoolean(String key, boolean value) {
        put(key, value);
        return editor();
    }

    @Implementation
    protected SharedPreferences.Editor putInt(String key, int value) {
        put(key, value);
        return editor();
    }

    @Implementation
    protected SharedPreferences.Editor putLong(String key, long value) {
        put(key, value);
        return editor();
    }

    @Implementation
    protected SharedPreferences.Editor putFloat(String key, float value) {
        put(key, value);
        return editor();
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        put(key, null);
        return editor();
    }

    @Implementation
    protected SharedPreferences.Editor clear() {
        // The map is emptied at once, not at commit.
        clearAll();
        return editor();
    }

    @Implementation
    protected SharedPreferences.Editor edit() {
        return editor();
    }

    @Implementation
    protected boolean commit() {
        // Each put already wrote to the map, so there is nothing to save and the result is always
        // true.
        return true;
    }

    @Implementation
    protected void apply() {
        // writes are already in the map
    }
}
