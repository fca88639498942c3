/*
 * Feeds screen frames to native code without reading pixels in Java. A WebRTC
 * ScreenCapturerAndroid built from the MediaProjection permission Intent renders into a
 * SurfaceTextureInput. On each captured frame, only that input's native handle and a timestamp go
 * to nativeOnFrameAvailable. initWithPermissionData must succeed before startCaptureGpu; it
 * replaces any earlier capturer while keeping the input made in the constructor. Projection stop
 * is reported through nativeOnError.
 */
package com.velvovan.engine.record;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.SystemClock;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.SurfaceTextureInput;

import org.webrtc.ContextUtils;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoCapturer;

public class ScreenCaptureGpuNative {

    private static final String TAG = "ScreenCaptureGpuNative";

    /**
     * Final and never zeroed, so the != 0 guards skip native calls only when the object was
     * constructed with 0.
     */
    private final long nativeHandle;
    private ScreenCapturerAndroid screenCapturerAndroid;
    private SurfaceTextureInput surfaceTextureInput;
    private Intent pendingPermissionData;

    public ScreenCaptureGpuNative(long nativeHandle) {
        this.nativeHandle = nativeHandle;
        // One input per instance, shared by every capturer that initWithPermissionData creates
        // until release() frees it.
        this.surfaceTextureInput = new SurfaceTextureInput();
        Logger.d(TAG, "ScreenCaptureGpuNative ctor, nativeHandle=" + nativeHandle);
    }

    private native void nativeOnFrameAvailable(long nativeHandle,
                                                long textureHandle, long timestampNs);
    private native void nativeOnError(long nativeHandle, int error, int detail);

    private void releaseScreenCapturer() {
        if (screenCapturerAndroid != null) {
            screenCapturerAndroid.dispose();
            screenCapturerAndroid = null;
        }
    }

    public int initWithPermissionData(Intent permissionData) {
        if (permissionData == null) {
            Logger.e(TAG, "initWithPermissionData failed: permissionData is null");
            return -1;
        }

        releaseScreenCapturer();

        MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
            @Override public void onStop() {
                Logger.e(TAG, "MediaProjection onStop");
                if (nativeHandle != 0) {
                    // Reports error 1 with detail -1. The capturer is left in place, so
                    // stopCapture or release still handle it.
                    nativeOnError(nativeHandle, 1, -1);
                }
            }
        };

        screenCapturerAndroid = new ScreenCapturerAndroid(permissionData, projectionCallback);
        screenCapturerAndroid.initialize(surfaceTextureInput, ContextUtils.getApplicationContext(), new VideoCapturer.CapturerObserver() {
            @Override
            public void onCapturerStarted(boolean success) {
                /* 此处不需要单独处理 */
            }

            @Override
            public void onCapturerStopped() {
                /* 此处不需要单独处理 */
            }

            /**
             * 有新帧时通知 Native 层消费输入 Surface，不在 Java 层读图。
             */
            @Override
            public void onFrameCaptured(Object frame) {
                if (nativeHandle != 0) {
                    // The frame object is ignored; native code reads the latest image from the
                    // input identified by this handle.
                    long textureHandle = surfaceTextureInput.getNativeHandle();
                    // This is elapsedRealtime in nanoseconds.
                    long timestampNs = SystemClock.elapsedRealtimeNanos();
                    // The timestamp is taken when this callback runs, not from the frame itself.
                    nativeOnFrameAvailable(nativeHandle,
                            textureHandle,
                            timestampNs);
                }
            }

            /**
             * Byte-buffer frames are not used by the GPU path.
             */
            @Override
            public void onByteBufferFrameCaptured(byte[] data, int width, int height, long frameFormat, int rotation, long timestampNs) {}
        });
        Logger.d(TAG, "initWithPermissionData success");
        return 0;
    }

    public void release() {
        Logger.d(TAG, "release");
        releaseScreenCapturer();
        if (surfaceTextureInput != null) {
            surfaceTextureInput.release();
            surfaceTextureInput = null;
        }
    }

    public int startCaptureGpu(int outputWidth, int outputHeight, int fps) {
        if (screenCapturerAndroid == null) {
            Logger.e(TAG, "startCaptureGpu failed: screenCapturerAndroid is null, call initWithPermissionData first");
            return -1;
        }
        // The input is sized and paced before capture starts, so it matches outputWidth x
        // outputHeight at fps from the first frame.
        surfaceTextureInput.setSize(outputWidth, outputHeight);
        surfaceTextureInput.setFrameRate(fps);
        try {
            screenCapturerAndroid.startCapture(outputWidth, outputHeight, fps);
        } catch (IllegalStateException e) {
            // IllegalStateException from startCapture becomes -1; the capturer object is kept.
            Logger.e(TAG, "startCaptureGpu failed: " + e.toString());
            return -1;
        }
        Logger.d(TAG, "startCaptureGpu success: " + outputWidth + "x" + outputHeight + " fps=" + fps);
        return 0;
    }

    public int stopCapture() {
        Logger.d(TAG, "stopCapture");
        // Returns 0 even when no capturer exists; the capturer is kept for a later
        // startCaptureGpu.
        if (screenCapturerAndroid != null) {
            screenCapturerAndroid.stopCapture();
        }
        return 0;
    }
}
