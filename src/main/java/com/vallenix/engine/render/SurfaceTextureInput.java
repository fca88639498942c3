/*
 * Exposes a SurfaceTexture built on a texture id owned by a native handle and reports new frames
 * to a listener. All instances share one static HandlerThread, counted in mRefCount under mLock;
 * SurfaceTexture callbacks and posted listener calls run on it. An arriving frame goes to native
 * code when renderWhenAvailable is set, otherwise reaches the listener as an empty NativeFrame, or
 * else is dropped through nativeDropFrame; with a positive frame rate a Timer drives listener
 * calls instead. release zeroes the handle, frees native and Java resources and stops the shared
 * thread with the last instance.
 */
package com.vallenix.engine.render;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.FPSCounterTool;
import com.vallenix.engine.render.base.NativeFrame;
import com.vallenix.engine.render.base.NativeRenderFrameAvailableListener;

import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.SurfaceTextureHelperInterface;

public class SurfaceTextureInput implements SurfaceTextureHelperInterface, SurfaceTexture.OnFrameAvailableListener, NativeRenderFrameAvailableListener {
    private long mNativeHandle;
    private final SurfaceTexture mSurfaceTexture;
    private FPSCounterTool mFpsCounterTool;
    private OnTextureFrameAvailableListener mFrameAvailableListener;
    private final Handler mHandler;

    /**
     * Zero or less reports frames as they arrive; a positive value switches to timer-driven
     * listener calls.
     */
    private int mFrameRate = 0;
    private Timer mRenderTimer;
    private boolean mRenderWhenAvailable = false;

    private int mInWidth;
    private int mInHeight;

    private static HandlerThread mThread;
    private static int mRefCount = 0;
    private static final Object mLock = new Object();

    public SurfaceTextureInput() {
        this(0, 0, false, null);
    }

    public SurfaceTextureInput(int inWidth, int inHeight, OnTextureFrameAvailableListener listener) {
        this(inWidth, inHeight, false, listener);
    }

    public SurfaceTextureInput(int inWidth, int inHeight, boolean renderWhenAvailable, OnTextureFrameAvailableListener listener) {
        this.mInWidth = inWidth;
        this.mInHeight = inHeight;
        mRenderWhenAvailable = renderWhenAvailable;
        mFrameAvailableListener = listener;

        // The native handle must exist first because the SurfaceTexture is built on its texture
        // id; this object is registered as the native listener only when renderWhenAvailable is
        // true.
        mNativeHandle = nativeCreate(inWidth, inHeight, renderWhenAvailable ? this : null);

        synchronized (mLock) {
            // The first instance starts the shared thread; every instance adds one to the count
            // that release decrements.
            if (mThread == null) {
                mThread = new HandlerThread("SurfaceInput");
                mThread.start();
                Logger.i("render", "SurfaceTextureInput create HandlerThread");
            }
            ++mRefCount;
        }

        mSurfaceTexture = new SurfaceTexture(nativeGetTextureId(mNativeHandle));
        this.mHandler = new Handler(mThread.getLooper());

        // Frame-available callbacks run on the shared thread, not on the thread that created the
        // texture.
        mSurfaceTexture.setOnFrameAvailableListener(this, mHandler);
        mFpsCounterTool = new FPSCounterTool(null);

        nativeSetSurfaceTexture(mNativeHandle, mSurfaceTexture);
    }

    public synchronized boolean checkUpdateTexImage() {
        // A zero handle means release has already run.
        if (mNativeHandle == 0)
            return false;

        return nativeCheckUpdateTexImage(mNativeHandle);
    }

