/*
 * Defines the network client for the user profile experiment endpoints. BaseConanApi calls
 * createService with a root URL, and the Retrofit interface built there maps three GET paths to
 * cold Flows. Each Flow wraps the server Result in a ZResponse, and nothing is sent until a caller
 * collects it.
 */
package com.zebra.android.login.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.zebra.android.login.data.ProfileExperimentVO;
import com.zebra.android.login.data.ProfileExperimentVOV2;
import com.zebra.android.login.data.ProfileExperimentVOV3;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ZResponse;
import kotlin.jvm.internal.Intrinsics;

public final class MatchProfileApi extends BaseConanApi<MatchProfileApi.MatchProfileService> {

    /**
     * Shared singleton; callers go through INSTANCE rather than building their own clients.
     */
    @NotNull
    public static final MatchProfileApi INSTANCE = new MatchProfileApi();

    @NotNull
    @Override
    public MatchProfileService createService(@NotNull String rootUrl) {
        // Fails fast with a NullPointerException naming "rootUrl" if a Java caller passes null
        // despite @NotNull.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        // The paths below start with "/", so Retrofit resolves them from the host root and drops
        // any path segment in rootUrl.
        return (MatchProfileService) ServiceGenerator.Companion.getDefault().create3(MatchProfileService.class, rootUrl);
    }

    public interface MatchProfileService {
        /**
         * The three versions differ only in path and payload type; only v3 takes a query
         * parameter.
         */
        @GET("/conan-pedia-growth/android/user-profile-experiment")
        @NotNull
        Flow<ZResponse<Result<ProfileExperimentVO>>> getUserProfileExperiment();

        @GET("/conan-pedia-growth/android/user-profile-experiment/v2")
        @NotNull
        Flow<ZResponse<Result<ProfileExperimentVOV2>>> getUserProfileExperimentV2();

        /**
         * fromForceLogin is sent as "true" or "false" in the query string, for example
         * ".../v3?fromForceLogin=true".
         */
        @GET("/conan-pedia-growth/android/user-profile-experiment/v3")
        @NotNull
        Flow<ZResponse<Result<ProfileExperimentVOV3>>> getUserProfileExperimentV3(@Query("fromForceLogin") boolean fromForceLogin);
    }
}
