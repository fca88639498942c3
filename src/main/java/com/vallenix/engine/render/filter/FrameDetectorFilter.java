/*
 * Samples incoming frames at most once per configured interval, reads each sampled frame back into
 * a byte array through an OutputBufferFilter, and hands the bytes to a native detector. The native
 * side reports back through onResult, which packs the flags and colour into a FrameDetectResult
 * for the caller's callback. release frees the read-back filter and the native handle. It shares
 * the instance lock with onBufferReady, so the handle cannot be freed while a detection call is
 * running.
 */
package com.vallenix.engine.render.filter;

import android.util.Log;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.IRenderTarget;

public class FrameDetectorFilter implements IRenderTarget, OutputBufferFilter.OutputBufferCallback {

    public static class FrameDetectResult {
        public boolean isStatic;
        public boolean isBlacked;
        public boolean isGreen;
        public boolean isSolid;
        public long solidColor;
    }

    public static class FrameDetectorFilterConfig {
        public int detectIntervalMs;
        public int accuracy;
    }

    public interface FrameDetectorFilterCallback {
        public void onFrameDetectResult(FrameDetectResult result);
    }

    /**
     * Colour-space code sent with each frame to nativeDetectFrame.
     */
    private static final int kInputFrameColorSpaceRGBA = 2;

    private OutputBufferFilter outputBufferFilter;
    private long nativePointer = 0;
    private long nextDetectTime;
    private FrameDetectorFilterConfig frameDetectorConfig;
    private FrameDetectorFilterCallback callback;

    public FrameDetectorFilter(FrameDetectorFilterConfig config, FrameDetectorFilterCallback outerCallback) {
        frameDetectorConfig = config;
        callback = outerCallback;
        // The native side gets half the detect interval as its pauseDetectTime.
        nativePointer = nativeCreate(this, frameDetectorConfig.accuracy, frameDetectorConfig.detectIntervalMs / 2);
    }

    // 由 native 层回调
    private void onResult(boolean isStatic, boolean isBlacked, boolean isGreen, boolean isSolid, long solidColor) {
        // Called from native code; with no callback the result is discarded.
        if (callback != null) {
            FrameDetectResult result = new FrameDetectResult();
            result.isStatic = isStatic;
            result.isBlacked = isBlacked;
            result.isGreen = isGreen;
            result.isSolid = isSolid;
            result.solidColor = solidColor;
            Log.d("FrameDetectorFilter", "onResult: " + "isStatic = " + isStatic + ", isBlack = " + isBlacked + ", isGreen = " + isGreen + ", isSolid = " + isSolid + ", solidColor = " + solidColor);
            callback.onFrameDetectResult(result);
        }
    }

    @Override
    public int nextAvailableFrameIndex() {
        return 0;
    }

    @Override
    public void newFrameReady(Frame frame, int startIndex) {
        // nextDetectTime starts at 0, so the first frame is always sampled, and frames that arrive
        // inside the interval are unlocked and go no further.
        if (System.currentTimeMillis() < nextDetectTime) {
            frame.unLock();
            return;
        }
        nextDetectTime = System.currentTimeMillis() + frameDetectorConfig.detectIntervalMs;
        if (outputBufferFilter == null) {
            // Created once, sized from the first sampled frame, with this object as its buffer
            // callback.
            outputBufferFilter = new OutputBufferFilter(frame.getWidth(), frame.getHeight(), true, this);
        }
        outputBufferFilter.newFrameReady(frame, startIndex);
    }

    @Override
    public synchronized void onBufferReady(byte[] bytes, int width, int height, long texId, int bpp, long eglContext, int glVersion) {
        // After release the handle is 0, so buffers that arrive late are ignored.
        if (nativePointer != 0) {
            nativeDetectFrame(nativePointer, bytes, width, height, kInputFrameColorSpaceRGBA);
        }
    }

    public synchronized void release() {
        if (outputBufferFilter != null) {
            outputBufferFilter.release();
            outputBufferFilter = null;
        }
        if (nativePointer != 0) {
            nativeRelease(nativePointer);
            nativePointer = 0;
        }
    }

    private static native long nativeCreate(FrameDetectorFilter runner, int accuracy, int pauseDetectTime);

    private static native void nativeDetectFrame(long ptr, byte[] bytes, int width, int height, int space);

    private static native void nativeRelease(long ptr);
}
