package com.velvovan.engine.api;

import androidx.annotation.NonNull;

/**
 * A real-time room client of the engine: enter and leave a room, publish and subscribe media
 * tracks, and send user or broadcast data. Calls return the engine's result code.
 */
public abstract class YLRtcClient {
    public abstract int enterRoom(YLRtcClientConfig client_config, YLRtcClientEventsListener listener);

    public abstract int leaveRoom();

    public abstract int publish(YLMediaTrack track);

    public abstract int unpublish(YLMediaTrack track);

    public abstract int subscribe(YLMediaTrack track);

    public abstract int unsubscribe(YLMediaTrack track);

    public abstract int sendUserData(@NonNull byte[] data);

    public abstract int sendRadioData(@NonNull byte[] data);
}
