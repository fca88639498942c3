package com.vallenix.engine.sdk.api;

/**
 * Receives each encoded microphone AAC frame, with its 7-byte ADTS header.
 */
public interface AACDataCallback {
    void onMicphoneAACData(byte[] data);
}
