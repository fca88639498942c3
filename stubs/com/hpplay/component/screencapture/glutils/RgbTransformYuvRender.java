// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the renderer that turns each drawn frame into I420 (YUV 4:2:0 planar) data for the capture callback:
// it reads the frame's RGBA pixels back and converts them (BT.601).
package com.hpplay.component.screencapture.glutils;

import android.opengl.GLES20;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RgbTransformYuvRender implements OnEglRenderListener {
    private static final int DATA_TYPE_YUV_I420 = 0;
    private final int width;
    private final int height;
    private int textureId;
    private float[] texMatrix;
    private ByteBuffer rgba;
    private IScreenCaptureCallbackListener callback;

    public RgbTransformYuvRender(int width, int height, int textureId) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
    }

    public void setCaptureCallback(IScreenCaptureCallbackListener callback) {
        this.callback = callback;
    }

    public void setTexMatrix(float[] matrix) {
        texMatrix = matrix;
    }

    public void setTextureId(int id) {
        textureId = id;
    }

    @Override
    public void onCreate() {
        rgba = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
    }

    @Override
    public void onRenderChange(int width, int height) {
        GLES20.glViewport(0, 0, this.width, this.height);
    }

    @Override
    public void updateTexImage() {
    }

    @Override
    public void draw() {
        if (callback == null || rgba == null) {
            return;
        }
        rgba.clear();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba);
        callback.onVideoDataCallback(toI420(rgba, width, height), width, height, DATA_TYPE_YUV_I420,
                System.nanoTime() / 1000);
    }

    static ByteBuffer toI420(ByteBuffer rgba, int width, int height) {
        int frameSize = width * height;
        byte[] yuv = new byte[frameSize * 3 / 2];
        int uIndex = frameSize;
        int vIndex = frameSize + frameSize / 4;
        for (int row = 0; row < height; row++) {
            // GL rows run bottom-up.
            int source = (height - 1 - row) * width * 4;
            for (int col = 0; col < width; col++) {
                int r = rgba.get(source + col * 4) & 0xff;
                int g = rgba.get(source + col * 4 + 1) & 0xff;
                int b = rgba.get(source + col * 4 + 2) & 0xff;
                yuv[row * width + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((row & 1) == 0 && (col & 1) == 0 && uIndex < frameSize * 5 / 4) {
                    yuv[uIndex++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    yuv[vIndex++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return ByteBuffer.wrap(yuv);
    }
}
