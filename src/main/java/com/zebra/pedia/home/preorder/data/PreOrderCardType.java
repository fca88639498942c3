/*
 * Enumerates the four pre-order card kinds, each tied to a fixed integer code returned by getType.
 */
package com.zebra.pedia.home.preorder.data;

public enum PreOrderCardType {
    VIEW(1),
    SUBSCRIBE(2),
    SUBSCRIBED(3),
    WAIT(4);
    private final int type;

    PreOrderCardType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
