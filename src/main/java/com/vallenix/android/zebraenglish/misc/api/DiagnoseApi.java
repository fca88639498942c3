/*
 * Singleton Retrofit API for network diagnostics. createService builds a DiagnoseService bound to
 * a root URL. That service fetches the device's public IP from a fixed feedback path as a Flow,
 * and checks any given URL with a suspending request whose body is discarded.
 */
package com.vallenix.android.zebraenglish.misc.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.data.IpData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class DiagnoseApi extends BaseConanApi {
    @NotNull
    public static final DiagnoseApi instance = new DiagnoseApi();

    @Override
    public Object createService(String rootUrl) {
        // RetrofitFactory builds the DiagnoseService proxy through ServiceGenerator's companion,
        // with rootUrl as the base for relative paths such as the IP endpoint.
        return (DiagnoseService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, DiagnoseService.class);
    }

    public interface DiagnoseService {

        @GET("/conan-feedback/android/ip")
        @NotNull
        Flow<ZResponse<IpData>> getPublicNetworkIp();

        @GET
        @Nullable
        Object checkCdnResource(@Url @NotNull String url, @NotNull Continuation<? super Response<Void>> completion);
    }
}
