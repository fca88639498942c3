/*
 * Retrofit service with one POST call that sends an app id and an authorization code as query
 * parameters and parses the reply into ToolDouyinAuth.
 */
package com.zebra.service.share.api;

import com.zebra.service.share.data.ToolDouyinAuth;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface ToolDouyinTrackApi$TrackService {
    @POST("dyOauth/login")
    @NotNull
    Call<ToolDouyinAuth> login(@Query("appId") @NotNull String appId, @Query("code") @NotNull String code);
}
