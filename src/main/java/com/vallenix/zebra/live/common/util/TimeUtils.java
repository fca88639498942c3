package com.vallenix.zebra.live.common.util;

import com.vallenix.zebra.live.common.LiveCommonModule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock readings and the time texts the live screens show.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * The clock synced with the server, as the host app keeps it.
     */
    public static long getSyncTimeMillis() {
        return LiveCommonModule.supports().getSyncTime();
    }

    /**
     * Whole seconds passed since startTime (ms).
     */
    public static long getDurationInSec(long startTime) {
        return (getNowTime() - startTime) / 1000;
    }

    /**
     * A duration in ms as "mm:ss"; minutes go past 59 rather than adding hours.
     */
    public static String formatDurationInMsToMinute(long durationInMs) {
        long seconds = Math.max(durationInMs, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A time of day (ms since the epoch) as "HH:mm".
     */
    public static String formatHHmm(long timeInMs) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeInMs));
    }
}
