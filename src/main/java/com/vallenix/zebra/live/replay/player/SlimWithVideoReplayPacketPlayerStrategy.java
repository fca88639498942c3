/*
 * Replay strategy like the slim one but with the slim video RTP and RTCP types added to user data,
 * audio and radio; the factory returns it when a slim room's episode info allows video.
 */
package com.vallenix.zebra.live.replay.player;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.CollectionUtils3;

public final class SlimWithVideoReplayPacketPlayerStrategy extends DefaultReplayPacketPlayerStrategy {
    @NotNull
    private final ArrayList<ReplayDataType> initializedTypes = CollectionUtils3.arrayListOf(new ReplayDataType[]
            {ReplayDataType.USER_DATA, ReplayDataType.AUDIO_RTP, ReplayDataType.AUDIO_RTCP, ReplayDataType.VIDEO_SLIM_RTP,
            ReplayDataType.VIDEO_SLIM_RTCP, ReplayDataType.RADIO_DATA});
    @Override
    @NotNull
    public ArrayList<ReplayDataType> getInitializedTypes() {
        return this.initializedTypes;
    }
}
