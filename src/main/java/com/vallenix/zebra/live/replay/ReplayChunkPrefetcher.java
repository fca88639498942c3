/*
 * Prefetches replay data chunks in the background. parseFrom turns the page start times of a
 * summary into an ordered set of chunk indexes for each replay data type. startPrefetch queues one
 * task per index on a single worker thread. Each task calls fetchReplayData, which hands off to
 * the one ChunkFetcher built in the constructor with the episode's replay info, the given cache
 * and the offline flag. stopPrefetch cancels that fetcher and shuts the worker down.
 */
package com.vallenix.zebra.live.replay;

import androidx.annotation.WorkerThread;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.common.data.episode.ReplaySummaryInfo;
import com.vallenix.zebra.live.replay.cache.PrefetchReplayLruCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ArrayUtils;

public class ReplayChunkPrefetcher {

    /**
     * A single thread, so queued fetches run one at a time in the order startPrefetch submitted
     * them.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private int episodeId;
    private ChunkFetcher chunkFetcher;

    /**
     * Create a new prefetcher
     * @param episodeId episodeId
     * @param chunkSize the same chunk size as fetcher
     * @param replayCache cache
     */
    public ReplayChunkPrefetcher(int episodeId, int chunkSize, EpisodeReplayInfo replayInfo, PrefetchReplayLruCache replayCache, boolean offline) {
        this.episodeId = episodeId;
        chunkFetcher = new ChunkFetcher(chunkSize);
        chunkFetcher.setReplayInfo(replayInfo);
        chunkFetcher.setReplayCache(replayCache);
        chunkFetcher.setOffline(offline);
    }

    /**
     * Types are tried in enum declaration order and start times in page order. A seek result of -1
     * is skipped, and the LinkedHashSet drops repeats while keeping first-seen order, so start
     * times falling in chunks 0, 0 and 1 give {0, 1}. A type whose set stays empty gets no map
     * entry, so an empty page list yields an empty map.
     */
    public static Map<ReplayDataType, Set<Integer>> parseFrom(EpisodeReplayInfo info, ReplaySummaryInfo.PageToInfo pageToInfo) {
        ArrayList<Long> startTimes = new ArrayList<>();
        for(ReplaySummaryInfo.PageToInterval pageToInterval : pageToInfo.getPageToIntervals()) {
            startTimes.add(pageToInterval.getStartNpt());
        }

        Map<ReplayDataType, Set<Integer>> prefetchMap = new LinkedHashMap<>();
        for (ReplayDataType replayDataType : ReplayDataType.values()) {
            Set<Integer> chunkIndexSet = new LinkedHashSet<>();
            for(Long startTime : startTimes) {
                int chunkIndex = info.seekChunkIndex(replayDataType, startTime);
                if (chunkIndex != -1){
                    chunkIndexSet.add(chunkIndex);
                }
            }
            if (!ArrayUtils.isCollectionEmpty(chunkIndexSet)) {
                prefetchMap.put(replayDataType, chunkIndexSet);
            }
        }
        return prefetchMap;
    }

    private List<Runnable> toRunnableList(Map<ReplayDataType, Set<Integer>> prefetchMap) {
        ArrayList<Runnable> prefetchRunnableList = new ArrayList<>();
        for (Map.Entry<ReplayDataType, Set<Integer>> entry : prefetchMap.entrySet()) {
            for (final Integer chunkIndex : entry.getValue()) {
                prefetchRunnableList.add(new Runnable() {
                    @Override
                    public void run() {
                        fetchReplayData(episodeId, entry.getKey(), chunkIndex);
                    }
                });
            }
        }
        return prefetchRunnableList;
    }

    @WorkerThread
    public ChunkFetcher.ReplayDataResult fetchReplayData(final int episodeId, final ReplayDataType replayDataType, int chunkIndex) {
        if (chunkFetcher != null) {
            return chunkFetcher.syncReplayData(episodeId, replayDataType, chunkIndex);
        }
        return ChunkFetcher.FAILURE_RESULT;
    }

    public void releaseFetcher() {
        if (chunkFetcher != null) {
            chunkFetcher.cancel();
        }
    }

    /**
     * 开始预拉取
     */
    public void startPrefetch(Map<ReplayDataType, Set<Integer>> prefetchMap) {
        List<Runnable> runnableList = toRunnableList(prefetchMap);
        for (Runnable runnable : runnableList) {
            // This is the one shared ExecutorService; once stopPrefetch has shut it down, execute
            // throws RejectedExecutionException.
            executor.execute(runnable);
        }
    }

    public void stopPrefetch() {
        releaseFetcher();
        // shutdown() lets tasks that are already queued still run, against the fetcher that was
        // just cancelled.
        executor.shutdown();
    }

}
