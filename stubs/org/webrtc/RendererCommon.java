// Stand-in for the engine's org.webrtc fork (not served by any registry): the drawer and YUV uploader
// types and the texture-matrix rotation. Called members only.
package org.webrtc;

import android.opengl.Matrix;

import java.nio.ByteBuffer;

public class RendererCommon {

    public interface GlDrawer {
        float[] getMvpMatrix();

        void setMvpMatrix(float[] mvpMatrix);

        void drawYuv(int[] yuvTextures, float[] texMatrix, int frameWidth, int frameHeight, int viewportX,
                int viewportY, int viewportWidth, int viewportHeight, boolean flipX, boolean flipY,
                float r, float g, float b);

        void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight, int viewportX,
                int viewportY, int viewportWidth, int viewportHeight, boolean flipX, boolean flipY,
                float r, float g, float b);

        void useYuv709();

        void release();
    }

    /** Uploads a frame's planes to textures; with no EGL context it makes none (texture ids 0). */
    public static class YuvUploader {
        private final int[] yuvTextures = new int[3];

        public int[] uploadYuvData(int width, int height, int[] strides, ByteBuffer[] planes) {
            return yuvTextures;
        }

        public int[] uploadYuvData2(int width, int height, int[] strides, ByteBuffer[] planes) {
            return uploadYuvData(width, height, strides, planes);
        }

        public void release() {
        }
    }

    /** The texture matrix turned by the given degrees around the texture's centre. */
    public static float[] rotateTextureMatrix(float[] textureMatrix, float rotationDegree) {
        float[] rotationMatrix = new float[16];
        Matrix.setRotateM(rotationMatrix, 0, rotationDegree, 0, 0, 1);
        Matrix.translateM(rotationMatrix, 0, -0.5f, -0.5f, 0);
        float[] centred = new float[16];
        Matrix.setIdentityM(centred, 0);
        Matrix.translateM(centred, 0, 0.5f, 0.5f, 0);
        float[] turn = new float[16];
        Matrix.multiplyMM(turn, 0, centred, 0, rotationMatrix, 0);
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, textureMatrix, 0, turn, 0);
        return result;
    }
}
