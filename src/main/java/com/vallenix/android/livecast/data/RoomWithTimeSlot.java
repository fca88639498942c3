/*
 * Read-only model that pairs a time slot label with its TVRoom list; both come from
 * deserialization and either may be null, so callers check before iterating.
 */
package com.vallenix.android.livecast.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 合并房间数据接口返回数据Model类
 */
public final class RoomWithTimeSlot extends BaseData {

    @Nullable
    private String timeSlot;

    @Nullable
    private List<TVRoom> rooms;

    @Nullable
    public final List<TVRoom> getRooms() {
        return this.rooms;
    }

    @Nullable
    public final String getTimeSlot() {
        return this.timeSlot;
    }
}
