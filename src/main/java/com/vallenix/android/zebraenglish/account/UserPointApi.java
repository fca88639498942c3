/*
 * Provides the point service for reading and updating a user's points. The shared BaseConanApi
 * base builds that service from a root URL passed to createService. Both endpoints use the same
 * path keyed by user id: GET reads the points, and PUT sends an AddedPoint body.
 */
package com.vallenix.android.zebraenglish.account;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.data.AddedPoint;
import com.vallenix.android.zebraenglish.data.UserPoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;


public final class UserPointApi extends BaseConanApi<UserPointApi.PointService> {
    @NotNull
    public static final UserPointApi instance = new UserPointApi();

    /**
     * Delegates to the default ServiceGenerator and casts its result to PointService.
     */
    @Override
    public PointService createService(String rootUrl) {
        return (PointService) ServiceGenerator.Companion.getDefault().create3(PointService.class, rootUrl);
    }

    public interface PointService {
        @GET("/conan-zsc-point/android/users/{userId}/points")
        @NotNull
        Call<UserPoint> getPoint(@Path("userId") int userId);

        @PUT("/conan-zsc-point/android/users/{userId}/points")
        @NotNull
        Call<UserPoint> putPoint(@Path("userId") int userId, @Body @Nullable AddedPoint point);
    }
}
