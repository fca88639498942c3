/*
 * Pairs the image and video media kinds with integer codes 1 and 2, returned by getType.
 */
package com.zebra.pedia.home.preorder.data;

public enum PreOrderMediaType {
    IMAGE(1),
    VIDEO(2);

    private final int type;

    PreOrderMediaType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
