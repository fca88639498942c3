/*
 * Callback passed to EngineSdk.enterLiveRoom and enterLiveReplayRoom. It reports command-channel,
 * media and radio connection states, the room-entry result, the offset from server time in
 * milliseconds, received video frame sizes, and raw user-data and radio-message bytes.
 * Implementers must also supply the methods of YLDeviceCallback and VolumeStreamChangedCallback.
 */
package com.vallenix.engine.sdk.api;

public interface LivePlayEngineCallback extends YLDeviceCallback, VolumeStreamChangedCallback {
    // rs状态
    void onCommandConnected();

    void onCommandDisconnected(int what, int extra, String FdpError, int timeoutReason);

    void onCommandConnecting();

    void onCommandReconnecting(String url);

    // media status
    void onMediaConnected();

    void onMediaConnecting();

    void onMediaDisconnected(boolean networkError, int what, int extra, int timeoutReason);

    void onMediaReconnecting();

    // radio status
    void onRadioChannelConnected();

    void onRadioChannelConnecting();

    // enterRoom result
    void onEnterRoom(boolean ok);

    // 与服务器时间差，毫秒
    void onServerTimestampOffset(long ms);

    void onVideoFrameReceived(int width, int height);

    void onUserData(byte[] data);

    void onRadioMessage(byte[] message);

    void onVideoSharedConnectionStateChanged(int status);

    void onAudioSharedConnectionStateChanged(int status);
}
