/*
 * Pairs the pack and book resource kinds with integer codes 1 and 2, returned by getValue.
 */
package com.zebra.pedia.home.preorder.data;

public enum ResourceType {
    PACK(1),
    BOOK(2);
    private final int value;

    ResourceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
