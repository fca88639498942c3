/*
 * Reads the episode's replay info from the room's replay setting. When page-to-time data exists,
 * it starts chunk prefetching and then hands the page data to the view. The prefetcher is kept in
 * a field so detach can stop it.
 */
package com.vallenix.zebra.live.module.replaypageposition;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.data.episode.ReplaySummaryInfo;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.replay.ReplayChunkPrefetcher;

public class ReplayPagePositionPresenter extends BaseP<ReplayPagePositionContract.IView> implements ReplayPagePositionContract.IPresenter {

    private ReplayChunkPrefetcher chunkPrefetcher;

    @Override
    public Class<ReplayPagePositionContract.IView> getViewClass() {
        return ReplayPagePositionContract.IView.class;
    }

    public void initPageStepPosition(int prevPageId) {
        EpisodeReplayInfo episodeReplayInfo = getRoomInterface().getRoomExtra().getReplaySetting().getEpisodeReplayInfo();
        // Without episode replay info there is nothing to position or prefetch, so neither the
        // prefetcher nor the view is touched.
        if (episodeReplayInfo == null) {
            return;
        }

        ReplaySummaryInfo.PageToInfo pageToInfo = episodeReplayInfo.getPageToInfo();
        if (pageToInfo != null) {
            // initReplayChunkPrefetcher catches every exception it meets, so a failed prefetch
            // setup never stops the view from receiving the page data on the next line.
            initReplayChunkPrefetcher(getRoomInterface().getRoomBundle().getEpisodeId(), prevPageId, episodeReplayInfo, pageToInfo);
            getV().initPageStepPosition(pageToInfo);
        }
    }

    private void initReplayChunkPrefetcher(
            int episodeId,
            int prevPageId,
            EpisodeReplayInfo episodeReplayInfo,
            ReplaySummaryInfo.PageToInfo pageToInfo) {
        try {
            // prevPageId is passed through unchanged. The cache comes from the replay setting, and
            // the offline flag comes from the room bundle.
            chunkPrefetcher = new ReplayChunkPrefetcher(
                    episodeId,
                    prevPageId,
                    episodeReplayInfo,
                    getRoomInterface().getRoomExtra().getReplaySetting().getPrefetchCache(),
                    getRoomInterface().getRoomBundle().isOffline());
            // parseFrom builds the prefetch input from the same episode info and page data that
            // the constructor received.
            chunkPrefetcher.startPrefetch(ReplayChunkPrefetcher.parseFrom(episodeReplayInfo, pageToInfo));
        } catch (Exception e) {
        }
    }

    @Override
    public void detach() {
        super.detach();
        // The field stays null when page data was missing or when construction threw, hence the
        // guard.
        if (chunkPrefetcher != null) {
            chunkPrefetcher.stopPrefetch();
        }
    }
}
