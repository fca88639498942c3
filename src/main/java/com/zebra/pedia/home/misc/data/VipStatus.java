package com.zebra.pedia.home.misc.data;

/**
 * Three membership states, each carrying a fixed integer code from 1 to 3.
 */
public enum VipStatus {
    NORMAL(1),
    EXPIRE(2),
    VIP(3);

    VipStatus(int code){
        this.code = code;
    }

    private final int code;

    public final int getCode() {
        return code;
    }
}
