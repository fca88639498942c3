/*
 * Three float kinds with the codes 1 to 3, read through getType; no entry uses 0.
 */
package com.zebra.pedia.course.data;

public enum FloatType {
    SMALL_PACK_FLOAT(1),
    VIP_EXPIRE_FLOAT(2),
    VIP_ALERT_FLOAT(3);
    
    private final int type;

    private FloatType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
