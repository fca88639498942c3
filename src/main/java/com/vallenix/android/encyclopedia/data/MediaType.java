/*
 * Kinds of media (image, video, GIF), each tied to an integer code from 0 to 2 that getValue
 * returns.
 */
package com.vallenix.android.encyclopedia.data;

public enum MediaType {
    IMAGE(0),
    VIDEO(1),
    GIF(2);

    private final int value;

    private MediaType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
