/*
 * A replay chunk cache that stores bytes in a disk cache shared by all instances, or in a
 * per-instance memory LruCache when that disk cache cannot be created. The choice is made once in
 * the constructor. Exactly one of the two backing fields is non-null, and get, put and remove all
 * go to that one.
 */
package com.vallenix.zebra.live.replay.cache;

import android.util.LruCache;

import com.vallenix.zebra.live.helper.DiskLruCacheHelper;

public class OnlineReplayLruCache extends ReplayLruCache {

    private static final String DISK_LRU_CACHE_NAME = "OnlineReplays";
    private static final long DISK_LRU_CACHE_SIZE = 50L * 1024L * 1024L; // 50M
    private static DiskLruCacheHelper sSharedDiskCache;
    private final LruCache<String, byte[]> memoCache;
    private final DiskLruCacheHelper diskCache;

    public OnlineReplayLruCache() {
        diskCache = getSharedDiskLruCache();
        // 磁盘缓存创建失败时使用内存 LruCache
        if (diskCache != null) {
            memoCache = null;
        } else {
            long maxMemory = Runtime.getRuntime().maxMemory();
            // The memory budget is a sixteenth of the maximum heap, counted in bytes by sizeOf
            // below; a 256 MB heap gives a 16 MB cache.
            int cacheSize = (int) (maxMemory / 16L);
            memoCache = new LruCache<String, byte[]>(cacheSize) {
                @Override
                public int sizeOf(String key, byte[] value) {
                    return value == null ? 0 : value.length;
                }
            };
        }
    }

    /**
     * A creation failure leaves the static field null, so every later construction tries to create
     * the disk cache again.
     */
    private synchronized static DiskLruCacheHelper getSharedDiskLruCache() {
        if (null == sSharedDiskCache) { // singleton class static shared instance
            try {
                sSharedDiskCache = new DiskLruCacheHelper(DISK_LRU_CACHE_NAME, DISK_LRU_CACHE_SIZE);
            } catch (Exception e) {
                sSharedDiskCache = null;
            }
        }
        return sSharedDiskCache;
    }

    @Override
    public byte[] get(String key) {
        if (diskCache != null) {
            return diskCache.get(key);
        } else {
            return memoCache.get(key);
        }
    }

    @Override
    public void put(String key, byte[] object) {
        if (diskCache != null) {
            diskCache.put(key, object);
        } else {
            memoCache.put(key, object);
        }
    }

    @Override
    public void remove(String key) {
        if (diskCache != null) {
            diskCache.remove(key);
        } else {
            memoCache.remove(key);
        }
    }

}
