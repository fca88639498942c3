/*
 * Holds a SurfaceTexture and a DisplayConfig together as two public mutable fields.
 */
package com.vallenix.engine.render.view;

import android.graphics.SurfaceTexture;

import com.vallenix.engine.playerv2.DisplayConfig;

public class SurfaceConfig {
    public SurfaceTexture surfaceTexture;
    public DisplayConfig config;
}
