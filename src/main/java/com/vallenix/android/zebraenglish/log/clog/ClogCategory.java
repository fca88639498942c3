/*
 * Maps each log category to a fixed integer code, which getValue returns.
 */
package com.vallenix.android.zebraenglish.log.clog;

public enum ClogCategory {
    TUTOR(1),
    CONAN(2),
    AI_ORAL(13);

    private final int value;

    ClogCategory(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
