/*
 * Groups the connection states and reconnect-delay strategies that WebSocketClient keeps and
 * reads.
 */
package com.vallenix.android.network.websocket;

public interface IWebSocketContext {
    enum State {
        /**
         * 空闲状态
         */
        CLOSED,
        /**
         * 连接中
         */
        CONNECTING,
        /**
         * 已连上
         */
        CONNECTED
    }

    /**
     * CONSTANT waits one second before each retry; FIBONACCI lengthens the wait per attempt.
     */
    enum ReconnectStrategy {
        CONSTANT,
        FIBONACCI
    }
}
