package com.vallenix.engine.client.command;

/**
 * callback for command client
 */

public interface CommandClientCallback {
    /**
     * connected to command channel success
     */
    void onCommandConnected();

    /**
     * command channel is connecting
     */
    void onCommandConnecting();

    /**
     * connected interrupted
     */
    void onCommandDisconnected(int disconnectMethod, int code, String message, int originCode);

    /**
     * command channel is reconnecting
     * @param reason string
     */
    void onCommandReconnecting(String reason);

    /**
     * connected to radio channel success
     */
    void onRadioChannelConnected();

    /**
     * radio channel is connecting
     */
    void onRadioChannelConnecting();

    /**
     * async message callback
     * @param radioMessage byte array
     */
    void onRadioMessage(byte[] radioMessage);

    /**
     * callback for server timestamp offset
     * @param offset offset between server and client
     */
    void onServerTimestampOffset(long offset);

    /**
     * response message
     * @param message byte array
     */
    void onUserData(byte[] message);
}
