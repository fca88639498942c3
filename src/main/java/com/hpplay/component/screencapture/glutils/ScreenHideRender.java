/*
 * Draws its bitmap stretched over the whole output frame. It reuses the watermark shader, texture
 * and blend path, but the draw region is the full frame size and the projection ignores the
 * bitmap's aspect ratio.
 */
package com.hpplay.component.screencapture.glutils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.Matrix;

public class ScreenHideRender extends WatermarkRender {
    public ScreenHideRender(int width, int height, int color) {
        super(width, height, color);
        rect = new Rect();
        rect.left = width;
        rect.top = height;
    }

    @Override
    public void onRenderChange(int width, int height) {
        Matrix.orthoM(this.projectionMatrix, 0, -1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f);
        Matrix.rotateM(this.projectionMatrix, 0, 180.0f, 0.0f, 0.0f, 1.0f);
        Matrix.rotateM(this.projectionMatrix, 0, 180.0f, 1.0f, 0.0f, 0.0f);
        GLES20.glViewport(0, 0, width, height);
    }

    /**
     * Call this before onCreate, because only onCreate uploads the bitmap to a texture.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
    }
}
