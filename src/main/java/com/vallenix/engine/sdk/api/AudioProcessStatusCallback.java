/*
 * Receives audio processing events as an event type paired with a processor type, and a notice
 * when stream processing completes.
 */
package com.vallenix.engine.sdk.api;

/**
 * 音频处理状态回调.
 */
public interface AudioProcessStatusCallback {
    int AUDIO_PROCESSOR_TYPE_BEEPCANCEL = 1;
    int EVENT_AEC_ESTMATION_DETECT = 0;
    int EVENT_MIC_AEC_ERASE_GRAB_READ = 1;
    int EVENT_AEC_UPDATE_SPEAKER_GAIN = 2;

    void onAudioEventDetected(int eventType, int processorType);
    void onAudioStreamProcessCompleted();
}
