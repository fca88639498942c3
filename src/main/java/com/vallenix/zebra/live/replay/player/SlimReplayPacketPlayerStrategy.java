/*
 * Replay strategy that inherits everything from the default strategy except its initialized data
 * types: user data, audio RTP and RTCP, and radio data, with no video type.
 */
package com.vallenix.zebra.live.replay.player;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.CollectionUtils3;

public final class SlimReplayPacketPlayerStrategy extends DefaultReplayPacketPlayerStrategy {
    @NotNull
    private final ArrayList<ReplayDataType> initializedTypes = CollectionUtils3.arrayListOf(new ReplayDataType[]
            {ReplayDataType.USER_DATA, ReplayDataType.AUDIO_RTP, ReplayDataType.AUDIO_RTCP, ReplayDataType.RADIO_DATA});

    @Override
    @NotNull
    public ArrayList<ReplayDataType> getInitializedTypes() {
        return this.initializedTypes;
    }
}
