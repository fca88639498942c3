/*
 * Pairs each video control operation with an integer code: RESUME is 1, PAUSE is 0 and INVALID is
 * -1.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

public enum VideoControlWKSOpCode {
    RESUME(1),
    PAUSE(0),
    INVALID(-1);

    private final int value;

    VideoControlWKSOpCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
