/*
 * Times work under a caller-chosen key through LogTimeCostHelper and reports results to a url
 * through CarpUtilsKt.carp. startRecord and endRecord bracket one count under the same key.
 * postSuccessOrFailure sends a single result value.
 */
package com.vallenix.zebra.live.carp;

import com.vallenix.zebra.live.frog.LogTimeCostHelper;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class CarpLaserUtils {

    @NotNull
    private static final String LASER_LOG_STATUS_OK = "ok";

    @NotNull
    private static final String LASER_LOG_STATUS_FAILED = "failed";

    @NotNull
    private static final String LASER_LOG_STATUS_CANCELLED = "cancelled";

    @NotNull
    public static final CarpLaserUtils INSTANCE = new CarpLaserUtils();

    private CarpLaserUtils() {
    }

    public final void startRecord(@NotNull String key) {
        LogTimeCostHelper.startCount(key);
    }

    public final void endRecord(@NotNull String key, @NotNull String carpUrl) {
        long endCount = LogTimeCostHelper.endCount(key);
        // Only a positive count is reported; zero or a negative value sends nothing. For example,
        // if endCount returns 350, the pairs sent are startTimeStamp "0" and endTimeStamp "350".
        if (endCount > 0) {
            CarpUtilsKt.carp(carpUrl, new Pair[]{new Pair("startTimeStamp", "0"), new Pair("endTimeStamp", String.valueOf(endCount))});
        }
    }

    public final void postSuccessOrFailure(@NotNull String carpUrl, boolean success) {
        // true sends result "ok"; false sends result "failed".
        CarpUtilsKt.carp(carpUrl, new Pair("result", success ? LASER_LOG_STATUS_OK : LASER_LOG_STATUS_FAILED));
    }
}
