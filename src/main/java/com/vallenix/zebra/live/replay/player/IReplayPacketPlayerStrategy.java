/*
 * Defines a replay player strategy as a predicate over ReplayPacketProducer plus a list of
 * ReplayDataType values, and a Factory that picks the strategy for a room. The factory reads the
 * room bundle's slim-replay flag and, for slim rooms, the slim-with-video flag of the episode
 * replay info.
 */
package com.vallenix.zebra.live.replay.player;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.replay.player.stream.ReplayPacketProducer;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public interface IReplayPacketPlayerStrategy {

    @NotNull Function1<ReplayPacketProducer, Boolean> getPredicateAvailableProducer();

    @NotNull ArrayList<ReplayDataType> getInitializedTypes();


    final class Factory {
        @NotNull
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        /**
         * Static, so it is called on Factory directly and INSTANCE is not needed for it.
         */
        @NotNull
        public static final DefaultReplayPacketPlayerStrategy create(@NotNull RoomInterface<?> roomInterface) {
            Intrinsics.checkParameterIsNotNull(roomInterface, "roomInterface");
            if (roomInterface.getRoomBundle().isSlimReplay()) {
                EpisodeReplayInfo episodeReplayInfo =
                        roomInterface.getRoomExtra().getReplaySetting().getEpisodeReplayInfo();
                Boolean slimWithVideo = episodeReplayInfo != null ? episodeReplayInfo.isSlimReplayWithVideo() : null;
                // For a slim room the episode info and its flag must both be present; if either is
                // null this check throws instead of falling back to another strategy.
                Intrinsics.checkNotNull(slimWithVideo);
                if (slimWithVideo) {
                    return new SlimWithVideoReplayPacketPlayerStrategy();
                }
            }
            // Reached for non-slim rooms and for slim rooms without video; the slim subclass is
            // returned through the DefaultReplayPacketPlayerStrategy type.
            return roomInterface.getRoomBundle().isSlimReplay() ?
                    new SlimReplayPacketPlayerStrategy() : new DefaultReplayPacketPlayerStrategy();
        }
    }
}
