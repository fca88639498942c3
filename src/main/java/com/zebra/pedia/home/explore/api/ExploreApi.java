/*
 * Provides one shared instance that builds a Retrofit service for a single GET endpoint returning
 * a user's explore tab data. createService rejects a null root URL and then asks the default
 * ServiceGenerator to create the Service interface bound to that URL. The endpoint returns a Flow
 * of wrapped responses.
 */
package com.zebra.pedia.home.explore.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.pedia.home.explore.data.ExploreTabVO;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class ExploreApi extends BaseConanApi {

    @NotNull
    public static final ExploreApi INSTANCE = new ExploreApi();

    @Override
    public Object createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }

    public interface Service {

        /**
         * userId fills the path segment. The other six arguments become query parameters of the
         * same names, with memory and memoryMB sent as integers.
         */
        @GET("conan-zsc-course/android/independent-encyclopedia/userId/{userId}/explore-tab")
        @NotNull
        Flow<ZResponse<ExploreTabVO>> getExploreTab(@Path("userId") int userId,
                @Query("device") @NotNull String device,
                @Query("sVersion") @NotNull String sVersion,
                @Query("memory") int memory,
                @Query("memoryMB") int memoryMB,
                @Query("product") @NotNull String product,
                @Query("hardware") @NotNull String hardware);
    }
}
