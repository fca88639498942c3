/*
 * Contract shared by the PCM-fed and AudioRecord-based encoders: setters configure rate, channel
 * mask, format and mode, start launches encoding, pushPcm feeds external PCM, and pause,
 * resumeEncoder, stopEncoder and release control the lifecycle.
 */
package com.hpplay.component.screencapture.encode;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

public interface AudioEncoder {

    void stopEncoder();
    int getEncodeMode();

    void setCallback(IScreenCaptureCallbackListener callback);

    void setChannelMask(int mChannelMask);

    void setEncodeMode(int mode);

    void setAudioFormat(int format);

    void setSampleRate(int mSampleRate);

    void start();

    void pushPcm(int mSampleRate,int channelMask,int audioFormat,byte[] buffer,int minBufferSize,int readSize);

    void release();

    void resumeEncoder();

    void pause();
}
