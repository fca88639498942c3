/*
 * Room status constants, each carrying the integer the data uses, which getValue returns for
 * comparison with raw codes.
 */
package com.vallenix.android.livecast.data;

public enum TVRoomStatus {
    /**
     * 未创建 0
     */
    UNCREATED(0),

    /**
     * 已创建 1
     */
    CREATED(1),

    /**
     * 已开播 2
     */
    OPEN(2),

    /**
     * 回放准备中 4
     */
    PLAYBACK_READY(4),
    ;

    private final int value;

    TVRoomStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
