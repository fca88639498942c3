/*
 * Combines a prefetch cache and an online cache behind one cache interface; either may be null and
 * is then skipped.
 */
package com.vallenix.zebra.live.replay.cache;

public class MixReplayLruCache extends ReplayLruCache {

    private OnlineReplayLruCache onlineReplayLruCache;
    private PrefetchReplayLruCache prefetchReplayLruCache;

    public MixReplayLruCache(OnlineReplayLruCache onlineReplayLruCache, PrefetchReplayLruCache prefetchReplayLruCache) {
        this.onlineReplayLruCache = onlineReplayLruCache;
        this.prefetchReplayLruCache = prefetchReplayLruCache;
    }

    /**
     * Checks the prefetch cache first and falls back to the online cache only on a null result;
     * returns null when both miss.
     */
    @Override
    public byte[] get(String key) {
        byte[] destReplay = null;
        if (prefetchReplayLruCache != null) {
            destReplay = prefetchReplayLruCache.get(key);
        }
        if (destReplay == null && onlineReplayLruCache != null) {
            destReplay = onlineReplayLruCache.get(key);
        }
        return destReplay;
    }

    @Override
    public void put(String key, byte[] object) {
        // Writes go only to the online cache; the prefetch cache is never filled through this
        // class.
        if (onlineReplayLruCache != null) {
            onlineReplayLruCache.put(key, object);
        }
    }

    @Override
    public void remove(String key) {
        if (prefetchReplayLruCache != null) {
            prefetchReplayLruCache.remove(key);
        }
        if (onlineReplayLruCache != null) {
            onlineReplayLruCache.remove(key);
        }
    }

}
