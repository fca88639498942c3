/*
 * Filters out clicks that come too soon after the last accepted one, comparing wall-clock time
 * with a threshold that defaults to 300 ms.
 */
package com.vallenix.zebra.live.util;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FastClickRecognizer {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final long DEFAULT_FAST_CLICK_THRESHOLD_IN_MS = 300L;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private long lastClickTimeStamp;
    private final long thresholdInMs;

    public FastClickRecognizer() {
        this(0L, 1, null);
    }

    /**
     * Only accepted clicks move the timestamp. With a 300 ms threshold, taps at t, t+200 and t+350
     * accept the first and third, since 350 is measured from t. The stamp starts at 0, so the
     * first call passes.
     */
    public final boolean isNormalClickOnClick() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooFast = currentTimeMillis - lastClickTimeStamp < thresholdInMs;
        if (tooFast) {
            return false;
        }
        lastClickTimeStamp = currentTimeMillis;
        return true;
    }

    public FastClickRecognizer(long thresholdInMs) {
        this.thresholdInMs = thresholdInMs;
    }

    // bit 0 of the mask selects the default threshold
    public FastClickRecognizer(long thresholdInMs, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? DEFAULT_FAST_CLICK_THRESHOLD_IN_MS : thresholdInMs);
    }
}
