/*
 * Bundles a live and a replay frogger built from one numeric room id, which is converted to its
 * decimal string, so 42 becomes "42" for both.
 */
package com.vallenix.zebra.live.module.large.sale;

import org.jetbrains.annotations.NotNull;

public final class SaleFrogger {

    @NotNull
    private final LiveSaleFrogger live;

    @NotNull
    private final ReplaySaleFrogger replay;

    private final int roomId;

    @NotNull
    public final LiveSaleFrogger getLive() {
        return live;
    }

    @NotNull
    public final ReplaySaleFrogger getReplay() {
        return replay;
    }

    public final int getRoomId() {
        return roomId;
    }

    public SaleFrogger(int roomId) {
        super();
        this.roomId = roomId;
        this.live = new LiveSaleFrogger(String.valueOf(roomId));
        this.replay = new ReplaySaleFrogger(String.valueOf(roomId));
    }
}
