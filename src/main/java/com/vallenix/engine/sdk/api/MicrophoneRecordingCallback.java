package com.vallenix.engine.sdk.api;

/**
 * Receives the microphone's recorded audio, as PCM or as encoded frames.
 */
public interface MicrophoneRecordingCallback {
    void onMicrophoneRecordedPcmData(byte[] data, int deviceType);

    void onMicrophoneRecordedAacData(byte[] data, int length, int deviceType);

    void onMicrophoneRecordedIsacData(byte[] data, int length, int deviceType);

    void onMicrophoneRecordedOpusData(byte[] data, int length, int deviceType);

    void onNoSpeechTimeoutEvent();
}
