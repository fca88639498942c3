/*
 * Base for render stages that turn an input Frame into an output Frame. Each stage has an active
 * flag, initially true, that callers use to bypass it, and a Handler for its render thread. Output
 * frames come from the shared FrameBufferCache by size.
 */
package com.vallenix.engine.render.base;

import android.os.Handler;

import org.webrtc.ThreadUtils;

public abstract class AbsRender {
    private static final String TAG = "AbsRender";
    public Handler handler;
    public  boolean mActive = true;


    public abstract void release();

    public abstract Frame renderFrame(Frame frame);

    /**
     * Runs the task through WebRTC ThreadUtils on the handler's thread, so a handler must be set
     * first.
     */
    public void executeOnRenderThread(Runnable runnable) {
        ThreadUtils.executeOnThread(handler, runnable);
    }

    public void active() {
        mActive = true;
    }

    public void deactive() {
        mActive = false;
    }

    public boolean isActive() {
        return mActive;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Frame getOutputFrame(int width, int height) {
        return FrameBufferCache.getInstance().getFrameBuffer(width, height);
    }
}
