/*
 * Notified with the new VAD status each time it changes.
 */
package com.vallenix.engine.sdk.api;

/**
 * vad 状态变化回调接口
 */
public interface AudioVadStatusCallback {
    void onAudioVadStatusChange(int audioVadStatus);
}
