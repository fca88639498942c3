/*
 * Runs OpenGL ES work on a looper thread that the executor creates itself. start() launches the
 * thread, waits on mReadyFence until run() publishes the handler, then queues the start message.
 * frameAvailable, initRender and post queue work only while the thread is ready, and stop queues a
 * stop followed by a quit. GLRenderHandler turns each message into a handleX call on the render
 * thread, and subclasses override those calls to build their EGL surface.
 */
package com.vallenix.engine.render.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.webrtc.EglBase;

import unnamed.StringBuilderFactory;
import unnamed.StringUtil2;

/**
 * 渲染线程执行器，用于处理OPENGLES相关的操作。
 */
public abstract class GLRenderExecutor implements Runnable {

    private static final String TAG = "GLRenderExecutor";

    private static final int MSG_START = 0;
    private static final int MSG_STOP = 1;
    private static final int MSG_FRAME_AVAILABLE = 2;
    private static final int MSG_SET_TEXTURE_ID = 3;
    private static final int MSG_INIT_RENDER = 4;
    private static final int MSG_QUIT = 5;

    /**
     * Both flags are changed under mReadyFence; mReady is true from handler creation in run()
     * until the loop exits.
     */
    private boolean mReady;
    private boolean mRunning;
    private Object mReadyFence = new Object();      // Synchronize on this.
    /**
     * Volatile because run() assigns it on the render thread while getHandler reads it without the
     * lock; it is null before the thread is ready and after it exits.
     */
    private volatile GLRenderHandler mHandler;

    public ExecutorCallback mCallback;
    public EglBase mEglCore;

    public int mTextureId;

    public int framesPerSecond = 0;
    public float lastTime = 0.0f;
    public int fps = 0;

    /**
     * Called on the render thread: onStart after a subclass makes its surface current, onDraw for
     * each frame, and onStopped before the EGL core is released.
     */
    public interface ExecutorCallback {
        long onStart();

        long onDraw(Object data);

        void onStopped();

        void onError();
    }

    public static class GLRenderHandler extends Handler {

        /**
         * Held weakly so queued messages don't keep the executor alive; messages that arrive after
         * it is collected are logged and dropped.
         */
        private WeakReference<GLRenderExecutor> mWeakRender;

        public GLRenderHandler(GLRenderExecutor render) {
            this.mWeakRender = new WeakReference<>(render);
        }

        @Override
        public void handleMessage(Message inputMessage) {
            int what = inputMessage.what;
            Object obj = inputMessage.obj;

            GLRenderExecutor render = mWeakRender.get();
            if (render == null) {
                Log.w(TAG, "GLRenderHandler.handleMessage: render is null");
                return;
            }

            switch (what) {
                case MSG_START:
                    render.handleStart((BaseRenderConfig) obj);
                    break;
                case MSG_STOP:
                    render.handleStop();
                    break;
                case MSG_FRAME_AVAILABLE:
                    render.handleFrameAvailable(obj);
                    break;
                case MSG_SET_TEXTURE_ID:
                    render.handleSetTexture(inputMessage.arg1);
                    break;
                case MSG_INIT_RENDER:
                    render.handleInitRender();
                    break;
                // Ends Looper.loop() in run(), which then resets the flags; stop() queues this
                // after MSG_STOP so the EGL teardown runs first.
                case MSG_QUIT:
                    Looper.myLooper().quit();
                    break;
                default:
                    throw new RuntimeException(StringUtil2.concatInt("Unhandled msg what=", what));
            }
        }
    }

    public GLRenderExecutor() {
    }

    private void handleSetTexture(int arg1) {
        mTextureId = arg1;
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Expects one call per frame. Example: with lastTime at 10.0 and 61 frames counted before
     * 11.01 seconds, fps becomes 61 and the window restarts at 11.01.
     */
    public void calculateFrameRate() {
        float currentTime = SystemClock.elapsedRealtime() * 0.001f;
        ++framesPerSecond;
        if (currentTime - lastTime > 1.0f) {
            lastTime = currentTime;
            fps = framesPerSecond;
            Log.d(TAG, StringBuilderFactory.create("Current Frames Per Second: ").append(framesPerSecond).toString());
            framesPerSecond = 0;
        }
    }

    /**
     * The lock keeps run() from clearing mHandler between the ready check and the send; frames
     * that arrive before the thread is ready are dropped.
     */
    public void frameAvailable(Object data) {
        synchronized (mReadyFence) {
            if (!mReady) {
                return;
            }
            mHandler.sendMessage(mHandler.obtainMessage(MSG_FRAME_AVAILABLE, data));
        }
    }

    /**
     * Without an EGL core the callback still draws, but no buffer is swapped.
     */
    public void handleFrameAvailable(Object data) {
        if (mCallback != null) {
            mCallback.onDraw(data);
        }
        if (mEglCore != null) {
            mEglCore.swapBuffers();
        }
        calculateFrameRate();
    }

    public EglBase getEglCore() {
        return mEglCore;
    }

    public void handleStart(BaseRenderConfig data) {
        if (mCallback != null) {
            mCallback.onStart();
        }
    }

    /**
     * The callback is notified while the EGL core still exists; only after that is the core
     * released and cleared.
     */
    public void handleStop() {
        Log.w(TAG, "handleStop");
        if (mCallback != null) {
            mCallback.onStopped();
        }
        if (mEglCore != null) {
            EglBase.release(mEglCore);
            mEglCore = null;
        }
    }

    public void initRender() {
        synchronized (mReadyFence) {
            if (!mReady) {
                return;
            }
            mHandler.sendMessage(mHandler.obtainMessage(MSG_INIT_RENDER));
        }
    }

    public void handleInitRender() {
    }

    public void post(Runnable task) {
        synchronized (mReadyFence) {
            if (!mReady) {
                return;
            }
            mHandler.post(task);
        }
    }

    @Override
    public void run() {
        // Publishes the handler and wakes start() inside the fence, then loops until MSG_QUIT,
        // then resets state so a later start() can launch a new thread.
        Looper.prepare();
        synchronized (mReadyFence) {
            mHandler = new GLRenderHandler(this);
            mReady = true;
            mReadyFence.notify();
        }

        Looper.loop();

        Log.d(TAG, "Render thread exiting");
        synchronized (mReadyFence) {
            mRunning = mReady = false;
            mHandler = null;
        }
    }

    public void start(BaseRenderConfig data) {
        Log.d(TAG, "Render: startRecording()");
        synchronized (mReadyFence) {
            if (mRunning) {
                Log.w(TAG, "Render thread already running");
                return;
            }
            mRunning = true;
            new Thread(this, TAG).start();
            // wait() releases the fence so run() can enter it; interrupts are ignored and the wait
            // resumes.
            while (!mReady) {
                try {
                    mReadyFence.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
            mHandler.sendMessage(mHandler.obtainMessage(MSG_START, data));
        }
    }

    public void stop() {
        synchronized (mReadyFence) {
            // Does nothing if the thread never started or has already exited.
            if (mHandler == null) return;

            mHandler.sendMessage(mHandler.obtainMessage(MSG_STOP));
            mHandler.sendMessage(mHandler.obtainMessage(MSG_QUIT));
        }
    }

    public void setCallback(ExecutorCallback callback) {
        mCallback = callback;
    }

    public int getFPS() {
        return fps;
    }
}
