/*
 * Owns the EGL render thread of the mirror pipeline and passes settings to it from other threads:
 * surface, shared context, fps, render mode and pause state. The thread first makes a 1x1 pbuffer
 * current. On its first pass it calls the render listener's onCreate, builds the window surface on
 * the given Surface and reports that surface's size through onRenderChange. After that it either
 * renders continuously, sleeping to hold the fps, or on demand, blocking on drawLock until
 * requestDraw or setRenderMode wakes it. A stop request ends the loop and destroys the surfaces,
 * and the thread fires the prepare-finished and release-completion callbacks itself.
 */
package com.hpplay.component.screencapture.glutils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.encode.CaptureSizeUtils;
import com.hpplay.component.screencapture.encode.OnReleaseCompletionListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(21)
public class MirrorEglCore {
    public EGLThread eglThread;
    public EGLContext eglContext;
    public Surface surface;
    public int fps = 30;
    public boolean encoderPaused;
    /**
     * Read by the EGL thread on every pass; volatile so a mode change made on another thread is
     * seen without a lock.
     */
    public volatile int renderMode = RENDERMODE_CONTINUOUSLY;
    public MirrorEglController.IEglPrepareListener prepareListener;
    public OnReleaseCompletionListener releaseListener;//执行在子线程
    public OnEglRenderListener renderListener;

    private static final int RENDERMODE_CONTINUOUSLY = 1;// continuously
    private static final int RENDERMODE_WHEN_DIRTY = 0; // only when be requested

    /**
     * Must follow setSurface, setRender and setPrepareListener, because the thread reads them once
     * it runs. surfaceCreated is set before start so the first pass runs onCreate and creates the
     * window surface. Each call creates a new thread, and the core keeps only the latest.
     */
    public void startEglThread() {
        eglThread = new EGLThread(new WeakReference<>(this));
        eglThread.setPrepareListener(prepareListener);
        eglThread.surfaceCreated = true;
        eglThread.start();
    }

    public void setReleaseCompletionListener(OnReleaseCompletionListener onReleaseCompletion) {
        releaseListener = onReleaseCompletion;
    }

    public void setRender(OnEglRenderListener renderListener) {
        this.renderListener = renderListener;
    }


    public static class EGLThread extends Thread {
        public EglHelper eglHelper = null;
        /**
         * Set by requestDraw and cleared by the loop before each on-demand draw. The loop checks
         * it under drawLock before waiting, so a request made just before the wait is not lost.
         */
        public final AtomicBoolean drawRequested = new AtomicBoolean();

        public WeakReference<MirrorEglCore> coreRef;

        public long startTime;
        public final Object drawLock = new Object();
        public final Object waitLock = new Object();
        public boolean stopRequested = false;
        public boolean surfaceCreated = false;
        public boolean sizeChanged = false;
        public boolean frameDrawn = false;
        public MirrorEglController.IEglPrepareListener prepareListener;
        /**
         * Whole milliseconds of 1000/fps. frameIntervalNanos holds the fractional part in
         * nanoseconds; computeFrameInterval sets both.
         */
        public int frameInterval = 1000 / 30;
        public int frameIntervalNanos = 0;
        public int surfaceWidth;
        public int surfaceHeight;

        @SuppressLint("NewApi")
        public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
        public EGLSurface initSurface;
        public long lastFpsTime;
        public int frameCount;

        public EGLThread(WeakReference<MirrorEglCore> ref) {
            super();
            setName("MirrorEglCore");
            startTime = System.currentTimeMillis();
            coreRef = ref;
            computeFrameInterval();
        }

        /**
         * lastFrameTime marks the start of the last draw. lastSyncTime marks the last pacing check
         * and is used to notice the wall clock moving backwards.
         */
        public long lastFrameTime = 0l;
        public long lastSyncTime = 0l;

        public static boolean setSurfaceCreated(EGLThread thread, boolean surfaceCreated) {
            thread.surfaceCreated = surfaceCreated;
            return surfaceCreated;
        }

        public EGLContext getEglContext() {
            if (eglHelper != null) {
                return eglHelper.getEglContext();
            }
            return null;
        }

