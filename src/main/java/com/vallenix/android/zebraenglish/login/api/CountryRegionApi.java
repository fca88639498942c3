/*
 * Exposes one shared Retrofit-backed instance whose service fetches the supported countries and
 * regions as a Kotlin suspend call.
 */
package com.vallenix.android.zebraenglish.login.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ZResponse;

public final class CountryRegionApi extends BaseConanApi<CountryRegionApi.CountryRegionInterface> {
    @NotNull
    public static final CountryRegionApi INSTANCE = new CountryRegionApi();

    public interface CountryRegionInterface {
        /**
         * Declared as a suspending function: the Continuation receives the ZResponse wrapping the
         * region list, and the call returns either the result or a suspension marker.
         */
        @GET("/accounts/android/international/supported-country-region")
        @Nullable
        Object getCountryRegion(@NotNull Continuation<? super ZResponse<? extends List<CountryRegionData>>> continuation);
    }

    @Override
    public CountryRegionInterface createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        // Builds the implementation against the given root URL through the default
        // ServiceGenerator; a null rootUrl fails the Kotlin null-parameter check before that.
        return (CountryRegionInterface) ServiceGenerator.Companion.getDefault().create3(CountryRegionInterface.class, rootUrl);
    }
}
