/*
 * A packet queue read by npt: peek and poll the head, reset to an npt, close, and log a snapshot.
 */
package com.vallenix.zebra.live.replay.player.stream;

import com.vallenix.zebra.live.replay.player.data.ReplayPacket;

import org.jetbrains.annotations.NotNull;

public interface IReplayPacketStream {
    void close();

    boolean isAvailable();

    @NotNull
    ReplayPacket peek();

    @NotNull
    ReplayPacket poll();

    void reset(long npt);

    void snapshot();
}
