/*
 * Base for chain sources whose frames arrive through a SurfaceTextureHelper created on
 * GLRenderContext's shared context; the helper's handler becomes the chain's handler, so chain
 * work runs on the helper's thread, and incoming frames go straight to deliverFrame.
 */
package com.vallenix.engine.render.source;

import android.content.Context;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.FrameBufferCache;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.RenderChain;

import org.webrtc.SurfaceTextureHelper;

public class RenderSource extends RenderChain {
    public SurfaceTextureHelper surfaceTextureHelper;

    public int mMaxWidth;

    public int mMaxHeight;

    public RenderSource(Context context) {
        this.surfaceTextureHelper = SurfaceTextureHelper.create("render_source", GLRenderContext.getSharedContext());
        this.handler = this.surfaceTextureHelper.getHandler();
    }

    @Override
    public void newFrameReady(Frame frame, int textureUnit) {
        deliverFrame(frame);
    }

    @Override
    public Frame renderFrame(Frame frame) {
        return null;
    }

    @Override
    public void release() {
        executeOnRenderThread(() -> {
            FrameBufferCache.getInstance().dispose();
            surfaceTextureHelper.dispose();
        });
    }

    /**
     * The size is stored and also applied to the helper's texture.
     */
    public void setMaxSize(int maxWidth, int maxHeight) {
        this.mMaxWidth = maxWidth;
        this.mMaxHeight = maxHeight;

        this.surfaceTextureHelper.setSize(maxWidth, maxHeight);
    }

}
