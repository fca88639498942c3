/*
 * Notified when the first audio frame and the first video frame are rendered, each with an int
 * code.
 */
package com.vallenix.engine.sdk.api;

public interface MediaPlayerFirstFrameCallback {
    void OnFirstAudioFrameRendered(int r);
    void OnFirstVideoFrameRendered(int r);
}
