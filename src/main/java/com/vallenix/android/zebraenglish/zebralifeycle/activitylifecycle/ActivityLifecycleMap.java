/*
 * HashMap keyed by String name that holds BaseActivityLifecycle values and refuses to register the
 * same name twice. Object-typed overrides check argument types and forward to String and
 * BaseActivityLifecycle overloads, which call the HashMap implementation. Keys or values of other
 * types yield false, null or the given default without a lookup, while put casts and fails with
 * ClassCastException instead. entrySet, keySet, values and size route through getEntries, getKeys,
 * getValues and getSize, which return HashMap's own views and count.
 */
package com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseActivityLifecycle;
import unnamed.ComposeUtils;

public final class ActivityLifecycleMap extends HashMap {
    @Override
    public final boolean containsKey(Object key) {
        // put casts every key to String, so a non-String key can never be stored through it and is
        // reported absent without a lookup.
        if (!(key instanceof String)) {
            return false;
        }
        return containsKey((String) key);
    }

    public boolean containsValue(BaseActivityLifecycle value) {
        return super.containsValue(value);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof BaseActivityLifecycle)) {
            return false;
        }
        return containsValue((BaseActivityLifecycle) value);
    }

    public Set<Map.Entry<String, BaseActivityLifecycle>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<BaseActivityLifecycle> getValues() {
        return super.values();
    }


    @Override
    public final Set<Map.Entry<String, BaseActivityLifecycle>> entrySet() {
        return this.getEntries();
    }

    @Override
    public  final Set<String> keySet() {
        return this.getKeys();
    }


    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final Collection<BaseActivityLifecycle> values() {
        return this.getValues();
    }




    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    public final BaseActivityLifecycle get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return get((String) key);
    }

    public BaseActivityLifecycle get(String key) {
        return (BaseActivityLifecycle) super.get(key);
    }

    public final BaseActivityLifecycle getOrDefault(Object key, BaseActivityLifecycle defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) key, defaultValue);
    }

    /**
     * The default is cast to BaseActivityLifecycle before the lookup, so a default of another type
     * throws ClassCastException even when the key is present.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) key, (BaseActivityLifecycle) defaultValue);
    }

    public BaseActivityLifecycle getOrDefault(String key, BaseActivityLifecycle defaultValue) {
        return (BaseActivityLifecycle) super.getOrDefault(key, defaultValue);
    }

    @Override
    public Object put(Object key, Object value) {
        return put((String) key, (BaseActivityLifecycle) value);
    }

    @Nullable
    public BaseActivityLifecycle put(@NotNull  String key,@NotNull BaseActivityLifecycle value) {
        // A name that is already present throws instead of being replaced, so super.put only ever
        // sees an absent key and returns null. To swap a lifecycle, remove its name first.
        if (this.containsKey(key)) {
            throw new RuntimeException(ComposeUtils.concat("已有重名的 BaseActivityLifecycle: ", key));
        } else {
            return (BaseActivityLifecycle) super.put(key, value);
        }
    }


    public final BaseActivityLifecycle remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return remove((String) key);
    }

    public BaseActivityLifecycle remove(String key) {
        return (BaseActivityLifecycle) super.remove(key);
    }

    /**
     * Removes only when key currently maps to a value equal to this one; arguments of other types
     * return false without touching the map.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof BaseActivityLifecycle)) {
            return false;
        }
        return remove((String) key, (BaseActivityLifecycle) value);
    }

    public boolean remove(String key, BaseActivityLifecycle value) {
        return super.remove(key, value);
    }
}
