/*
 * Maps integer page type codes to enum constants and back. Codes are assigned explicitly and do
 * not follow declaration order, so ordinal() cannot stand in for toInt().
 */
package com.vallenix.zebra.live.data;

import java.util.HashMap;
import java.util.Map;

public enum  PageType {
    UNKNOWN(0),
    PDF(1),
    AUDIO_PDF(2),
    WEB_APP_ORAL(3),
    WEB_APP(6),
    MAJOR_REVARD(4),
    WARM_UP(5),
    VIDEO_PDF(7),
    PRESENTATION(8),
    PRONUNCIATION(9),
    TASK_PAGE(10),
    PLOT_PAGE(11),
    PHOTO_TIME(12);

    /**
     * Filled once in the static block after all constants exist; every code is unique, so no entry
     * is overwritten.
     */
    private static final Map<Integer, PageType> INT2VALUE = new HashMap<>();
    static {
        for (PageType value : PageType.values()) {
            INT2VALUE.put(value.toInt(), value);
        }
    }

    private final int value;

    PageType(int value) {
        this.value = value;
    }

    public static PageType fromInt(int value) {
       // Any code without a constant, such as 13 or -1, yields UNKNOWN rather than null.
       return INT2VALUE.containsKey(value) ? INT2VALUE.get(value) : UNKNOWN;
    }

    public int toInt() {
        return value;
    }
}