        //等待同步
        public final boolean waitForFrameInterval() throws InterruptedException {
            synchronized (waitLock) {
                long currentTimeMillis = System.currentTimeMillis();
                long sub = currentTimeMillis - lastFrameTime;
                if (currentTimeMillis < lastSyncTime) {
                    currentTimeMillis = System.currentTimeMillis();
                    lastFrameTime = currentTimeMillis;
                    sub = currentTimeMillis - lastFrameTime;
                }
                lastSyncTime = currentTimeMillis;
                if (sub < frameInterval) {
                    waitLock.wait(frameInterval - sub, frameIntervalNanos);
                }
            }
            return false;
        }

        public void makeSurfaceCurrent() {
            if (eglSurface != null) {
                // Binds the window surface and sizes the viewport to the queried surface size;
                // needs eglHelper to exist.
                eglHelper.makeCurrent(eglSurface);
                GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
            }

        }

        public final void drawOnCreate() {
            if (surfaceCreated && coreRef.get().renderListener != null) {
                CLog.i(TAG, "  start draw onCreate ");
                // Runs once: the flag is cleared before onCreate so later passes skip it. onCreate
                // runs while the pbuffer is current, then the window surface is created on the
                // core's Surface and made current.
                surfaceCreated = false;
                coreRef.get().renderListener.onCreate();
                createWindowSurface(coreRef.get().surface);
                makeSurfaceCurrent();
            }
        }

        public void requestStop() {
            // The loop reads the flag at the top of its next pass. requestDraw wakes a thread
            // blocked in on-demand mode; in continuous mode the current sleep ends on its own.
            stopRequested = true;
            requestDraw();
        }

        public final void drawFrame() throws Exception {

            // Every 3000 ms the frame count is logged as a per-second average (90 frames logs 30),
            // then reset, and the interval is recomputed so an fps change takes effect. The first
            // frame is drawn twice before one swap. The presentation time comes from
            // System.nanoTime except for sink type 2. A null surface throws, which ends the loop.
            // Once release has cleared the render listener, nothing is drawn.
            if (coreRef.get().renderListener != null && eglHelper != null) {
                frameCount++;
                if (System.currentTimeMillis() - lastFpsTime >= 3000) {
                    lastFpsTime = System.currentTimeMillis();
                    CLog.i(TAG, "  ---------- frame fps : " + frameCount / 3 + "  " + getFps(coreRef.get()) + "  mIntervalMs " + frameInterval + "   " + frameIntervalNanos);
                    frameCount = 0;
                    computeFrameInterval();
                }
                if (frameInterval >= 500) {
                    CLog.i(TAG, "  ---------- frame fps : " + frameCount + "  " + getFps(coreRef.get()) + "  mIntervalMs " + frameInterval + "   " + frameIntervalNanos);
                }
                coreRef.get().renderListener.draw();
                // the first frame is rendered twice
                if (!frameDrawn) {
                    coreRef.get().renderListener.draw();
                }
                if (eglSurface != null) {
                    if (CaptureSizeUtils.getSinkType() != 2) {
                        eglHelper.setPresentationTime(eglSurface, System.nanoTime());
                    }
                    eglHelper.swapBuffers(eglSurface);
                } else {
                    throw new Exception("  mEglSurface is null !!!");
                }
            }
        }

        public final void notifyBeforeDraw() {
            if (coreRef.get().renderListener != null) {
                // Runs before every draw so the listener can latch the newest image into its
                // texture.
                coreRef.get().renderListener.updateTexImage();
            }
        }

        public final void drawOnChange(int w, int h) {
            if (sizeChanged && coreRef.get().renderListener != null) {
                CLog.i(TAG, "  start draw onChange    " + w + "   " + h);
                sizeChanged = false;
                coreRef.get().renderListener.onRenderChange(w, h);
            }
        }

