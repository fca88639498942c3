/*
 * Listener for a multi-device client, covering state changes, incoming byte payloads and the peer
 * camera's availability.
 */
package com.vallenix.engine.sdk.api;

public interface MultiDeviceClientStateListener {

    /**
     * The codes are 0, 1, 2, 4, 5 and 6; no constant holds 3.
     */
    enum MultiDeviceClientState {
        kClientCONNECTING(0),
        kClientDisconnected(1),
        kClientReconnecting(2),
        kClientConnected(4),
        kClientPostIPFailed(5),
        kClientRemoteDeviceReady(6);

        private final int value;

        MultiDeviceClientState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans all constants linearly. For example, fromInt(4) returns kClientConnected, while
         * fromInt(3) or any other unlisted code throws IllegalArgumentException instead of
         * returning null.
         */
        public static MultiDeviceClientState fromInt(int value) {
            for (MultiDeviceClientState state : MultiDeviceClientState.values()) {
                if (state.getValue() == value) {
                    return state;
                }
            }
            throw new IllegalArgumentException("Invalid integer value: " + value);
        }
    }

    // 当状态改变时回调;
    void OnMultiDeviceClientStateChanged(MultiDeviceClientState state);

    // 收到敝端的消息;
    void OnMultiDeviceClientData(byte[] data);

    // 对端摄像头可用状态回调
    void OnMultiDeviceClientCameraAvailable(boolean isH265);
}
