/*
 * Passes audio render requests on to the public callback, which always gets the same direct
 * buffer.
 */
package com.vallenix.engine.sdk.impl;

import com.vallenix.engine.sdk.api.YLAudioRenderModuleCallback;

import java.nio.ByteBuffer;

public class YLAudioRenderModuleCallbackInternal {
    public YLAudioRenderModuleCallbackInternal(YLAudioRenderModuleCallback callback, ByteBuffer directBuffer) {
        this.callback = callback;
        this.directBuffer = directBuffer;
    }

    /**
     * The callback fills directBuffer, which is cleared after each call so the next request starts
     * at position 0; with no callback the result is 0.
     */
    public int needMorePlayData(int nSamples, int nBytesPerSample, int nChannels, int samplesPerSec) {
        if (this.callback != null) {
            int res = this.callback.needMorePlayData(directBuffer, nBytesPerSample, nChannels, samplesPerSec);
            directBuffer.clear();
            return res;
        } else {
            return 0;
        }
    }

    public void onError(int error) {
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }

    private YLAudioRenderModuleCallback callback;
    private ByteBuffer directBuffer;
}