        @Override
        public void run() {
            super.run();
            stopRequested = false;
            frameDrawn = false;
            sizeChanged = true;
            try {
                // The helper uses the core's eglContext, which stays null unless
                // setSurfaceAndContext supplied one. The 1x1 pbuffer gives onCreate a current
                // context before any window surface exists.
                eglHelper = new EglHelper(coreRef.get().eglContext, 2);
                initSurface = eglHelper.createPbufferSurface(1, 1);
                eglHelper.makeCurrent(initSurface);
                CLog.i(TAG, "egl core start running");
                long loopStartTime = System.currentTimeMillis();
                int mode = getRenderMode(coreRef.get());
                try {
                    while (true) {
                        if (stopRequested) {
                            releaseEgl();
                            break;
                        }
                        drawOnCreate();
                        drawOnChange(surfaceWidth, surfaceHeight);
                        // The first pass draws at once and sets frameDrawn; later passes choose a
                        // mode.
                        if (frameDrawn) {
                            // render continuously for the first 2 seconds even in on-demand mode
                            if (getRenderMode(coreRef.get()) == RENDERMODE_WHEN_DIRTY) {
                                if (System.currentTimeMillis() - loopStartTime > 2000) {
                                    mode = getRenderMode(coreRef.get());
                                } else {
                                    mode = RENDERMODE_CONTINUOUSLY;
                                }
                            } else {
                                mode = getRenderMode(coreRef.get());
                            }
                            if (mode == RENDERMODE_WHEN_DIRTY) {
                                synchronized (drawLock) {
                                    // Blocks until a draw is requested or the mode leaves
                                    // on-demand. setRenderMode notifies drawLock, which is why the
                                    // mode is checked again under the lock. A wake-up with neither
                                    // condition still leads to one draw.
                                    if (drawRequested.get() == false && getRenderMode(coreRef.get()) == RENDERMODE_WHEN_DIRTY) {
                                        drawLock.wait();
                                    }
                                }
                                drawRequested.set(false);
                                notifyBeforeDraw();
                                if (!waitForFrameInterval()) {
                                    lastFrameTime = System.currentTimeMillis();
                                    drawFrame();
                                }
                            } else if (mode == RENDERMODE_CONTINUOUSLY) {
                                // The time spent drawing is taken off the sleep. At 30 fps (33
                                // ms), a 10 ms draw sleeps 23 ms plus the nanosecond part, and a
                                // 40 ms draw sleeps only the nanosecond part. While paused nothing
                                // is drawn, but the loop still ticks at the frame rate.
                                lastFrameTime = System.currentTimeMillis();
                                if (!isEncoderPaused(coreRef.get())) {
                                    notifyBeforeDraw();
                                    drawFrame();
                                }
                                long currentTimeMillis = System.currentTimeMillis();
                                lastSyncTime = currentTimeMillis;
                                long sub = currentTimeMillis - lastFrameTime;
                                if (sub > frameInterval) {
                                    Thread.sleep(0, frameIntervalNanos);
                                } else {
                                    Thread.sleep(frameInterval - sub, frameIntervalNanos);
                                }
                            } else {
                                // Any other mode ends the loop, and the same exit callbacks run as
                                // for a stop.
                                CLog.i(TAG, "mRenderMode is wrong value");
                                break;
                            }
                        } else {
                            notifyBeforeDraw();
                            drawFrame();
                            frameDrawn = true;
                        }
                    }
                } catch (Exception e) {
                    CLog.w(TAG, e);
                }
                // Reached after a stop, an unknown mode or an exception in the loop. The thread
                // kept its own copy of the prepare listener at start, so it fires even after
                // releaseEglThread has cleared the core's copy.
                if (prepareListener != null) {
                    prepareListener.onPrepareFinished();
                    prepareListener = null;
                }


            } catch (Exception e) {
                CLog.w(TAG, e);
            }

            // Also runs when creating EglHelper failed, and the listener is cleared so it fires
            // once. coreRef is nulled last, so a later requestDraw on this thread fails on the
            // null reference and is only logged.
            if (coreRef.get() != null && coreRef.get().releaseListener != null) {
                coreRef.get().releaseListener.onReleaseCompletion();
                coreRef.get().releaseListener = null;
            }
            eglHelper = null;
            coreRef = null;
        }

        public void releaseEgl() {
            CLog.i(TAG, "egl core release");
            if (eglHelper != null) {
                // Destroys the window and pbuffer surfaces on this thread, where the context is
                // current.
                eglHelper.destroySurface(eglSurface, initSurface);
            }
        }

        public void requestDraw() {
            try {

                // In continuous mode the loop never waits on drawLock, so the request is dropped.
                // Otherwise the flag is set before waiters are woken, so the loop sees the request
                // whether or not it is already waiting.
                if (RENDERMODE_CONTINUOUSLY == getRenderMode(coreRef.get())) {
                    return;
                }
                drawRequested.set(true);
                synchronized (drawLock) {
                    drawLock.notifyAll();
                }
            } catch (Exception e) {
                CLog.w(TAG, e);
            }
        }

        public void setPrepareListener(MirrorEglController.IEglPrepareListener prepareListener) {
            this.prepareListener = prepareListener;
        }

