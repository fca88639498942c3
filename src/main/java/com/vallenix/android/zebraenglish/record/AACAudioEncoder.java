/*
 * Encodes PCM byte buffers through a native library that is loaded once, when the class
 * initializes. Every method except encode is implemented natively.
 */
package com.vallenix.android.zebraenglish.record;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import unnamed.AudioBufferEncoder;

public class AACAudioEncoder implements AudioBufferEncoder {
    static {
        System.loadLibrary("audioenc");
    }

    @Override
    public void encode(@NonNull ByteBuffer byteBuffer, @NonNull ByteBuffer byteBuffer2) {
        ((Buffer) byteBuffer2).clear();
        // The input's limit is passed as its byte length and the output's full capacity as the
        // room available. The native return value becomes the output limit, so the output is left
        // ready to read from position 0.
        int encodeBuffer = encodeBuffer(byteBuffer, byteBuffer.limit(), byteBuffer2, byteBuffer2.capacity());
        ((Buffer) byteBuffer2).position(0);
        ((Buffer) byteBuffer2).limit(encodeBuffer);
    }

    public native int encodeBuffer(ByteBuffer byteBuffer, int i, ByteBuffer byteBuffer2, int i2);

    @Override
    public native int getInputBufferSize();

    @Override
    public native int getMaxOutputBufferSize();

    @Override
    public native boolean init(int i, int i2, int i3, int i4);

    @Override
    public native void release();
}
