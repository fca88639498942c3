/*
 * Mutable holder for one chunk of audio and its buffer info, which defaults to 44100 Hz and two
 * bytes per sample.
 */
package com.vallenix.engine.record.audio;

import com.vallenix.engine.record.codec.AVCodecBufferInfo;

import java.nio.ByteBuffer;

public class AudioFrame {
    public boolean isRawData;
    public AVCodecBufferInfo info;
    public ByteBuffer buffer;
    public int sampleRate = 44100;
    public int channelCount;
    public int bytePerSample = 2;
    public boolean isEof = false;
    public int delayMs = 0;
    public int streamID = 0;
}
