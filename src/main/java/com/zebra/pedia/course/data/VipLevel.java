/*
 * Three membership levels ordered by code, with no VIP at 0, trial at 1 and VIP at 2, read through
 * getValue.
 */
package com.zebra.pedia.course.data;

public enum VipLevel {
    NO_VIP(0),
    TRIAL_VIP(1),
    VIP(2);
    
    private final int value;

    private VipLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
