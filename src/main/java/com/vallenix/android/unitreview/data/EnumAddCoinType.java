/*
 * Maps two coin-adding modes to the int codes 0 and 1, exposed through getValue.
 */
package com.vallenix.android.unitreview.data;

public enum EnumAddCoinType {
    ADD_POINT_GRADUALLY(0),
    ADD_POINT_FINISH(1);

    private final int value;

    private EnumAddCoinType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
