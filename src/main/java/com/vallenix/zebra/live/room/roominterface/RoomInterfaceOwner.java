/*
 * Implemented by modules that take a RoomInterface; RoomModuleProcessor calls inject on each such
 * annotated module.
 */
package com.vallenix.zebra.live.room.roominterface;

import com.vallenix.zebra.live.common.interfaces.UnProguard;

public interface RoomInterfaceOwner extends UnProguard {
    <T extends IRoom> RoomInterface<T> getRoomInterface();

    <T extends IRoom> void inject(RoomInterface<T> roomInterface);
}
