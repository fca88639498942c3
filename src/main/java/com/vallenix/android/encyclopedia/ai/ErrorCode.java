/*
 * Gives each error category a fixed integer code, 1 to 4, read with getCode.
 */
package com.vallenix.android.encyclopedia.ai;

public enum ErrorCode {
    NETWORK(1),
    RECORD(2),
    PERMISSION(3),
    TIMEOUT(4);

    private final int code;

    public final int getCode() {
        return this.code;
    }

    ErrorCode(int code) {
        this.code = code;
    }

}
