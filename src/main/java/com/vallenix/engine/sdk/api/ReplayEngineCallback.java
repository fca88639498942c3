package com.vallenix.engine.sdk.api;

/**
 * Events of the replay engine: the audio stream type and each received video frame of a user's track.
 */
public interface ReplayEngineCallback extends VolumeStreamChangedCallback {
    void onVideoFrameReceived(int userId, int videoTrackType);
}
