/*
 * Creates the Retrofit service that reports an encyclopedia card click by POST, with the user and
 * card ids in the URL path and the card set type as a query parameter. The response arrives as a
 * Flow of a boolean ZResponse. INSTANCE builds the service for a given root URL through the shared
 * factory.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

public final class PediaCatalogApi extends BaseConanApi {
    @NotNull
    public static final PediaCatalogApi INSTANCE = new PediaCatalogApi();

    @Override
    public Object createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        // Builds this file's nested PediaCatalogService, a different interface from the catalog
        // api package's type of the same name.
        return (PediaCatalogService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, PediaCatalogService.class);
    }

    public interface PediaCatalogService {
        /**
         * Path values are matched to placeholders by annotation name, so cardId fills {cardId}
         * even though userId comes first in the URL.
         */
        @POST("/conan-zsc-course/android/encyclopedia/card/click/userId/{userId}/cardId/{cardId}")
        @NotNull
        Flow<ZResponse<Boolean>> postCardClick(@Path("cardId") long cardId, @Path("userId") long userId, @Query("cardSetType") int cardSetType);
    }
}
