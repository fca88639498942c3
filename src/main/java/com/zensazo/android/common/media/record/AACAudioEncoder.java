/*
 * Java binding to a native AAC encoder library loaded when the class initializes. Encoding
 * configuration, buffer sizing, encoding and release all happen in native code.
 */
package com.zensazo.android.common.media.record;

import java.nio.ByteBuffer;

public class AACAudioEncoder {
    public native boolean init(int sampleRate, int channelCount, int bitRate, int profile);
    public native int encodeBuffer(ByteBuffer inputBuffer, int inputBufferSize, ByteBuffer outBuffer, int output);
    public native void release();
    public native int getInputBufferSize();
    public native int getMaxOutputBufferSize();

    static {
        // Runs once on class initialization; every native method above fails if the library cannot
        // be loaded.
        System.loadLibrary("audioenc");
    }
}
