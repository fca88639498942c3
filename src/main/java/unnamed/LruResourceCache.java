/*
 * Size-bounded LRU cache of decoded resources that notifies a registered observer when an entry is
 * evicted and shrinks itself in response to system memory-trim levels.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Engine;

public class LruResourceCache extends LruCache implements ResourceCache {
    public ResourceCache.Observer2 observer;

    public LruResourceCache(long j) {
        super(j);
    }

    @Override // unnamed.ResourceCache
    @Nullable
    public Resource get(@NonNull CacheKey cacheKey) {
        Object value;
        synchronized (this) {
            // get removes the entry instead of reading it and subtracts its size, so the caller
            // takes the resource and a second get for the same key misses.
            LruCache.Entry entry = cache.remove(cacheKey);
            if (entry == null) {
                value = null;
            } else {
                currentSize -= (long) entry.size;
                value = entry.value;
            }
        }
        return (Resource) value;
    }

    @Override // unnamed.ResourceCache
    public void addObserver(@NonNull ResourceCache.Observer2 observer2) {
        this.observer = observer2;
    }

    @Override
    public int getSize(@Nullable Object obj) {
        Resource decodedResource = (Resource) obj;
        // A null resource counts as size 1.
        return decodedResource == null ? 1 : decodedResource.getSize();
    }

    @Override
    public void onItemEvicted(@NonNull Object key, @Nullable Object item) {
        CacheKey cacheKey = (CacheKey) key;
        Resource decodedResource = (Resource) item;
        ResourceCache.Observer2 observer2 = this.observer;
        // Evictions are forwarded only once an observer is set and the item is not null.
        if (observer2 != null && decodedResource != null) {
            ((Engine) observer2).e.a(decodedResource, true);
        }
    }

    @Override // unnamed.ResourceCache
    @SuppressLint({"InlinedApi"})
    public void trimMemory(int i) {
        // The levels are ComponentCallbacks2 constants. 40 (BACKGROUND) or higher empties the
        // cache; 20 (UI_HIDDEN) or 15 (RUNNING_CRITICAL) trims to half of maxSize; lower levels
        // such as 5 or 10 leave it alone.
        if (i >= 40) {
            trimToSize(0L);
        } else if (i >= 20 || i == 15) {
            long size;
            synchronized (this) {
                size = this.maxSize;
            }
            trimToSize(size / 2);
        }
    }
}
