/*
 * Drives the mirror render pipeline. The constructor builds a MirrorTextureRender and a
 * MirrorEglCore and registers itself as the core's render listener, so the EGL thread calls back
 * into onCreate, onRenderChange, updateTexImage and draw. In on-demand mode, new frames from the
 * texture's SurfaceTexture trigger renders. A main-looper Handler re-requests a render every 4
 * seconds when the bitrate is low and no frame has arrived. Each draw may also save a pending
 * screenshot and pass the texture to an attached SecondMirrorView or RecordTextureController.
 * Release finishes through the EGL thread's completion callback, with a 1.5-second timer as a
 * second path to the caller's listener.
 */
package com.hpplay.component.screencapture.glutils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.encode.OnReleaseCompletionListener;
import com.hpplay.component.screencapture.view.SecondMirrorView;

import java.io.File;
import java.lang.ref.WeakReference;

public class MirrorEglController implements OnEglRenderListener {
    public final MirrorTextureRender textureRender;
    public int frameRate = 60;
    /**
     * Starts at Integer.MAX_VALUE, which keeps scheduleFpsUpdate out of its low-bitrate branch
     * until setBitrate lowers it below 4194304 (4 MiB).
     */
    public int bitrate = Integer.MAX_VALUE;
    public String screenshotPath;
    public int screenshotHeight;
    public int screenshotWidth;
    public IEglPrepareListener prepareListener;
    public final MirrorEglCore eglCore;
    public boolean encoderPaused;
    public int width;
    public int height;
    /**
     * Set by requestScreenshot and cleared by the next draw, which runs on the EGL thread.
     */
    public boolean screenshotPending;
    public IScreenCaptureCallbackListener captureListener;
    public SecondMirrorView secondMirrorView;
    /**
     * Volatile because release writes it on the caller's thread, while the EGL thread's completion
     * callback and the main-looper timer both read and clear it.
     */
    public volatile OnReleaseCompletionListener releaseListener;
    public RecordTextureController recordTextureController;
    /**
     * Given to the core, which calls it when the EGL thread leaves its loop. It drops all queued
     * messages, including the 1500 ms release timer, then calls the caller's listener and nulls it
     * so no later path calls it again.
     */
    public final OnReleaseCompletionListener completionListener = new OnReleaseCompletionListener() {
        @Override
        public void onReleaseCompletion() {
            handler.removeCallbacksAndMessages(null);
            if (releaseListener != null) {
                releaseListener.onReleaseCompletion();
                releaseListener = null;
            }
        }
    };

    public String fileName;

