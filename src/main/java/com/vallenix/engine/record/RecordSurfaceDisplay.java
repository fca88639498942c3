/*
 * Draws frames from the render pipeline onto a surface through a swap chain of the shared
 * GLRenderEngine. The constructor takes the engine lock and release gives it back, so each
 * instance needs exactly one release. In between, the swap chain can be replaced or dropped as the
 * surface changes, and the synchronized methods keep that from overlapping a frame render.
 */
package com.vallenix.engine.record;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import com.vallenix.engine.playerv2.DisplayConfig;
import com.vallenix.engine.render.GLRenderEngine;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.view.DisplaySurfaceInterface;

import org.webrtc.VideoRenderer;

public class RecordSurfaceDisplay implements IRenderTarget, DisplaySurfaceInterface {
    private GLRenderEngine.SwapChain swapChain;

    public RecordSurfaceDisplay(SurfaceTexture texture, DisplayConfig config) {
        GLRenderEngine.getInstance().lock();
        if (texture != null) {
            swapChain = GLRenderEngine.getInstance().createSwapChain(new Surface(texture));
            swapChain.config = config;
        }
    }

    @Override
    public int nextAvailableFrameIndex() {
        return 0;
    }

    @Override
    public synchronized void newFrameReady(Frame frame, int passno) {
        // Without a swap chain, the frame is unlocked instead of drawn so it is not held.
        if (swapChain == null) {
            frame.unLock();
            return;
        }
        // glFinish blocks until earlier GL commands on this context complete, so the frame's
        // texture is finished before it is drawn to the surface.
        GLES20.glFinish();
        GLRenderEngine.getInstance().renderFrame(this.swapChain, new VideoRenderer.I420Frame(frame));
    }

    @Override
    public synchronized void setDisplaySurfaceTexture(SurfaceTexture st, DisplayConfig mDisplayConfig) {
        // The old swap chain is destroyed before the new one is created, so each instance holds at
        // most one.
        if (swapChain != null) {
            GLRenderEngine.getInstance().destroySwapChain(swapChain);
            swapChain = null;
        }
        swapChain = GLRenderEngine.getInstance().createSwapChain(st);
        swapChain.config = mDisplayConfig;
    }

    @Override
    public synchronized void detachFromSurfaceTexture(SurfaceTexture st) {
        if (swapChain != null) {
            GLRenderEngine.getInstance().destroySwapChain(this.swapChain);
            swapChain = null;
        }
    }

    public synchronized void setRotation(int rotation) {
        if (swapChain != null) {
            this.swapChain.config.rotation = rotation;
        }
    }

    public synchronized void release() {
        if (swapChain != null) {
            GLRenderEngine.getInstance().destroySwapChain(swapChain);
            swapChain = null;
        }
        GLRenderEngine.getInstance().unLock();
    }

}
