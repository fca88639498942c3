/*
 * Contract for a display source that draws into a SurfaceTexture handed to it along with a
 * DisplayConfig, and is told separately when to detach from it.
 */
package com.vallenix.engine.render.view;

import android.graphics.SurfaceTexture;

import com.vallenix.engine.playerv2.DisplayConfig;

public interface DisplaySurfaceInterface {
    /**
     * 设置Surface
     * @param surfaceTexture
     * @param displayConfig
     */
    public void setDisplaySurfaceTexture(SurfaceTexture surfaceTexture, DisplayConfig displayConfig);

    /**
     * 移除Surface
     * @param surfaceTexture
     */
    public void detachFromSurfaceTexture(SurfaceTexture surfaceTexture);
}
