/*
 * Declares the Retrofit endpoint that fetches a user's customer-service session entry info,
 * reached through one shared instance. createService builds the Service proxy for a given root URL
 * through RetrofitFactory, and getSessionEntryInfo returns a Flow wrapping the ZResponse.
 */
package com.zebra.android.customer.service.ai.unread;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.RetrofitFactory;
import unnamed.ZResponse;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AICustomerUnreadApi extends BaseConanApi {
    @NotNull
    public static final AICustomerUnreadApi instance = new AICustomerUnreadApi();

    @Override
    public Object createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    public interface Service {
        /**
         * The leading slash makes Retrofit resolve this path against the host of the root URL,
         * dropping any path the root URL carries; userId fills the {userId} segment.
         */
        @NotNull
        @GET("/conan-kefu-center/android/users/{userId}/session-entry-info")
        Flow<ZResponse<AIServiceEntryInfoDto>> getSessionEntryInfo(@Path("userId") @NotNull String userId);
    }
}
