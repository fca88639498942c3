/*
 * Sink that receives each audio frame a mixer produces.
 */
package com.vallenix.engine.record.audio;

public interface IAudioTarget {
    void newAudioDataReady(AudioFrame frame);
}
