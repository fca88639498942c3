/*
 * Drives a native software video encoder through a long handle that the constructor creates and
 * every native call receives. openCodec reads size, bitrate, frame rate and key-frame interval
 * from the format, and sendData passes one raw frame with its offset, size, timestamp and flags.
 * Encoded output reaches the callback set through setCallBack. closeCodec closes and frees the
 * handle, then sets it to 0.
 */
package com.vallenix.engine.record.codec;

import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Software video encoder: a Java wrapper around a native encoder handle of the engine library.
 * Raw frames go in through sendData; the native side hands encoded output and format changes to
 * the callback given in setCallBack. It takes no input surface.
 */
public class FFVideoEncode implements IAVCodec {
    /**
     * Native encoder object; it is 0 after closeCodec.
     */
    private long mNativeHandle;

    public FFVideoEncode() {
        mNativeHandle = nativeCreate();
    }

    @Override
    public int openCodec(String mime, AVMediaFormat format, Surface surface, boolean encoder) {
        // All five keys must be set as Integers in the format, because getInteger unboxes them.
        // The surface and encoder arguments are not used.
        return nativeOpen(mNativeHandle, mime, format.getInteger("width"), format.getInteger("height"),
                format.getInteger("bitrate"), format.getInteger("frame-rate"), format.getInteger("i-frame-interval"));
    }

    @Override
    public int closeCodec() {
        // Closes first and only then frees the native object. Zeroing the handle means later calls
        // pass 0 rather than the freed handle.
        int ret = nativeClose(mNativeHandle);
        nativeRelease(mNativeHandle);
        mNativeHandle = 0;
        return ret;
    }

    @Override
    public int start() {
        return nativeStart(mNativeHandle);
    }

    @Override
    public int sendData(ByteBuffer data, AVCodecBufferInfo bufferInfo) {
        // decodeTimeUs is not passed on; only the presentation time reaches the native encoder.
        return nativeSendData(mNativeHandle, data, bufferInfo.offset, bufferInfo.size,
                bufferInfo.presentationTimeUs, bufferInfo.flags);
    }

    @Override
    public int sendEndFlag() {
        return nativeSendEndFlag(mNativeHandle);
    }

    @Override
    public int foreEndThread() {
        return nativeStopThread(mNativeHandle);
    }

    @Override
    public Surface getInputSurface() {
        // There is never an input surface here, since frames arrive as buffers through sendData.
        return null;
    }

    @Override
    public int setCallBack(IMediaDataCallBack cb) {
        return nativeSetCallBack(mNativeHandle, cb);
    }

    private native long nativeCreate();
    private native int nativeOpen(long handle, String mime, int width, int height, int bitrate, int frameRate, int iFrameInterval);
    private native int nativeStart(long handle);
    private native int nativeSendData(long handle, ByteBuffer data, int offset, int size, long presentationTimeUs, int flags);
    private native int nativeSendEndFlag(long handle);
    private native int nativeStopThread(long handle);
    private native int nativeSetCallBack(long handle, IMediaDataCallBack cb);
    private native int nativeClose(long handle);
    private native void nativeRelease(long handle);
}
