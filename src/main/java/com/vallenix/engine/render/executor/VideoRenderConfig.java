/*
 * Describes a video target: the input Surface, or, when mIsOfflineSurface is set, a pixel buffer
 * of the given size; the base SurfaceTexture stays null.
 */
package com.vallenix.engine.render.executor;

import android.view.Surface;

public class VideoRenderConfig extends BaseRenderConfig {

    public final Surface mInputSurface;
    public boolean mIsOfflineSurface;

    public VideoRenderConfig(Surface inputSurface, boolean isOfflineSurface, int width, int height) {
        super(null, 0, 0);

        this.mInputSurface = inputSurface;
        this.mIsOfflineSurface = isOfflineSurface;
        this.mWidth = width;
        this.mHeight = height;
    }

}
