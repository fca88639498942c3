/*
 * Declares the time-zone upload endpoint as a Retrofit interface and builds its proxy for a root
 * URL; TimeZoneApiImpl obtains its service from the shared instance.
 */
package com.zebra.android.service.account.config;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.account.timezone.UseTimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.RetrofitFactory;
import kotlin.coroutines.Continuation;
import unnamed.ZResponse;

public final class MainTimeZoneApi extends BaseConanApi {

    @NotNull
    public static final MainTimeZoneApi instance = new MainTimeZoneApi();

    public interface TimeZoneService extends TimeZoneApi {
        /**
         * The trailing Continuation marks this as a Kotlin suspend call. userId fills the path,
         * e.g. 42 gives /conan-english-profile/android/users/42/upload-timezone, and a null
         * timezoneId leaves that query parameter out.
         */
        @GET("/conan-english-profile/android/users/{userId}/upload-timezone")
        @Nullable
        Object uploadTimeZone(@Path("userId") @NotNull String userId, @Query("timeZoneOffset") @NotNull String timeZoneOffset, @Query("timezoneId") @Nullable String timezoneId, @NotNull Continuation<? super ZResponse<UseTimeZone>> continuation);
    }

    @Override
    public Object createService(String rootUrl) {
        return (TimeZoneService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, TimeZoneService.class);
    }
}
