/*
 * Names the two reconnect strategies a WebSocket context can use: CONSTANT and FIBONACCI.
 */
package com.zensazo.android.common.network.websocket;

public enum WebSocketContext$ReconnectStrategy {
    CONSTANT,
    FIBONACCI;

    private WebSocketContext$ReconnectStrategy() {}
}
