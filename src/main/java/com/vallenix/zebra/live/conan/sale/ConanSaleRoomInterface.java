/*
 * Bundles a sale room with its per-room helpers: a RoomBundle wrapping the Android Bundle passed
 * in, a message handler, an extras holder and a mediator. All four helpers are created once in the
 * constructor and exposed through getters, and the room itself is created at field initialization.
 * onDestroy delegates to release, which releases only the message handler.
 */
package com.vallenix.zebra.live.conan.sale;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.zebra.live.room.RoomBundle;
import com.vallenix.zebra.live.room.RoomExtra;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import com.vallenix.zebra.live.service.RoomMediator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConanSaleRoomInterface implements RoomInterface<ConanSaleRoom> {
    @NotNull
    private final ConanSaleRoom baseRoom = new ConanSaleRoom();

    @NotNull
    private final RoomBundle roomBundle;

    @NotNull
    private final RoomMessageHandler roomMessageHandler;

    @NotNull
    private final RoomExtra roomExtra;

    @NotNull
    private final RoomMediator roomMediator;

    public ConanSaleRoomInterface(@Nullable Bundle bundle) {
        // The incoming Bundle is passed to RoomBundle as it is, even when null.
        this.roomBundle = new RoomBundle(bundle);
        this.roomMessageHandler = new RoomMessageHandler();
        this.roomExtra = new RoomExtra();
        this.roomMediator = new RoomMediator();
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

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        release();
    }

    @Override
    public void release() {
        roomMessageHandler.release();
    }

    public final boolean valid() {
        // Validity depends only on the episode id read through the bundle wrapper: an id of 0 or
        // any negative id gives false, while an id of 12 gives true.
        return roomBundle.getEpisodeId() > 0;
    }

    @NotNull
    @Override
    public ConanSaleRoom getRoom() {
        return baseRoom;
    }
}
