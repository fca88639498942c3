/*
 * Converts one YUV frame to RGBA in the renderer's buffer and uploads it to the renderer's OpenGL
 * texture. The texture is allocated on first use and updated in place afterwards. Like any GLES
 * call sequence, it must run on the thread that owns the renderer's GL context. When the frame
 * width changes, the new size is stored and the image is rescaled.
 */
package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

public class YuvToTextureTask implements Runnable {

    public final GPUImageRenderer filter;

    public final byte[] yuvData;
    public final int width;
    public final int height;

    public YuvToTextureTask(GPUImageRenderer filter, byte[] yuvData, int width, int height) {
        this.filter = filter;
        this.yuvData = yuvData;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        GPUImageNativeLibrary.YUVtoRBGA(yuvData, width, height, filter.glRgbBuffer.array());
        GPUImageRenderer renderer = filter;
        int frameWidth = width;
        int frameHeight = height;
        int textureId = renderer.glTextureId;

        int[] textures;
        // -1 means no texture exists yet. One is generated, bound and configured, and storage is
        // allocated at this frame's size with glTexImage2D.
        if (textureId == -1) {
            textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
            GLES20.glBindTexture(3553, textureId);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            GLES20.glTexImage2D(3553, 0, 6408, frameWidth, frameHeight, 0, 6408, 5121, renderer.glRgbBuffer);
        } else {
            GLES20.glBindTexture(3553, textureId);
            // glTexSubImage2D writes into existing storage, so the frame must fit the size the
            // texture was allocated at.
            GLES20.glTexSubImage2D(3553, 0, 0, 0, frameWidth, frameHeight, 6408, 5121, renderer.glRgbBuffer);
            textures = new int[1];
            textures[0] = textureId;
        }

        // Stores the id so that later frames take the update branch.
        renderer.glTextureId = textures[0];
        renderer = filter;
        // Rescaling is keyed on width alone; width and height are stored together before
        // adjustImageScaling runs.
        if (renderer.imageWidth != width) {
            renderer = filter;
            renderer.imageWidth = width;
            renderer.imageHeight = height;
            renderer.adjustImageScaling();
        }
    }
}
