/*
 * One error hook; ReplayPacketProducer calls it when a chunk read returns null.
 */
package com.vallenix.zebra.live.replay.player.stream;

public interface IReplayPacketCallback {
    void onError();
}
