/*
 * Status codes in steps of 100, from NotVip at 100 to LossVip at 600, returned by getValue.
 */
package com.vallenix.android.encyclopedia.data;

public enum VipStatusEnum {
    // vip状态
    NotVip(100),
    Vip(200),
    RenewVip(300),
    WillExpire(400),
    RecallVip(500),
    LossVip(600);

    private final int value;

    VipStatusEnum(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
