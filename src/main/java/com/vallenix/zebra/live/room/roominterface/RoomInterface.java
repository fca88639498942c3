/*
 * Gives room modules typed access to one room's shared objects, and as a DefaultLifecycleObserver
 * it can be added to a Lifecycle. RoomModuleProcessor registers modules with its message handler
 * and mediator.
 */
package com.vallenix.zebra.live.room.roominterface;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.vallenix.zebra.live.room.RoomBundle;
import com.vallenix.zebra.live.room.RoomExtra;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.vallenix.zebra.live.service.RoomMediator;

public interface RoomInterface<T extends IRoom> extends DefaultLifecycleObserver {

    RoomBundle getRoomBundle();

    T getRoom();

    RoomMessageHandler getRoomMessageHandler();

    RoomExtra getRoomExtra();

    RoomMediator getRoomMediator();

    /**
     * 释放RoomInterface相关资源，不再可用。
     */
    void release();
}
