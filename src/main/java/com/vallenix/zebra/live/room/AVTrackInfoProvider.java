/*
 * Looks up and removes audio and video track info kept per engine user id, with video also keyed
 * by stream type; audio lookups are declared non-null, while video lookups and the cloned
 * StreamKey map may be null.
 */
package com.vallenix.zebra.live.room;

import com.vallenix.engine.sdk.api.AudioTrackInfo;
import com.vallenix.engine.sdk.api.VideoTrackInfo;
import com.vallenix.zebra.live.engine.conan.StreamKey;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AVTrackInfoProvider {
    @Nullable
    Map<StreamKey, VideoTrackInfo> getClonedEngineUserIdVideoMap();

    @NotNull
    AudioTrackInfo getEngineAudioTrackInfo(int userId);

    @Nullable
    VideoTrackInfo getEngineVideoTrackInfo(int userId, int streamType);

    void removeAudioTrackInfo(int userId);

    void removeVideoTrackInfo(int userId, int streamType);
}
