/*
 * Holds one shared instance that forwards time-zone uploads to the Retrofit TimeZoneService.
 */
package com.zebra.android.service.account.config;

import com.vallenix.android.zebraenglish.account.timezone.UseTimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import unnamed.ZResponse;

public final class TimeZoneApiImpl implements TimeZoneApi {

    @NotNull
    public static final TimeZoneApiImpl instance = new TimeZoneApiImpl();

    /**
     * Fetched once, when the static instance is built during class initialisation.
     */
    public final MainTimeZoneApi.TimeZoneService service = (MainTimeZoneApi.TimeZoneService) MainTimeZoneApi.instance.getService();

    @Nullable
    public Object uploadTimeZone(@NotNull String userId, @NotNull String timeZoneOffset, @Nullable String timezoneId, @NotNull Continuation<? super ZResponse<UseTimeZone>> continuation) {
        return this.service.uploadTimeZone(userId, timeZoneOffset, timezoneId, continuation);
    }
}
