package com.vallenix.engine.sdk.impl;

/**
 * Data of a playout-and-microphone mix: the mixed audio, the measured delay between the two, and
 * the recorded and speaker PCM with their tap flag and size.
 */
public interface MixCallback {
    void mixCallbackData(byte[] data);

    void DelayValue(int delayInMs);

    void OnRecordedPcmData(byte[] data, int nAudioTapFlag, int nSize);

    void OnSpeakerPcmData(byte[] data, int nAudioTapFlag, int nSize);
}
