/*
 * Singleton Retrofit API for the AR book. createService builds a PediaArBookService for a root URL
 * through RetrofitFactory, and its one call fetches a book's AR resources as a Flow of wrapped
 * results.
 */
package com.vallenix.android.pedia.arbook.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.vallenix.android.pedia.arbook.data.PediaArBookData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.ZResponse;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;

public final class PediaArBookApi extends BaseConanApi<PediaArBookApi.PediaArBookService> {
    @NotNull
    public static final PediaArBookApi INSTANCE = new PediaArBookApi();

    @Override
    public PediaArBookService createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (PediaArBookService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, PediaArBookService.class);
    }

    public interface PediaArBookService {
        /**
         * The {fulfillResourceId} segment takes the str argument. Because the path starts with a
         * slash, Retrofit resolves it from the host root and drops any path in rootUrl.
         */
        @GET("/conan-pedia-course/android/encyclopedia/book/{fulfillResourceId}/ar-resources")
        @NotNull
        Flow<ZResponse<Result<PediaArBookData>>> getArResources(@Path("fulfillResourceId") @NotNull String str);
    }
}
