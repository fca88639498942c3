/*
 * Callback passed through YLAudioRenderModule.init to initPullMode, declaring an error hook and a
 * request to fill a ByteBuffer.
 */
package com.vallenix.engine.sdk.api;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public interface YLAudioRenderModuleCallback {
    int AUDIO_FORMAT_PCM_I16 = 0;
    int YLAudioRenderErrorUnkown = 100;

    void onError(int errCode);

    int needMorePlayData(@NonNull ByteBuffer bufferToUse, int bufferLenInbytes,
                         int channelCount, int sampleFormat);
}
