/*
 * Carries the target size, an optional SurfaceTexture and the shared EGL context that an executor
 * reads when its render thread starts; set the context through updateEglContext before start.
 */
package com.vallenix.engine.render.executor;

import android.graphics.SurfaceTexture;

import org.webrtc.EglBase;

public class BaseRenderConfig {

    public int mWidth;
    public int mHeight;

    public final SurfaceTexture mSurfaceTexture;

    public EglBase.Context mEglContext;


    public BaseRenderConfig(SurfaceTexture surfaceTexture, int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        mSurfaceTexture = surfaceTexture;
    }

    public void updateEglContext(EglBase.Context context) {
        this.mEglContext = context;
    }
}
