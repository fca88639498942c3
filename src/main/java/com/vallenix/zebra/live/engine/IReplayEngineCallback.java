/*
 * Replay engine callback with raw byte payloads. Its constants are the msg.what codes that
 * BaseReplayController.notifyCallback turns back into IReplayControllerCallback calls.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.engine.sdk.api.ReplayEngineCallback;

import java.util.List;

public interface IReplayEngineCallback extends ReplayEngineCallback {

    int CALLBACK_ON_USER_DATA = 1000;
    int CALLBACK_ON_ERROR = 1001;
    int CALLBACK_ON_VIDEO_FRAME_RECEIVED = 1002;
    int CALLBACK_ON_RADIO = 1003;
    /**
     * Dispatch matches on value, so 3005 for simulated-room radio being out of sequence after 3004
     * has no effect.
     */
    int CALLBACK_ON_SYNC_MEDIA = 3001;
    int CALLBACK_ON_SROOM = 3002;
    int CALLBACK_ON_SROOM_RADIO = 3005;
    int CALLBACK_ON_REPLAY_LOADING_STATUS = 3003;
    int CALLBACK_ON_MEDIA_INFO = 3004;

    void onUserData(byte[] jsonString);

    void onError(int err, int stats);

    void onRadio(byte[] jsonString);

    void onSimulatedRoom(List<byte[]> list);

    void onSimulatedRoomRadio(List<byte[]> list);

    void onSyncMedia();

    void onReplayLoadingStatus(boolean loaded);

    void onMediaInfo(MediaInfo mediaInfo);
}
