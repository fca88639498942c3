package com.vallenix.zebra.live.replay

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Fresh auth keys for the replay's CDN hosts, asked for when a host refuses a chunk (403).
 */
interface AuthService {
    @GET("android/episodes/{id}/versional-replay/cdn-infos")
    fun updateAuth(@Path("id") videoId: Int): Call<List<EpisodeReplayInfo.CdnInfo?>>
}
