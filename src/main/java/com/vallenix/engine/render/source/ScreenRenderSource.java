/*
 * Captures the screen through ScreenCapturerAndroid into the inherited SurfaceTextureHelper and
 * forwards captured frames down the render chain. The capturer reports frames to onFrameCaptured,
 * which drops the first STARTUP_FRAME_NUM of each capture session, counts the rest and hands them
 * to newFrameReady. startCapture resets the counters and schedules a check on a separate delivery
 * thread that reports an error if no frame was counted within SOURCE_ALIVE_DETECT_TIME ms.
 * stopCapture cancels that check and works out the average frame rate, and release disposes the
 * capturer and stops that thread before the inherited release.
 */
package com.vallenix.engine.render.source;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.Frame;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.TextureProcessMatrix;
import org.webrtc.VideoCapturer;

public class ScreenRenderSource extends RenderSource implements VideoCapturer.CapturerObserver {
    private static final String TAG = "ScreenRenderSource";

    /**
     * Number of frames discarded after each startCapture before counting begins.
     */
    private static final int STARTUP_FRAME_NUM = 6;

    /**
     * Milliseconds after a successful startCapture before the no-frame check runs.
     */
    private static final int SOURCE_ALIVE_DETECT_TIME = 5000;

    private long sourceFrameCount;

    private long startTime;

    private long duration;

    private Object frameCountLock;

    private float sourceFPS;

    private ScreenCapturerAndroid screenCapturerAndroid;

    private HandlerThread deliverThread = null;

    private Handler deliverHandler = null;

    private int incomingFrameNum = 0;

    private ScreenRenderSourceCallback screenRenderSourceCallback = null;

    public ScreenRenderSource(final Context context,
                              Intent mediaProjectionPermissionResultData,
                              MediaProjection.Callback mediaProjectionCallback,
                              ScreenRenderSourceCallback screenRenderSourceCallback_) {
        super(context);
        sourceFrameCount = 0;
        duration = 0;
        frameCountLock = new Object();

        screenCapturerAndroid = new ScreenCapturerAndroid(
                mediaProjectionPermissionResultData, mediaProjectionCallback);
        // This object is the capturer's observer, so captured frames reach onFrameCaptured.
        screenCapturerAndroid.initialize(surfaceTextureHelper, context, this);

        deliverThread = new HandlerThread("ScreenCaptureDeliver");
        deliverThread.start();
        deliverHandler = new Handler(deliverThread.getLooper());
        screenRenderSourceCallback = screenRenderSourceCallback_;
        Logger.i(TAG, "ScreenRenderSource ctor");
    }

    public void changeCaptureFormat(int width, int height, int fps) {
        screenCapturerAndroid.changeCaptureFormat(width, height, fps);
    }

    public float getSourceFpsTotal() {
        // Set by stopCapture; stays 0 until the first stop.
        return sourceFPS;
    }

    @Override
    public void onByteBufferFrameCaptured(byte[] data, int width, int height, long timeStamp, int rotation, long timeStampNs) {
    }

    @Override
    public void onCapturerStarted(boolean success) {
    }

    @Override
    public void onCapturerStopped() {
    }

    @Override
    public void onFrameCaptured(Object obj) {
        Frame frame = (Frame)obj;
        // Skipped frames are unlocked before being dropped and are not counted in
        // sourceFrameCount.
        if (incomingFrameNum < STARTUP_FRAME_NUM) {
            ++incomingFrameNum;
            // skip startup frame, we usually get startup high resolution frame
            frame.unLock();
            return;
        }

        ++sourceFrameCount;
        // Logs every 150 counted frames; the rate is whole frames per second since startCapture,
        // e.g. 150 frames after 5000 ms gives 30.
        if (sourceFrameCount % 150 == 0) {
            Log.i(TAG, "ScreenRenderSource fps=" + ((sourceFrameCount * 1000) / (SystemClock.elapsedRealtime() - startTime)));
        }

        newFrameReady(frame, 0);
    }

    @Override
    public void release() {
        screenCapturerAndroid.dispose();
        deliverHandler.removeCallbacksAndMessages(null);
        deliverThread.quit();

        super.release();
    }

    public void setDestVideoSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        TextureProcessMatrix texMtx = new TextureProcessMatrix();
        float widthRatio = (float) dstWidth / srcWidth;
        float heightRatio = (float) dstHeight / srcHeight;

        // The smaller ratio decides which side matches the destination. For a 1920x1080 source
        // into 720x1280, widthRatio 0.375 is smaller, so the height becomes (int)(1080 * 0.375) =
        // 405, cleared to 404 by & ~3, giving 720x404.
        if (widthRatio < heightRatio) {
            // keep the src aspect ratio, height rounded down to a multiple of 4
            int newHeight = (int) (srcHeight * widthRatio) & (~3);
            texMtx.setOutputSize(dstWidth, newHeight);
        }
        else {
            // keep the src aspect ratio, width rounded down to a multiple of 4
            int newWidth = (int) (srcWidth * heightRatio) & (~3);
            texMtx.setOutputSize(newWidth, dstHeight);
        }

        surfaceTextureHelper.setTextureProcessMatrix(texMtx);
    }

    public int startCapture(int width, int height, int fps) {
        Logger.i(TAG, "startCapture, width " + width + " height " + height + " fps " + fps);
        // Counters are reset before the capturer starts, so this session counts from zero and its
        // startup frames are skipped again.
        startTime = SystemClock.elapsedRealtime();
        sourceFrameCount = 0;
        duration = 0;
        incomingFrameNum = 0;

        surfaceTextureHelper.setFrameRate(fps);
        try {
            screenCapturerAndroid.startCapture(width, height, fps);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Logger.e(TAG, "startCapture failed with exception: " + e.toString());
            // On failure -1 is returned and no no-frame check is scheduled.
            return -1;
        }
        deliverHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reports error code 0 through the callback; the check runs once and does not stop
                // capture.
                if (sourceFrameCount == 0) {
                    if (screenRenderSourceCallback != null) {
                        screenRenderSourceCallback.onScreenCaptureError(0);
                    }
                    Logger.e(TAG, "startCapture, no source frame in " + SOURCE_ALIVE_DETECT_TIME + " ms.");
                }
            }
        }, SOURCE_ALIVE_DETECT_TIME);
        Logger.i(TAG, "startCapture success");
        return 0;
    }

    public void stopCapture() {
        screenCapturerAndroid.stopCapture();
        // Also removes a pending no-frame check so it cannot fire after capture has stopped.
        deliverHandler.removeCallbacksAndMessages(null);

        duration = SystemClock.elapsedRealtime() - startTime;
        if (duration == 0) {
            sourceFPS = 0;
            Logger.e(TAG, "ScreenRenderSource.stopCapture, no duration");
        }
        else {
            synchronized (frameCountLock) {
                if (sourceFrameCount == 0) {
                    Logger.e(TAG, "ScreenRenderSource.stopCapture, no sourceFrameCount");
                }
                // Average over the whole session, e.g. 300 counted frames over 10000 ms gives
                // 30.0; the skipped startup frames are not in the count.
                sourceFPS = sourceFrameCount * 1000.0f / duration;
            }
        }

        Log.i(TAG, "fps:" + sourceFPS);
    }
}
