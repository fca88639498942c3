/*
 * On start, makes current a pixel-buffer EGL surface of the config's width and height that shares
 * the config's EGL context.
 */
package com.vallenix.engine.render.executor;

import org.webrtc.EglBase;

public class OfflineRenderExecutor extends GLRenderExecutor {

    @Override
    public void handleStart(BaseRenderConfig config) {

        mEglCore = EglBase.create(config.mEglContext, EglBase.CONFIG_PIXEL_RGBA_BUFFER);
        mEglCore.createPbufferSurface(config.mWidth, config.mHeight);
        mEglCore.makeCurrent();

        super.handleStart(config);
    }

}
