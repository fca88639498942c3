/*
 * Offline download states coded 0 to 5, with a static map from each code back to its status. The
 * map is built once when the enum class initializes, after all the constants exist. It is exposed
 * through the static accessor, while the Companion holds no state.
 */
package com.zebra.pedia.course.data;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum OfflineDownloadStatus {
    NOT_DOWNLOADED(0),
    WAITING(1),
    DOWNLOADING(2),
    PAUSED(3),
    DOWNLOADED(4),
    FAILED(5);
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Map<Integer, OfflineDownloadStatus> map;
    private final int value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    // Lookup table from numeric value to status
    static {
        OfflineDownloadStatus[] statuses = values();
        // The expected-size capacity is raised to 16 when it is smaller, which is the case for
        // these six entries.
        int capacity = kotlin.collections.MapsKt.mapCapacity(statuses.length);
        Map<Integer, OfflineDownloadStatus> statusMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (OfflineDownloadStatus offlineDownloadStatus : statuses) {
            // Keys keep declaration order, and because every code is distinct each put adds a new
            // entry.
            statusMap.put(Integer.valueOf(offlineDownloadStatus.value), offlineDownloadStatus);
        }
        map = statusMap;
    }

    private OfflineDownloadStatus(int value) {
        this.value = value;
    }

    public static final Map access$getMap$cp() {
        return map;
    }

    public final int getValue() {
        return this.value;
    }
}
