/*
 * Lists five video node character kinds, each carrying a fixed integer code from 1 to 5 that
 * getValue returns.
 */
package com.vallenix.android.zebraart.episode.data;

public enum VideoNodeCharType {
    STROKE(1),
    CHARACTER(2),
    RADICAL(3),
    IDIOM(4),
    POETRY(5);
    
    private final int value;

    private VideoNodeCharType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
