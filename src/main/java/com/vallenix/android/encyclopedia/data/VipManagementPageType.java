/*
 * Page types with the codes 1 and 7, which skip 2 to 6, so the codes differ from ordinal
 * positions.
 */
package com.vallenix.android.encyclopedia.data;

public enum VipManagementPageType {
    HD_PICTURE(1),
    VIP_EXPLORE(7);

    private final int value;

    VipManagementPageType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
