/*
 * Wraps an ArrayMap so its hash code is computed once and reused until one of the overridden
 * mutators clears the cached value.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap<K, V> extends ArrayMap<K, V> {
    /**
     * Zero means not yet computed, so a map whose real hash is 0 recomputes it on every call; the
     * cache stays correct only while every change goes through a method that resets it.
     */
    public int hashCache;

    @Override
    public final void clear() {
        this.hashCache = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == 0) {
            this.hashCache = super.hashCode();
        }
        return this.hashCache;
    }

    @Override
    public final V put(K k, V v) {
        // Resetting before the change means the next hashCode call recomputes from the new
        // contents.
        this.hashCache = 0;
        return super.put(k, v);
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> simpleArrayMap) {
        this.hashCache = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public final V removeAt(int i) {
        this.hashCache = 0;
        return super.removeAt(i);
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.hashCache = 0;
        return super.setValueAt(i, v);
    }
}
