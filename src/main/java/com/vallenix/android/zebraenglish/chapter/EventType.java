/*
 * Chapter lifecycle events, each carrying a fixed integer code from 1 to 4 that getCode returns.
 */
package com.vallenix.android.zebraenglish.chapter;

public enum EventType {
    CHAPTER_ENTER(1),
    CHAPTER_FINISHED(2),
    WEBAPP_FINISHED(3),
    CHAPTER_EXIT(4);
    
    private final int code;

    EventType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
