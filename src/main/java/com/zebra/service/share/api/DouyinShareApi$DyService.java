/*
 * Declares a Retrofit service whose three methods each build a Call against paths resolved from
 * the base URL of the Retrofit instance that creates it. Every argument is sent as a URL query
 * parameter, including on the two POST methods, and every reply is parsed into DouyinAuth. No
 * request is sent until the returned Call is executed or enqueued.
 */
package com.zebra.service.share.api;

import com.zebra.service.share.data.DouyinAuth;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface DouyinShareApi$DyService {
    /**
     * Exchanges an authorization code for a token, with the client secret and code placed in the
     * query string rather than a request body.
     */
    @POST("oauth/access_token/")
    @NotNull
    Call<DouyinAuth> getDouyinAccessToken(@Query("client_key") @NotNull String clientKey,
                                          @Query("client_secret") @NotNull String clientSecret,
                                          @Query("grant_type") @NotNull String grantType,
                                          @Query("code") @NotNull String code);

    /**
     * Unlike the access-token call, this takes no code, so only the client key, secret and grant
     * type are sent.
     */
    @POST("oauth/client_token/")
    @NotNull
    Call<DouyinAuth> getDouyinClientToken(@Query("client_key") @NotNull String clientKey,
                                          @Query("client_secret") @NotNull String clientSecret,
                                          @Query("grant_type") @NotNull String grantType);

    /**
     * Retrofit turns the boolean into the text true or false for the need_callback parameter.
     */
    @GET("share-id/")
    @NotNull
    Call<DouyinAuth> getDouyinShareId(@Query("access_token") @NotNull String accessToken,
                                      @Query("need_callback") boolean needCallback);
}
