/*
 * Enumerates alpha layouts with integer codes, and fromInt maps a code back to its constant.
 */
package com.vallenix.engine.render.base;

public enum AlphaType {
    NONE(0),
    ALPHA_LEFT(1),
    ALPHA_TOP(2),

    ;

    public final int value;

    AlphaType(int value) {
        this.value = value;
    }

    ;

    /**
     * Unknown codes fall back to NONE, so a code of 5 returns NONE.
     */
    public static AlphaType fromInt(int value) {
        for (AlphaType alphaType : AlphaType.values()) {
            if (alphaType.value == value) {
                return alphaType;
            }
        }
        return NONE;
    }
}
