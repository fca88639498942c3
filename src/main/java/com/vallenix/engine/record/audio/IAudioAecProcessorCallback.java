/*
 * Receives mixed output frames, file-creation failures and a final flag telling whether mixing
 * produced valid data.
 */
package com.vallenix.engine.record.audio;

public interface IAudioAecProcessorCallback {
    void onAudioAecProcessedData(AudioFrame newPaf);

    void onAudioAecProcessFailed(int errCode, String msg);

    void onAudioAecProcessComplete(boolean hasValidData);

    int onDelayEvent(int delayMs);


}
