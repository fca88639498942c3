/*
 * A byte-array cache keyed by strings, with the shared key scheme.
 */
package com.vallenix.zebra.live.replay.cache;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;

import unnamed.StringBuilderFactory;

public abstract class ReplayLruCache {

    /**
     * Seeds the builder with uniqueKey and "_", then appends the type's URL key, "_" and the chunk
     * index, so each type and chunk gets its own key.
     */
    public static String getReplayStoreKey(String uniqueKey, ReplayDataType replayDataType, int chunkIndex) {
        return StringBuilderFactory.newBuilder(uniqueKey, "_").append(replayDataType.getUrlKey()).append("_").append(chunkIndex).toString();
    }

    public abstract byte[] get(String key);
    public abstract void put(String key, byte[] object);
    public abstract void remove(String key);

}
