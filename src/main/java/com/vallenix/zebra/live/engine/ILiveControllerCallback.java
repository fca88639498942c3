/*
 * Listener for live-session events: prepare and stop, buffering, server clock offset, and the
 * connection states of the UDP, TCP and radio channels.
 */
package com.vallenix.zebra.live.engine;

public interface ILiveControllerCallback extends IBaseControllerCallback {
    void onPrepared();

    void onStop();

    void onVideoKeyframeReceived(long timestamp);

    void onServerTimestampOffset(long offsetInMS);

    void onBufferingBegin(int percent);

    void onBufferingEnd();

    void onConnected();

    void onUDPConnected();

    void onUDPConnecting();

    void onTCPConnected();

    void onTCPConnecting();

    void onRadioConnected();

    void onRadioConnecting();
}
