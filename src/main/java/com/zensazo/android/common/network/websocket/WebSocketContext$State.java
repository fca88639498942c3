/*
 * Connection states of a WebSocket context: CLOSED, CONNECTING or CONNECTED.
 */
package com.zensazo.android.common.network.websocket;

public enum WebSocketContext$State {
    CLOSED,
    CONNECTING,
    CONNECTED;

    private WebSocketContext$State() {}
}
