/*
 * Enumerates web-app activity animation directions, each paired with an integer code read through
 * getValue; FROM_DOWN carries 1.
 */
package com.vallenix.android.zebraenglish.webapp.data;

public enum WebAppActivityAnimDirection {

    FROM_DOWN(1);

    private final int value;

    WebAppActivityAnimDirection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
