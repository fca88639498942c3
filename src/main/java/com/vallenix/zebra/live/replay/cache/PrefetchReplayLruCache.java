/*
 * A replay chunk cache backed only by a disk cache shared by all instances. Construction fails
 * with IOException when that disk cache cannot be created, so a constructed instance always has
 * one.
 */
package com.vallenix.zebra.live.replay.cache;

import com.vallenix.zebra.live.helper.DiskLruCacheHelper;

import java.io.IOException;

public class PrefetchReplayLruCache extends ReplayLruCache {

    private static final String DISK_LRU_CACHE_NAME = "PrefetchReplays";
    /**
     * 50 MB is 52,428,800 bytes, passed to the disk cache as its size limit.
     */
    private static final long DISK_LRU_CACHE_SIZE = 50L * 1024L * 1024L; // 50M
    private static DiskLruCacheHelper sSharedDiskCache;
    private final DiskLruCacheHelper diskCache;

    public PrefetchReplayLruCache() throws IOException {
        diskCache = getSharedDiskLruCache();
        // 磁盘缓存创建成功才创建 PrefetchReplayLruCache
        if (diskCache == null) {
            throw new IOException("create prefetch replay lru cache failure");
        }
    }

    /**
     * Only IOException is caught here, and it leaves the static field null so the next
     * construction retries; other exceptions propagate out of the constructor.
     */
    private synchronized static DiskLruCacheHelper getSharedDiskLruCache() {
        if (null == sSharedDiskCache) { // singleton class static shared instance
            try {
                sSharedDiskCache = new DiskLruCacheHelper(DISK_LRU_CACHE_NAME, DISK_LRU_CACHE_SIZE);
            } catch (IOException e) {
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
            return null;
        }
    }

    @Override
    public void put(String key, byte[] object) {
        if (diskCache != null) {
            diskCache.put(key, object);
        }
    }

    @Override
    public void remove(String key) {
        if (diskCache != null) {
            diskCache.remove(key);
        }
    }

}
