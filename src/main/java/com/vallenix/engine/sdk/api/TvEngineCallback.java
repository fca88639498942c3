package com.vallenix.engine.sdk.api;

/**
 * Events of the TV room engine: its command and radio channels, entering the room, errors, playback
 * and the messages received.
 */
public interface TvEngineCallback extends VolumeStreamChangedCallback {
    void onCommandConnecting();

    void onCommandConnected();

    void onCommandReconnecting(String reason);

    void onEnterRoom(int errorCode, int subCode);

    void onError(int errorCode, int subCode);

    void onRadioChannelConnecting();

    void onRadioChannelConnected();

    void onRadioMessage(byte[] data);

    void onUserData(byte[] data);

    void onServerTimestampOffset(long timestamp);

    void onPrepared();

    void onBufferingBegin(int progress);

    void onBufferingEnd();

    void onFrameReceived(long frameIndex);

    void onComplete();
}