        /**
         * Splits 1000/fps into whole milliseconds and a nanosecond remainder read from the float's
         * decimal text. At 30 fps: 33 ms, and 33.333332 gives 0.333332, about 333332 ns. At 25
         * fps, 40.0 gives 0 ns. An fps of 0 throws ArithmeticException, which is logged, and the
         * old interval stays.
         */
        public final void computeFrameInterval() {
            try {
                if (coreRef != null && coreRef.get() != null) {
                    frameInterval = 1000 / getFps(coreRef.get());
                    float v = 1000f / getFps(coreRef.get());
                    String s = String.valueOf(v);
                    String s1 = "0." + s.split("\\.")[1];
                    float i = Float.parseFloat(s1);
                    frameIntervalNanos = (int) (1000f * 1000f * i);
                }
            } catch (Exception e) {
                CLog.w(TAG, e);
            }
        }

        public void updateFrameInterval() {
            computeFrameInterval();
        }

        public void createWindowSurface(Object surface) {
            // Each thread gets one window surface; a second call throws. The stored size comes
            // from EGL's query of the new surface.
            if (eglSurface != EGL14.EGL_NO_SURFACE) {
                throw new IllegalStateException("surface already created");
            } else {
                eglSurface = eglHelper.createWindowSurface(surface);
                surfaceWidth = eglHelper.querySurface(eglSurface, EGL14.EGL_WIDTH);
                surfaceHeight = eglHelper.querySurface(eglSurface, EGL14.EGL_HEIGHT);
                CLog.d(TAG, String.format("createWindowSurface:size(%d,%d)", surfaceWidth, surfaceHeight));
            }
        }
    }


    private static final String TAG = "MirrorEglCore";


    public void setRenderMode(int renderType) {
        CLog.i(TAG, "++++++++++++++++renderMode+++++++++++++++++" + renderType);
        // Throws unless setRender came first. Waking drawLock lets a thread blocked in on-demand
        // mode act on a switch to continuous at once.
        if (renderListener == null) {

            throw new RuntimeException("must set render before");
        }
        renderMode = renderType;
        EGLThread thread = eglThread;
        if (thread != null) {
            synchronized (thread.drawLock) {
                thread.drawLock.notifyAll();
            }
        }
    }

    /**
     * Only asks the thread to stop, and teardown finishes on that thread. Clearing renderListener
     * here makes the thread's remaining passes skip drawing. releaseListener is kept so completion
     * is still reported.
     */
    public void releaseEglThread() {
        if (eglThread != null) {
            eglThread.requestStop();
        }
        eglContext = null;
        eglThread = null;
        renderListener = null;
        prepareListener = null;
    }

    public void requestRender() {
        if (eglThread != null) {
            eglThread.requestDraw();
        }
    }


    public static int getFps(MirrorEglCore controller) {
        return controller.fps;
    }


    public static int getRenderMode(MirrorEglCore controller) {
        return controller.renderMode;
    }

    public static Surface getSurface(MirrorEglCore controller) {
        return controller.surface;
    }

    public void setSurface(Surface inputSurface) {
        surface = inputSurface;
    }

    public void setSurfaceAndContext(Surface surface, EGLContext secondEglContext) {
        this.surface = surface;
        eglContext = secondEglContext;
    }

    public void setPrepareListener(MirrorEglController.IEglPrepareListener listener) {
        prepareListener = listener;
    }

    public void setFps(int fps) {
        CLog.i(TAG, "======setFps==" + "" + this.fps + " isPauseEncoder :" + encoderPaused);
        // With a thread running, the value is stored and the interval recomputed only if it
        // changed. Before the thread exists the value is just stored, and the thread's constructor
        // picks it up.
        if (eglThread != null && this.fps != fps) {
            this.fps = fps;
            eglThread.updateFrameInterval();
        } else if (eglThread == null) {
            this.fps = fps;
        }
    }

    public void setEncoderPaused(boolean encoderPaused) {
        this.encoderPaused = encoderPaused;
    }

    public static boolean isEncoderPaused(MirrorEglCore controller) {
        return controller.encoderPaused;
    }

    public boolean isRenderPending() {
        // True in on-demand mode, where renders happen only when requested.
        return renderMode == RENDERMODE_WHEN_DIRTY;
    }

    public EGLContext getEglContext() {
        return eglThread.getEglContext();
    }

}
