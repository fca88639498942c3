/*
 * Builds a Retrofit client for the activity pop-up endpoint. A single shared INSTANCE turns a root
 * URL into a proxy of ActivityPopService. That service's one GET call takes a page type and emits
 * a ZResponse wrapping a list of ActivityPop as a Kotlin Flow.
 */
package com.vallenix.android.encyclopedia.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.ActivityPop;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class ActivityPopApi extends BaseConanApi {
    @NotNull
    public static final ActivityPopApi INSTANCE = new ActivityPopApi();

    @Override
    public Object createService(String rootUrl) {
        // A null root URL throws here, before any client is built.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, ActivityPopService.class);
    }

    public interface ActivityPopService {
        @GET("/conan-growth-pop/android/pops/v2")
        @NotNull
        Flow<ZResponse<List<ActivityPop>>> getPops(@Query("pageType") int pageType);
    }
}
