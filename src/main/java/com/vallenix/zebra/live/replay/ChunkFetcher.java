/*
 * Is configured through its setters (offline flag, cache, replay info) and then called on a worker
 * thread for each chunk. syncReplayData finds where the chunk lives, tries the cache under a key
 * built from room id, data version, type and index, and only then downloads through a
 * ChunkDownloadSwitcher made for the current replay info. The failures it checks for return the
 * shared FAILURE_RESULT instead of throwing.
 */
package com.vallenix.zebra.live.replay;

import androidx.annotation.WorkerThread;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.replay.cache.ReplayLruCache;
import com.vallenix.zebra.live.replay.unit.ChunkDownloadSwitcher;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Fetches one chunk of replay data: from the cache when it holds it, else (online only) through the
 * chunk downloader. A downloaded chunk is checked against its hash before it is cached.
 */
public class ChunkFetcher {

    /**
     * One instance for all failures, with no data and no hash, so callers must test isSuccess
     * before using getData.
     */
    public static final ReplayDataResult FAILURE_RESULT = new ReplayDataResult(false, null, null);

    private final int version;
    private boolean offline;
    private ReplayLruCache replayCache;
    private EpisodeReplayInfo replayInfo;
    private ChunkDownloadSwitcher downloadSwitcher;
    /**
     * Volatile so a cancel made on another thread is seen by a fetch running on a worker thread.
     */
    private volatile boolean cancelled;

    public ChunkFetcher(int version) {
        this.version = version;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setReplayCache(ReplayLruCache replayCache) {
        this.replayCache = replayCache;
    }

    public void setReplayInfo(EpisodeReplayInfo replayInfo) {
        this.replayInfo = replayInfo;
        // Each new replay info gets a new switcher; a null info leaves none, and every later fetch
        // then fails.
        this.downloadSwitcher = replayInfo != null ? new ChunkDownloadSwitcher(replayInfo) : null;
    }

    /** Key of the chunk in the cache: replay room id and data version, type and index. */
    public String getStoreKey(ReplayDataType type, int chunkIndex) {
        // Example: room id 12 and data version 3 give the unique part 12_3, which ReplayLruCache
        // combines with the type and chunk index.
        String uniqueKey = replayInfo != null ? replayInfo.getRoomId() + "_" + replayInfo.getDataVersion() : "";
        return ReplayLruCache.getReplayStoreKey(uniqueKey, type, chunkIndex);
    }

    public void removeCache(String key) {
        if (replayCache != null) {
            replayCache.remove(key);
        }
    }

    /** Later fetches fail at once. */
    public void cancel() {
        cancelled = true;
    }

    @WorkerThread
    public ReplayDataResult syncReplayData(int episodeId, ReplayDataType type, int chunkIndex) {
        if (cancelled || replayInfo == null) {
            return FAILURE_RESULT;
        }
        // Null when the replay info has no chunk of this type and index.
        EpisodeReplayInfo.ReplayChunkFetchInfo info = replayInfo.seekChunk(type, chunkIndex);
        if (info == null) {
            return FAILURE_RESULT;
        }
        String key = getStoreKey(type, chunkIndex);
        // A cache hit is returned as stored, with no hash check; only downloaded bytes are
        // checked.
        byte[] cached = replayCache != null ? replayCache.get(key) : null;
        if (cached != null) {
            return new ReplayDataResult(true, cached, info.getChv());
        }
        // Offline mode serves only what is already cached.
        if (offline || downloadSwitcher == null) {
            return FAILURE_RESULT;
        }
        Response<ResponseBody> response = downloadSwitcher.download(info, version);
        // A null response, a non-success status or a missing body all end in FAILURE_RESULT.
        if (response == null || !response.isSuccessful() || response.body() == null) {
            return FAILURE_RESULT;
        }
        byte[] data;
        try {
            // The whole body is read into memory; the same array is both cached and returned.
            data = response.body().bytes();
        } catch (IOException e) {
            return FAILURE_RESULT;
        }
        // cancelled is checked again here, so a cancel during the download drops the result; bytes
        // that fail the check are not cached, so the chunk is downloaded again next time.
        if (cancelled || !info.apply(new ByteArrayInputStream(data))) {
            return FAILURE_RESULT;
        }
        if (replayCache != null) {
            replayCache.put(key, data);
        }
        // Carries the same getChv() value as the cache-hit path does.
        return new ReplayDataResult(true, data, info.getChv());
    }

    public static class ReplayDataResult {
        private final boolean success;
        private final byte[] data;
        private final String md5;

        public ReplayDataResult(boolean success, byte[] data, String md5) {
            this.success = success;
            this.data = data;
            this.md5 = md5;
        }

        public boolean isSuccess() {
            return success;
        }

        public byte[] getData() {
            return data;
        }

        /** The hash the chunk should have, null when the replay sends none. */
        public String getMd5() {
            return md5;
        }
    }
}
