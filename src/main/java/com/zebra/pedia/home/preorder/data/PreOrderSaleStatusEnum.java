/*
 * Lists four pre-order sale statuses, each tied to an integer code from 1 to 4 returned by
 * getValue.
 */
package com.zebra.pedia.home.preorder.data;

public enum PreOrderSaleStatusEnum {
    SALEABLE(1),
    EXCHANGEABLE(2),
    SUBSCRIBE(3),
    UNSUBSCRIBE(4);
    private final int value;

    PreOrderSaleStatusEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

}
