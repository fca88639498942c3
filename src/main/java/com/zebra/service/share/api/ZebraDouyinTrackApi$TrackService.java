/*
 * Retrofit service with one GET call that sends a share id and an open id as query parameters and
 * parses the reply into DouyinAuth.
 */
package com.zebra.service.share.api;

import com.zebra.service.share.data.DouyinAuth;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface ZebraDouyinTrackApi$TrackService {
    /**
     * The two query keys differ in style, share_id versus openId, and must be spelled exactly as
     * written here.
     */
    @GET("share-video")
    @NotNull
    Call<DouyinAuth> trackShareVideo(@Query("share_id") @NotNull String shareId, @Query("openId") @NotNull String openId);
}
