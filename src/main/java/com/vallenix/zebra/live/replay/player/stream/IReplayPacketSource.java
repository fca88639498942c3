/*
 * Per replay data type, reports how many chunks exist, returns one chunk's packets by index
 * (nullable), and finds the index of the chunk holding a given npt.
 */
package com.vallenix.zebra.live.replay.player.stream;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.replay.player.data.ReplayPacket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IReplayPacketSource {
    int getChunkCount(@NotNull ReplayDataType replayDataType);

    @Nullable
    ReplayPacket[] readChunkPackets(@NotNull ReplayDataType replayDataType, int chunkIndex);

    int findChunkIndex(@NotNull ReplayDataType replayDataType, long npt);
}
