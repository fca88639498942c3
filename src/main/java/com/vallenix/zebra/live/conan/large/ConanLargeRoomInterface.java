/*
 * Builds and owns the objects of a single large room from its launch arguments: the bundle, the
 * message handler, the extra data, the mediator and the ConanLargeRoom. All of them are created
 * once in the constructor and returned by the getters without change. On lifecycle destroy it
 * calls release, and release frees only the message handler. valid checks that the bundle has a
 * usable episode id.
 */
package com.vallenix.zebra.live.conan.large;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.zebra.live.room.RoomBundle;
import com.vallenix.zebra.live.room.RoomExtra;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import com.vallenix.zebra.live.service.RoomMediator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConanLargeRoomInterface implements RoomInterface<ConanLargeRoom> {

    @NotNull
    private final RoomBundle roomBundle;

    @NotNull
    private final RoomMessageHandler roomMessageHandler;

    @NotNull
    private final RoomExtra roomExtra;

    @NotNull
    private final RoomMediator roomMediator;

    @NotNull
    private final ConanLargeRoom baseRoom;

    /**
     * The Bundle may be null and is handed straight to RoomBundle. Each other member is a new,
     * empty instance.
     */
    public ConanLargeRoomInterface(final @Nullable Bundle args) {
        roomBundle = new RoomBundle(args);
        roomMessageHandler = new RoomMessageHandler();
        roomExtra = new RoomExtra();
        roomMediator = new RoomMediator();
        baseRoom = new ConanLargeRoom();
    }

    @NotNull
    @Override
    public RoomBundle getRoomBundle() {
        return roomBundle;
    }

    @NotNull
    @Override
    public RoomExtra getRoomExtra() {
        return roomExtra;
    }

    @NotNull
    @Override
    public RoomMediator getRoomMediator() {
        return roomMediator;
    }

    @NotNull
    @Override
    public RoomMessageHandler getRoomMessageHandler() {
        return roomMessageHandler;
    }

    /**
     * Runs through the same path as a direct release call.
     */
    @Override
    public void onDestroy(@NotNull final LifecycleOwner owner) {
        release();
    }

    /**
     * Only the message handler is released. The bundle, extra data, mediator and room stay
     * referenced.
     */
    @Override
    public void release() {
        roomMessageHandler.release();
    }

    /**
     * True only when the episode id is positive. For example, an id of 0 or any negative id
     * returns false.
     */
    public final boolean valid() {
        return roomBundle.getEpisodeId() > 0;
    }

    @NotNull
    @Override
    public ConanLargeRoom getRoom() {
        return baseRoom;
    }
}
