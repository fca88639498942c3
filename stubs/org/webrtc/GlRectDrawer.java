// Stand-in for the engine's org.webrtc fork (not served by any registry): the rectangle drawer. It
// draws nothing (there is no EGL context to draw in); it keeps the MVP matrix it is given.
package org.webrtc;

import android.opengl.Matrix;

public class GlRectDrawer implements RendererCommon.GlDrawer {
    private float[] mvpMatrix = new float[16];

    public GlRectDrawer() {
        Matrix.setIdentityM(mvpMatrix, 0);
    }

    @Override
    public float[] getMvpMatrix() {
        return mvpMatrix;
    }

    @Override
    public void setMvpMatrix(float[] mvpMatrix) {
        this.mvpMatrix = mvpMatrix;
    }

    @Override
    public void drawYuv(int[] yuvTextures, float[] texMatrix, int frameWidth, int frameHeight, int viewportX,
            int viewportY, int viewportWidth, int viewportHeight, boolean flipX, boolean flipY,
            float r, float g, float b) {
    }

    @Override
    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight, int viewportX,
            int viewportY, int viewportWidth, int viewportHeight, boolean flipX, boolean flipY,
            float r, float g, float b) {
    }

    @Override
    public void useYuv709() {
    }

    @Override
    public void release() {
    }
}
