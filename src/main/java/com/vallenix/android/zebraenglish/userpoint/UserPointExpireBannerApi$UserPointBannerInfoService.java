/*
 * Retrofit interface declaring one GET call on the expire-banner path that yields a
 * UserPointBannerInfo.
 */
package com.vallenix.android.zebraenglish.userpoint;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;

interface UserPointExpireBannerApi$UserPointBannerInfoService {

    @GET("/conan-growth-point/android/users/points/expire-banner")
    @NotNull
    Call<UserPointBannerInfo> getBannerInfo();
}
