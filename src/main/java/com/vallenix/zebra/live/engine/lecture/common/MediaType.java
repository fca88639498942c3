/*
 * Maps integer media codes to media types. Lookup goes through a map filled once in static
 * initialization, and fromInt never returns null.
 */
package com.vallenix.zebra.live.engine.lecture.common;

import java.util.HashMap;
import java.util.Map;

public enum MediaType {
    UNKNOWN(0), VIDEO(1), AUDIO(2);

    private final int value;
    private static final Map<Integer, MediaType> INT2VALUE = new HashMap<>();
    static {
        for (MediaType role : MediaType.values()) {
            INT2VALUE.put(role.toInt(), role);
        }
    }

    private MediaType(int value) {
        this.value = value;
    }

    /**
     * Codes outside the map yield UNKNOWN, so fromInt(5) returns UNKNOWN rather than null.
     */
    public static MediaType fromInt(int v) {
        if (INT2VALUE.containsKey(v)) {
            return INT2VALUE.get(v);
        } else {
            return UNKNOWN;
        }
    }

    public int toInt() {
        return value;
    }
}
