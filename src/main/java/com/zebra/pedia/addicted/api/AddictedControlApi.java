/*
 * Declares a Retrofit endpoint for reading a user's game usage duration and exposes one shared
 * AddictedControlApi that builds it. createService checks rootUrl for null, then hands the root
 * URL and the Service interface to RetrofitFactory.create to obtain the implementation. A call to
 * showGameUsageTime places userId into the path, sends the device description as query parameters,
 * and yields a Flow of ZResponse wrapping GameUsageDurationVo.
 */
package com.zebra.pedia.addicted.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.pedia.addicted.data.GameUsageDurationVo;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class AddictedControlApi extends BaseConanApi<AddictedControlApi.Service> {

    @NotNull
    public static final AddictedControlApi instance = new AddictedControlApi();

    @Override
    public Service createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    /**
     * Both memory and memoryMB are sent, as separate int query values.
     */
    public interface Service {
        @NotNull
        @GET("conan-zsc-course/android/independent-encyclopedia/userId/{userId}/gameUsageDuration")
        Flow<ZResponse<GameUsageDurationVo>> showGameUsageTime(
                @Path("userId") int userId,
                @Query("device") @NotNull String device,
                @Query("sVersion") @NotNull String sVersion,
                @Query("memory") int memory,
                @Query("memoryMB") int memoryMB,
                @Query("manufacturer") @NotNull String manufacturer,
                @Query("product") @NotNull String product,
                @Query("hardware") @NotNull String hardware
        );
    }
}
