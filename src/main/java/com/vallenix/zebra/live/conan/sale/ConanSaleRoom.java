/*
 * A sale room whose info is supplied through updateRoomInfo, which forwards it to the base setter,
 * while the room-status getRoomInfo returns null regardless.
 */
package com.vallenix.zebra.live.conan.sale;

import com.vallenix.zebra.live.conan.SaleBaseRoom;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;
import com.vallenix.zebra.live.module.roomstatus.RoomStatusContract;

import org.jetbrains.annotations.Nullable;

public final class ConanSaleRoom extends SaleBaseRoom implements RoomStatusContract.IRoomStatusHandler<RoomInfo> {
    public ConanSaleRoom() {
    }

    public final void updateRoomInfo(@Nullable IRoomInfo roomInfo) {
        setSaleRoomInfo(roomInfo);
    }

    @Nullable
    @Override
    public RoomInfo getRoomInfo() {
        return null;
    }
}
