/*
 * Describes the profile HTTP endpoints as a Retrofit interface and builds its proxy for a given
 * root URL. ProfileApiImpl asks the shared instance for its service and casts the result to
 * ProfileService. All four methods target the same profiles path. The two GETs differ only in the
 * query parameters they send; the two PUTs send the profile as the request body and differ in
 * return type.
 */
package com.zebra.android.service.account.config;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.account.data.Profile;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import unnamed.ProfileApi;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

public final class MainProfileApi extends BaseConanApi {

    @NotNull
    public static final MainProfileApi instance = new MainProfileApi();

    public interface ProfileService extends ProfileApi {
        @Override
        @GET("/conan-english-profile/android/chinese/profiles")
        @NotNull
        Call<Profile> getProfile(@Query("needAutoGenerate") boolean needAutoGenerate, @Query("fromUserId") @NotNull String fromUserId);

        @Override
        @GET("/conan-english-profile/android/chinese/profiles")
        @NotNull
        Call<Profile> getUserProfile();

        @PUT("/conan-english-profile/android/chinese/profiles")
        @NotNull
        Call<Result<Profile>> putUserProfile(@Body @Nullable Profile profile, @Query("needAutoGenerate") boolean needAutoGenerate);

        @Override
        @PUT("/conan-english-profile/android/chinese/profiles")
        @NotNull
        Flow<ZResponse<Result<Profile>>> putUserProfile2(@Body @Nullable Profile profile, @Query("needAutoGenerate") boolean needAutoGenerate);
    }

    @Override
    public Object createService(String rootUrl) {
        // The proxy is built by RetrofitFactory for the given root URL; the cast fixes its static
        // type to match what ProfileApiImpl expects.
        return (ProfileService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, ProfileService.class);
    }
}