    @Override
    public FPSCounterTool.FPSInfo getFpsInfo() {
        return mFpsCounterTool.getFPSInfo();
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    @Override
    public Size getSize() {
        return new Size(this.mInWidth, this.mInHeight);
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (mNativeHandle == 0)
            return;

        // While a frame rate is set, arriving frames only update the FPS counter; the timer task
        // decides when the listener is called.
        if (mFrameRate <= 0) {
            if (mRenderWhenAvailable)
                nativeFrameAvailable(mNativeHandle);
            else if (mFrameAvailableListener != null)
                mFrameAvailableListener.onTextureFrameAvailable(new NativeFrame());
            else
                returnTextureFrame();
        }
        mFpsCounterTool.frameTick();
    }

    @Override
    public synchronized void onNativeRenderFrameAvailable(final NativeFrame nativeFrame) {
        // Handler.post returns false when the looper is exiting, so the frame is released here
        // rather than left unreleased; with no listener the posted task releases it too.
        if (!mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mFrameAvailableListener != null)
                    mFrameAvailableListener.onTextureFrameAvailable(nativeFrame);
                else
                    nativeFrame.release();
            }
        }))
            nativeFrame.release();
    }

    public synchronized void release() {
        long nativeHandle = mNativeHandle;
        // Zeroing the handle first makes the synchronized callbacks and returnTextureFrame return
        // early from now on.
        mNativeHandle = 0;

        if (mRenderTimer != null)
            mRenderTimer.cancel();

        nativeDestroy(nativeHandle);
        mSurfaceTexture.release();

        synchronized (mLock) {
            --mRefCount;

            // Only the last live instance quits the shared thread; quitSafely still lets already
            // queued callbacks run.
            if (mRefCount == 0) {
                mThread.quitSafely();
                mThread = null;
                Logger.i("render", "SurfaceTextureInput quit HandlerThread");
            }
        }
    }

    @Override
    public synchronized void returnTextureFrame() {
        if (mNativeHandle != 0)
            nativeDropFrame(mNativeHandle);
    }

    @Override
    public void setCorrectRotation(int correctRotation) {

    }

    @Override
    public void setFrameRate(int frameRate) {
        mFrameRate = frameRate;
    }

    public void setOutputSize(int outW, int outH) {
        nativeSetOutSize(mNativeHandle, outW, outH);
    }

    @Override
    public void setSize(int inWidth, int inHeight) {
        // The native size is updated before the fields that getSize reports.
        nativeSetSize(mNativeHandle, inWidth, inHeight);

        this.mInWidth = inWidth;
        this.mInHeight = inHeight;
    }

    @Override
    public synchronized void startListening(OnTextureFrameAvailableListener listener) {
        startListening(listener, true);
    }

    @Override
    public synchronized void stopListening() {
        // After this, arriving frames are dropped unless renderWhenAvailable is set, and the timer
        // no longer fires.
        mFrameAvailableListener = null;

        if (mRenderTimer != null)
            mRenderTimer.cancel();
    }

    public synchronized void startListening(OnTextureFrameAvailableListener listener, boolean dispose) {
        // Registering the same listener again changes nothing, leaving any pending frame and the
        // timer as they are.
        if (mFrameAvailableListener == listener)
            return;

        // With dispose, native code is asked to drop the current frame before the new listener
        // takes over.
        if (dispose)
            returnTextureFrame();

        mFrameAvailableListener = listener;

        if (mFrameRate > 0) {
            if (mRenderTimer != null)
                mRenderTimer.cancel();
            mRenderTimer = new Timer();

            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, so it posts to mHandler to call the
                    // listener on the shared thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mFrameAvailableListener != null)
                                mFrameAvailableListener.onTextureFrameAvailable(new NativeFrame());
                        }
                    });
                }
            };

            // The period is 1000 / mFrameRate milliseconds with integer division: 30 fps gives 33
            // ms, about 30.3 calls per second.
            mRenderTimer.schedule(task, 0, 1000 / mFrameRate);
        }
    }

    private native boolean nativeCheckUpdateTexImage(long nativeHandle);

    private native long nativeCreate(int w, int h, NativeRenderFrameAvailableListener listener);

    private native void nativeDestroy(long nativeHandle);

    private native void nativeDropFrame(long nativeHandle);

    private native void nativeFrameAvailable(long nativeHandle);

    private native int nativeGetTextureId(long nativeHandle);

    private native void nativeSetOutSize(long nativeHandle, int outW, int outH);

    private native void nativeSetSize(long nativeHandle, int inW, int inH);

    private native void nativeSetSurfaceTexture(long nativeHandle, SurfaceTexture surfaceTexture);
}
