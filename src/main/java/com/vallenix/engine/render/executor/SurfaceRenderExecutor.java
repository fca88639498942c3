/*
 * On start, makes current an RGBA window surface on the config's SurfaceTexture that shares the
 * config's EGL context.
 */
package com.vallenix.engine.render.executor;

import org.webrtc.EglBase;

public class SurfaceRenderExecutor extends GLRenderExecutor {

    @Override
    public void handleStart(BaseRenderConfig config) {
        mEglCore = EglBase.create(config.mEglContext, EglBase.CONFIG_RGBA);
        mEglCore.createSurface(config.mSurfaceTexture);
        mEglCore.makeCurrent();
        super.handleStart(config);
    }

}
