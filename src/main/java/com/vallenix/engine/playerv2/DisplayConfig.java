package com.vallenix.engine.playerv2;

/**
 * How frames are drawn on a display surface: scale type, extra rotation, alpha, and the
 * background colour (r, g, b, a in 0..1).
 */
public class DisplayConfig {
    public int scaleType = 0;
    public int rotation = 0;
    public boolean renderWithAlpha = false;
    public float[] backgroundColor = new float[]{0f, 0f, 0f, 1f};
}
