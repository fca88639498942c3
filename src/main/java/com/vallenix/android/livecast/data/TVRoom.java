/*
 * Read-only model of one room: id, title, start and end times, a status code and a time
 * description, all boxed and nullable because they come straight from deserialization.
 */
package com.vallenix.android.livecast.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class TVRoom extends BaseData {

    @Nullable
    private Integer roomId;

    @Nullable
    private String roomTitleDesc;

    @Nullable
    private Long startTime;

    @Nullable
    private Long endTime;

    /**
     * Kept as the raw integer code; nothing here maps it to a TVRoomStatus constant.
     */
    @Nullable
    private Integer roomStatus;

    @Nullable
    private String timeDesc;

    @Nullable
    public final Long getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final Integer getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final Integer getRoomStatus() {
        return this.roomStatus;
    }

    @Nullable
    public final String getRoomTitleDesc() {
        return this.roomTitleDesc;
    }

    @Nullable
    public final Long getStartTime() {
        return this.startTime;
    }

    @Nullable
    public final String getTimeDesc() {
        return this.timeDesc;
    }
}
