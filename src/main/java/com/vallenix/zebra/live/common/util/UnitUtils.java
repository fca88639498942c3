package com.vallenix.zebra.live.common.util;

import java.util.Locale;

/**
 * Sizes for the room's download texts.
 */
public final class UnitUtils {

    private UnitUtils() {
    }

    /**
     * A byte count as text: bytes below 1 KB, else KB or MB with one decimal.
     */
    public static String getSizeDownload(long bytes) {
        if (bytes < 1024L) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024L) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024.0));
    }
}
