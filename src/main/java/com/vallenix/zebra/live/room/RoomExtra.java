/*
 * Groups per-room extras: the replay, common and status settings objects are created once in the
 * constructor and never replaced, next to a mutable start time.
 */
package com.vallenix.zebra.live.room;

import org.jetbrains.annotations.NotNull;

public final class RoomExtra {
    @NotNull
    private final RoomCommonSetting commonSetting;
    @NotNull
    private final RoomReplaySetting replaySetting;
    @NotNull
    private final RoomStatus roomStatus;
    /**
     * Zero until setStartTime is called.
     */
    private long startTime;

    public RoomExtra() {
        this.replaySetting = new RoomReplaySetting();
        this.commonSetting = new RoomCommonSetting();
        this.roomStatus = new RoomStatus();
    }

    @NotNull
    public final RoomCommonSetting getCommonSetting() {
        return this.commonSetting;
    }

    @NotNull
    public final RoomReplaySetting getReplaySetting() {
        return this.replaySetting;
    }

    @NotNull
    public final RoomStatus getRoomStatus() {
        return this.roomStatus;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
