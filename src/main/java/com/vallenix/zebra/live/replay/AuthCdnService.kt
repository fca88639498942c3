package com.vallenix.zebra.live.replay

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A replay chunk from an authenticated CDN host: the same path as the plain CDN (CDNHelper), signed
 * with the host's auth key as the auth_key query parameter.
 */
interface AuthCdnService {
    @GET("{pathPrefix}/{type}/{index}")
    @Headers("Ignore-Common-Params:true")
    fun fetchChunkDataFromCDN(
        @Path("pathPrefix", encoded = true) replayPathPrefix: String,
        @Path("type") type: String,
        @Path("index") index: Int,
        @Query("auth_key") authKey: String
    ): Call<ResponseBody>
}
