/*
 * A package-private pair of record types whose integer codes, 0 and 1, getCode returns.
 */
package com.vallenix.android.encyclopedia.ai;

enum WebRecordType {
    LOCAL_BEEP_ERASE(0),
    SERVER_BEEP_ERASE(1);

    private final int code;

    public final int getCode() {
        return this.code;
    }

    WebRecordType(int code) {
        this.code = code;
    }
}
