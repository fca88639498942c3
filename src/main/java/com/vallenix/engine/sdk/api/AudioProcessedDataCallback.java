/*
 * Delivers processed audio as PCM or AAC bytes with millisecond timestamps, plus completion and
 * detected-event notices.
 */
package com.vallenix.engine.sdk.api;

public interface AudioProcessedDataCallback {
    void onProcessedPCMData(byte[] data, int timeStampMs);

    void onProcessedAACData(byte[] data, int offset, int timeStampMs);

    /**
     * 音频流处理结束
     */
    void onAudioStreamProcessCompleted();

    void onAudioEventDetected(int eventType, int processType);
}
