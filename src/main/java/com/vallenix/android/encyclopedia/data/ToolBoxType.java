/*
 * Toolbox entry kinds with integer codes 1 to 6, plus 999 for GIFT, which sits apart from that
 * consecutive range.
 */
package com.vallenix.android.encyclopedia.data;

public enum ToolBoxType {
    CARD(1),
    QUOTE(2),
    MIND_MAP(3),
    LABORATORY(4),
    MEDAL_HALL(5),
    CONSECUTIVE_LEARNING(6),
    GIFT(999);

    private final int value;

    ToolBoxType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
