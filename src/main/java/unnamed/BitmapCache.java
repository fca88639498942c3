/*
 * Keeps bitmaps in an LruCache bounded by total byte size. When an entry leaves the cache without
 * a replacement, a weak reference to it goes into a side map under the same key. All those weak
 * references share one ReferenceQueue, and each put first drains that queue so keys whose bitmaps
 * were collected leave the side map.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

public class BitmapCache<K, V> {
    public final LruCache<K, V> cache;
    public final HashMap<K, BitmapCache.WeakEntry<K, V>> entries = new HashMap();
    public ReferenceQueue<V> queue = new ReferenceQueue();

    public BitmapCache(int maxSize) {
        this.cache = new LruCache<K, V>(maxSize) {
            @Override
            public V create(K key) {
                String name = (String)key;
                return null;
            }

            @Override
            public int sizeOf(K key, V value) {
                Objects.requireNonNull(BitmapCache.this);
                String name = (String)key;
                Bitmap bitmap = (Bitmap)value;
                // Size is row bytes times height, so a bitmap with 400 bytes per row and 100 rows
                // counts 40000 toward maxSize; keys must be Strings and values Bitmaps, or the
                // casts throw ClassCastException.
                return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
            }

            @Override
            public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
                // Values dropped from the cache stay reachable through a weak reference
                if (newValue == null) {
                    BitmapCache.this.entries.put(key, new BitmapCache.WeakEntry(key, oldValue, BitmapCache.this.queue));
                }

                Objects.requireNonNull(BitmapCache.this);
            }
        };
    }

    public final void removeStaleEntries() {
        for(BitmapCache.WeakEntry entry = (BitmapCache.WeakEntry)this.queue.poll(); entry != null; entry = (BitmapCache.WeakEntry)this.queue.poll()) {
            this.entries.remove(entry.key);
        }

    }

    public synchronized V put(K key, V value) {
        this.removeStaleEntries();
        // A null key stores nothing and returns null.
        return key != null ? this.cache.put(key, value) : null;
    }

    public static class WeakEntry<K, V> extends WeakReference<V> {
        public K key;

        public WeakEntry(K key, V value, ReferenceQueue<V> queue) {
            super(value, queue);
            this.key = key;
        }
    }
}