    public SurfaceTexture.OnFrameAvailableListener frameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // Frames are ignored while paused. A frame wakes the EGL thread only in on-demand
            // mode, where isRenderPending is true; in continuous mode the loop renders on its own
            // clock. Each accepted frame also restarts the 4-second keep-alive timer.
            if (eglCore != null && encoderPaused) {
                return;
            }
            if (null != eglCore) {
                if (eglCore.isRenderPending()) {
                    eglCore.requestRender();
                    operateEncodeFrame(MirrorEglController.this);
                }
            }
        }
    };


    /**
     * The core's setRenderMode throws unless a render listener is already set, so setRender must
     * stay ahead of it.
     */
    public MirrorEglController(int width, int height, int sinkType, int renderType, boolean forHTTP, Surface surface, IEglPrepareListener listener) {
        this.width = width;
        this.height = height;
        prepareListener = listener;
        textureRender = new MirrorTextureRender(width, height, sinkType);
        textureRender.configureCapture(forHTTP);

        eglCore = new MirrorEglCore();
        eglCore.setSurface(surface);
        eglCore.setRender(this);
        eglCore.setPrepareListener(prepareListener);
        eglCore.setReleaseCompletionListener(completionListener);
        eglCore.setRenderMode(renderType);
    }

    public boolean isRenderReady() {
        return null != textureRender && textureRender.isScreenHidden();

    }

    public boolean isPaused() {
        return encoderPaused;
    }

    public static void operateEncodeFrame(MirrorEglController controller) {
        controller.scheduleFpsUpdate();
    }

    /**
     * Below 4194304 the keep-alive message is removed and re-sent 4000 ms out, so every frame
     * pushes it back and it fires only after 4 s without frames. At or above that bitrate any
     * queued message is dropped. Example: at bitrate 2000000 with a frame every 16 ms it never
     * fires; if frames stop, a render is requested 4 s after the last one.
     */
    public final void scheduleFpsUpdate() {
        try {
            if (bitrate < 4 * 1024 * 1024) {
                handler.removeMessages(MSG_MODIFY_FPS_UPDATE_FRAME);
                handler.sendEmptyMessageDelayed(MSG_MODIFY_FPS_UPDATE_FRAME, 2000 * 2);
            } else {
                if (handler.hasMessages(MSG_MODIFY_FPS_UPDATE_FRAME)) {
                    handler.removeMessages(MSG_MODIFY_FPS_UPDATE_FRAME);
                }
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    public void pauseTextureRender() {
        if (textureRender != null) {
            textureRender.resetScreenHide();
        }
    }

    public void startEglThread() {
        if (eglCore != null) {
            eglCore.startEglThread();
        }
    }

    public void stopTextureRender() {
        if (textureRender != null) {
            textureRender.pause();
        }
    }

    public void releaseTexture() {
        if (textureRender != null) {
            textureRender.resume();
        }
    }

    // forces a re-render periodically while the bitrate is low
    private static final int MSG_MODIFY_FPS_UPDATE_FRAME = 1;

    private static final String TAG = "MirrorEglController";

    /**
     * Handler on the main looper, so the keep-alive and the release timeout run on the main
     * thread; its callback holds the controller only through a weak reference.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new MyHandlerCallback(this));

    public static class MyHandlerCallback implements Handler.Callback {
        public WeakReference<MirrorEglController> controllerRef;

        public MyHandlerCallback(MirrorEglController mirrorEglController) {
            controllerRef = new WeakReference<>(mirrorEglController);
        }

        @Override
        public boolean handleMessage(Message msg) {
            // The controller has been collected, so the message is ignored.
            if (null == controllerRef.get()) {
                return false;
            }
            try {
                if (MSG_MODIFY_FPS_UPDATE_FRAME == msg.what) {
                    CLog.i(TAG, " MSG_MODIFY_FPS_UPDATE_FRAME " + isEncoderPaused(controllerRef.get()));
                    // While not paused, requests a render and re-arms itself 4000 ms later, so a
                    // still picture keeps producing frames until a new frame, a bitrate change
                    // plus frame, or release removes the message. The bitrate is not re-checked
                    // here.
                    if (null != getEglCore(controllerRef.get()) && !isEncoderPaused(controllerRef.get())) {
                        getEglCore(controllerRef.get()).requestRender();
                        getHandler(controllerRef.get()).sendEmptyMessageDelayed(MSG_MODIFY_FPS_UPDATE_FRAME, 2000 * 2);
                    }
                }
            } catch (Exception e) {
                CLog.w(TAG, e);
            }
            return false;
        }
    }

    public static boolean isEncoderPaused(MirrorEglController controller) {
        return controller.encoderPaused;
    }

    public static MirrorEglCore getEglCore(MirrorEglController controller) {
        return controller.eglCore;
    }

    public static Handler getHandler(MirrorEglController controller) {
        return controller.handler;
    }

    public static OnReleaseCompletionListener getReleaseListener(MirrorEglController controller) {
        return controller.releaseListener;
    }

    public static OnReleaseCompletionListener setReleaseListener(MirrorEglController controller, OnReleaseCompletionListener listener) {
        controller.releaseListener = listener;
        return listener;
    }

    public static void notifyReleaseCompletion(MirrorEglController controller) {
        controller.checkPrepareCallback();
    }


    /**
     * Calls and clears the caller's release listener; reached through the 1500 ms timer that
     * release posts.
     */
    private void checkPrepareCallback() {
        if (releaseListener != null) {
            releaseListener.onReleaseCompletion();
            releaseListener = null;
        }
    }


    /**
     * The listener is stored before the EGL thread is told to stop, because the thread's exit runs
     * completionListener, which reads this field. Queued messages are removed first so a
     * keep-alive cannot request renders during teardown. A 1500 ms timer then also calls the
     * listener if the thread has not finished by then. Whichever path runs first nulls the field.
     */
    public void release(OnReleaseCompletionListener onReleaseListener) {
        releaseListener = onReleaseListener;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> notifyReleaseCompletion(this), 1500);

        if (eglCore != null) {
            eglCore.releaseEglThread();
        }


        if (secondMirrorView != null) {
            secondMirrorView.stopMirror();
        }
        if (recordTextureController != null) {
            recordTextureController.release();
        }
        if (textureRender != null) {
            textureRender.release();
        }
        captureListener = null;
        prepareListener = null;
        width = 0;
        height = 0;
    }

    /**
     * The capture happens on the next draw. The callback is stored before the pending flag is
     * set, so the draw that clears the flag always finds it.
     */
    public void requestScreenshot(String filePath, int width, int height, IScreenCaptureCallbackListener screenCaptureCallbackListener) {
        captureListener = screenCaptureCallbackListener;
        screenshotPath = filePath;
        screenshotHeight = height;
        screenshotWidth = width;
        screenshotPending = true;
        if (null != eglCore) {
            eglCore.requestRender();
        }
    }

    @Override
    public void onCreate() {
        // Runs on the EGL thread while the 1x1 pbuffer is current, before the window surface
        // exists. The frame listener is set before the texture render is created, then the
        // render's Surface goes to onSurfaceReady.
        textureRender.setOnFrameAvailableListener(frameAvailableListener);
        textureRender.onCreate();
        if (prepareListener != null) {
            prepareListener.onSurfaceReady(textureRender.getSurface());
        }
    }

    @Override
    public void onRenderChange(int width, int height) {
        if (null != textureRender) {
            textureRender.onRenderChange(width, height);
        }
    }

    @Override
    public void updateTexImage() {
        if (null != textureRender) {
            textureRender.updateTexImage();
        }
    }

    @Override
    public void draw() {

        try {
            if (null != textureRender) {
                textureRender.draw();
                // Runs after the texture render has drawn this frame. The flag is cleared before
                // the capture, so one request produces at most one capture even if the capture
                // throws. The capture receives the requested size and the controller's frame size.
                if (screenshotPending) {
                    screenshotPending = false;
                    if (captureListener != null) {
                        captureListener.onScreenshot(GlUtil.captureScreenshot(new File(screenshotPath), screenshotWidth, screenshotHeight, width, height));
                    }
                }

                if (null != secondMirrorView) {
                    secondMirrorView.setTextureId(textureRender.getTextureId());
                    secondMirrorView.setTexMatrix(textureRender.getTexMatrix());
                    // Once the view has the texture id and matrix, a view that reports itself
                    // stopped is detached and the render's FBO disabled, so detaching happens on
                    // the first draw after stopMirror.
                    secondMirrorView.pauseMirror();
                    if (secondMirrorView.isStopped()) {
                        textureRender.disableFbo();
                        secondMirrorView = null;
                    }
                }
                // The recorder gets the shared texture only until it reports released; it renders
                // in the context started by attachRecordController.
                if (null != recordTextureController && !recordTextureController.isReleased()) {
                    recordTextureController.setTextureId(textureRender.getTextureId());
                    recordTextureController.setTexMatrix(textureRender.getTexMatrix());
                    recordTextureController.requestRender();
                }
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }

    }

    public EGLContext getEglContext() {
        // Throws if startEglThread has not been called, because the core reads the context from
        // its thread; returns null until that thread has built its EGL helper.
        return eglCore.getEglContext();
    }

    public int getFrameRate() {
        return frameRate;
    }


    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
        CLog.i(TAG, "=====> mirror egl controller setBitrate " + this.bitrate);
    }

    public void setFrameRate(int frameRate) {
        CLog.i(TAG, "setFrameRate " + frameRate);
        this.frameRate = frameRate;
        if (eglCore != null) {
            eglCore.setFps(frameRate);
        }
    }


    public void attachSecondMirrorView(SecondMirrorView secondMirrorView) {
        try {
            this.secondMirrorView = secondMirrorView;
            if (null != this.secondMirrorView) {
                // The view's mirror is started on the core's EGL context, so the thread must
                // already have created it. Any failure is logged, and the view stays assigned.
                this.secondMirrorView.startMirror(eglCore.getEglContext(), width, height);
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }


    public void attachRecordController(RecordTextureController recordTextureController) {
        try {
            this.recordTextureController = recordTextureController;
            recordTextureController.start(getEglContext());
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    public void setRenderMode(int mRenderMode) {
        if (eglCore != null) {
            eglCore.setRenderMode(mRenderMode);
        }
    }


    public void setWatermark(Bitmap bitmap) {
        if (null != textureRender) {
            textureRender.setScreenHideBitmap(bitmap);
        }
    }

    public void setCaptureListener(IScreenCaptureCallbackListener iScreenCaptureCallbackListener) {
        textureRender.setCaptureCallback(iScreenCaptureCallbackListener);
    }

    public void setWatermarkPath(String watermarkPath) {
        if (textureRender != null) {
            textureRender.setMimeType(watermarkPath);
        }
    }

    public interface IEglPrepareListener {
        void onSurfaceReady(Surface surface);

        void onPrepareFinished();
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void drawBitmap(Bitmap watermarkBitmap, Rect sourceRect, float top, float left, int position) {
        if (textureRender != null) {
            textureRender.enableWatermark(watermarkBitmap, sourceRect, top, left, position);
        }
    }

    /**
     * Synchronized so that pause and resume calls from different threads apply one at a time. On
     * resume a render is requested at once and the keep-alive restarted, since in on-demand mode a
     * still source may send no new frame.
     */
    public synchronized void setPaused(boolean pause) {

        CLog.i(TAG, "pauseEncoder " + "---- > " + pause);
        encoderPaused = pause;
        if (null != eglCore) {
            eglCore.setEncoderPaused(pause);
        }
        if (encoderPaused == false) {
            if (null != eglCore) {
                eglCore.requestRender();
                scheduleFpsUpdate();
            }
        }
    }

}
