/*
 * Lifecycle calls for the processor plus entry points for chunks of recorded microphone and
 * speaker PCM.
 */
package com.vallenix.engine.record.audio;

public interface IAudioAecProcessor {

    void start();

    void stop();

    void destroy();

    void onRecordedPcmData(byte[] pcmData, int offset, int length);

    void onSpeakerPcmData(byte[] pcmData, int offset, int length);


}
