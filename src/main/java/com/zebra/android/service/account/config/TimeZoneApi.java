/*
 * Holds DefaultImpls, which resolves defaulted arguments before calling TimeZoneApiImpl.
 */
package com.zebra.android.service.account.config;

import com.zebra.service.account.AccountServiceApi;

import kotlin.coroutines.Continuation;

public interface TimeZoneApi {

    final class DefaultImpls {
        // Fills in the defaulted arguments selected by the bits of mask.
        public static Object uploadTimeZone(TimeZoneApi timeZoneApi, String userId, String timeZoneOffset, String timezoneId, Continuation continuation, int mask, Object handler) {
            // Bit 1 swaps in the current user's id and bit 4 nulls timezoneId; timeZoneOffset has
            // no default. E.g. mask 5 replaces both, and the cast below requires a
            // TimeZoneApiImpl.
            String resolvedUserId = (mask & 1) != 0 ? String.valueOf(AccountServiceApi.INSTANCE.getUserLogic().getUserId()) : userId;
            String resolvedTimezoneId = (mask & 4) != 0 ? null : timezoneId;
            return ((TimeZoneApiImpl) timeZoneApi).uploadTimeZone(resolvedUserId, timeZoneOffset, resolvedTimezoneId, continuation);
        }
    }
}
