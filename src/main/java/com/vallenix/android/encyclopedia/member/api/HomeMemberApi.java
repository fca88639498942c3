/*
 * Declares the member-tab HTTP endpoints as a Retrofit interface and exposes them through the
 * shared INSTANCE. createService builds the Service implementation for a given root URL through
 * RetrofitFactory. Each method returns a Flow of ZResponse-wrapped Result values. The three calls
 * fetch the column catalog list, mark a column as clicked, and page through one column's dramas.
 */
package com.vallenix.android.encyclopedia.member.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO;
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.RetrofitFactory;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class HomeMemberApi extends BaseConanApi<HomeMemberApi.Service> {

    @NotNull
    public static final HomeMemberApi INSTANCE = new HomeMemberApi();

    public HomeMemberApi() {
    }

    @Override
    public Service createService(String rootUrl) {
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    public interface Service {
        @GET("/conan-pedia-course/android/user-vip-explore/tv-column-catalogs")
        @NotNull
        Flow<ZResponse<Result<TvColumnCatalogsVO>>> getMemberTabList();

        /**
         * columnId fills the path segment; Retrofit rejects a null path value with
         * IllegalArgumentException, so callers must pass a real id despite the Nullable mark.
         */
        @POST("/conan-pedia-course/android/user-vip-explore/tv-column-catalogs/click/{columnId}")
        @NotNull
        Flow<ZResponse<Result<Object>>> postMemberTabRedDot(@Nullable @Path("columnId") Long columnId);

        /**
         * Cursor paging: a null dramaCursorId or dramaCursorReleaseTime is left out of the query
         * string, while size is always sent.
         */
        @GET("/conan-pedia-course/android/user-vip-explore/tv-column-catalog/detail")
        @NotNull
        Flow<ZResponse<Result<TvColumnCatalogDetailVO>>> getMemberDramaDetail(@Nullable @Query("columnId") Long columnId, @Nullable @Query("dramaCursorId") Long dramaCursorId, @Nullable @Query("dramaCursorReleaseTime") Long dramaCursorReleaseTime, @Query("size") int size);
    }
}
