/*
 * Bitmap cache, sized in bytes, that keeps dropped entries reachable through weak references. The
 * LruCache holds strong references up to maxSize bytes. When it drops an entry, entryRemoved
 * records the entry in weakRefs tied to refQueue, and expungeStale, which runs at the start of
 * each put, deletes map entries whose bitmaps the garbage collector has cleared.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class KeyedLruCache<K, V> {
    public final LruCache<K, V> lruCache;
    /**
     * Receives each WeakEntry once its bitmap is collected, which is how expungeStale finds stale
     * keys.
     */
    public ReferenceQueue<V> refQueue = new ReferenceQueue<>();
    public final HashMap<K, WeakEntry<K, V>> weakRefs = new HashMap<>();

    /**
     * Carries its key so that a queued reference can be traced back to the map entry to delete.
     */
    public static class WeakEntry<K, V> extends WeakReference<V> {
        public K key;

        public WeakEntry(K k, V v, ReferenceQueue<V> referenceQueue) {
            super(v, referenceQueue);
            this.key = k;
        }
    }

    public KeyedLruCache(int maxSize) {
        this.lruCache = new LruCache<K, V>(maxSize) {
            @Override // androidx.collection.LruCache
            public V create(K key) {
                // Returning null makes a cache miss yield null instead of building a value.
                return null;
            }

            @Override // androidx.collection.LruCache
            public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
                // Entries dropped from the cache are still reachable through a weak reference.
                if (newValue == null) {
                    // Only removal or eviction passes a null newValue. A replacement through put
                    // passes the new value and is not recorded here.
                    KeyedLruCache.this.weakRefs.put(key, new WeakEntry<>(key, oldValue, KeyedLruCache.this.refQueue));
                }
            }

            @Override // androidx.collection.LruCache
            public int sizeOf(K key, V value) {
                // Values are cast to Bitmap, so storing anything else fails here with a
                // ClassCastException.
                Bitmap bitmap = (Bitmap) value;
                if (bitmap == null) {
                    return 0;
                }
                // Size in bytes: a 100×50 ARGB_8888 bitmap has 400-byte rows, so it counts 400 ×
                // 50 = 20000 toward maxSize.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    public final void expungeStale() {
        WeakEntry<K, V> weakEntry = (WeakEntry) this.refQueue.poll();
        while (weakEntry != null) {
            this.weakRefs.remove(((WeakEntry) weakEntry).key);
            weakEntry = (WeakEntry) this.refQueue.poll();
        }
    }

    public synchronized V put(K key, V value) {
        expungeStale();
        V previous;
        // A null key stores nothing and returns null, because LruCache rejects null keys.
        if (key != null) {
            previous = this.lruCache.put(key, value);
        } else {
            previous = null;
        }
        return previous;
    }
}
