/*
 * VIP levels ordered by code: NO_VIP 0, TRIAL_VIP 1, VIP 2.
 */
package com.vallenix.android.encyclopedia.data;

public enum VipLevel {
    NO_VIP(0),
    TRIAL_VIP(1),
    VIP(2);

    private final int value;

    VipLevel(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
