/*
 * Java holder for a handle to a texture frame owned by native code, with capture time in
 * microseconds and a camera delay. Ownership either moves out through takeNativeHandle, which
 * zeroes the field, or ends through release, which frees the handle natively once.
 */
package com.vallenix.engine.render.base;

/**
 * 和native层交互的 纹理
 */
public class NativeFrame {
    private long mNativeHandle;
    private long mCaptureTimeUs;
    private int mDelay;

    public NativeFrame() {
    }

    public NativeFrame(long nativeHandle, long captureTimeUs) {
        mNativeHandle = nativeHandle;
        mCaptureTimeUs = captureTimeUs;
    }

    public long getCaptureTimeUs() {
        return mCaptureTimeUs;
    }

    public void setCaptureTimeUs(long captureTimeUs) {
        this.mCaptureTimeUs = captureTimeUs;
    }

    public void setCameraDelay(int delay) {
        this.mDelay = delay;
    }

    public int getCameraDelay() {
        return mDelay;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /**
     * After this call the caller owns the handle, and release on this object does nothing.
     */
    public long takeNativeHandle() {
        long result = mNativeHandle;
        mNativeHandle = 0;
        return result;
    }

    private static native void nativeRelease(long nativeHandle);

    /**
     * Zero means no handle, so repeated calls, or calls after takeNativeHandle, do nothing.
     */
    public void release() {
        if (mNativeHandle != 0) {
            nativeRelease(mNativeHandle);
            mNativeHandle = 0;
        }
    }

}
