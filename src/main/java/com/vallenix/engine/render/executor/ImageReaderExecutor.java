/*
 * Renders into an ImageReader built from the config's size, format and image count, with an RGBA
 * EGL surface on the reader's Surface and image callbacks delivered on the render thread.
 */
package com.vallenix.engine.render.executor;

import android.media.ImageReader;

import org.webrtc.EglBase;

public class ImageReaderExecutor extends GLRenderExecutor {

    private ImageReader mImageReader;

    @Override
    public void handleStart(BaseRenderConfig config) {
        // The config must be an ImageReaderConfig, or this cast throws.
        ImageReaderConfig data = (ImageReaderConfig) config;

        mImageReader = ImageReader.newInstance(data.mWidth, data.mHeight, data.format, data.maxImages);
        mImageReader.setOnImageAvailableListener(data.listener, getHandler());

        mEglCore = EglBase.create(data.mEglContext, EglBase.CONFIG_RGBA);
        mEglCore.createSurface(mImageReader.getSurface());
        mEglCore.makeCurrent();

        super.handleStart(config);
    }

}
