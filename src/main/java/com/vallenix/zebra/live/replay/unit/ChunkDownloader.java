/*
 * Downloads one replay chunk, given its fetch info, its chunk index and optional episode info, and
 * returns a Retrofit response body or null.
 */
package com.vallenix.zebra.live.replay.unit;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface ChunkDownloader {
    @Nullable
    Response<ResponseBody> download(@NotNull EpisodeReplayInfo.ReplayChunkFetchInfo replayChunkFetchInfo, int chunkIndex, @Nullable EpisodeReplayInfo episodeReplayInfo);
}
