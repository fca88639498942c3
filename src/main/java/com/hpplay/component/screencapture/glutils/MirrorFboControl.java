/*
 * Sets up an offscreen framebuffer whose color target is an RGBA texture, so drawing can go into a
 * texture that is then sampled elsewhere. prepareFramebuffer creates the framebuffer, allocates
 * and attaches the texture, and leaves the default framebuffer bound. bindFramebufferViewport and
 * unbindFramebuffer switch drawing into and out of it, and releaseResources deletes both objects.
 * Every call needs a current GL context.
 */
package com.hpplay.component.screencapture.glutils;

import android.opengl.GLES20;
import android.opengl.Matrix;

public class MirrorFboControl {

    public int viewportWidth;
    public int viewportHeight;

    public int textureId;

    public int width;
    public int height;

    public final int textureTarget = GLES20.GL_TEXTURE_2D;
    /**
     * Scales texture coordinates when the used image is smaller than the allocated texture; stays
     * identity after prepareFramebuffer.
     */
    public final float[] texMatrix = new float[16];



    /**
     * -1 means no framebuffer; releaseResources checks it before deleting.
     */
    public int framebufferId = -1;


    /**
     * createFramebuffer must run first, because it sets this.width and this.height, which
     * glTexImage2D uses to size the texture. The texture is allocated with no initial pixel data.
     */
    public void prepareFramebuffer(int width, int height) {
        GlUtil.checkGlError("prepareFramebuffer startCapture");
        viewportWidth = width;
        viewportHeight = height;
        createFramebuffer(viewportWidth, viewportHeight);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GlUtil.checkGlError("glGenTextures");

        int texId = textures[0];
        GLES20.glBindTexture(textureTarget, texId);
        GlUtil.checkGlError("glBindTexture " + texId);

        // Texture parameters.
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_NEAREST);
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_NEAREST);
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        GlUtil.checkGlError("glTexParameter");
        GLES20.glTexImage2D(textureTarget, 0, GLES20.GL_RGBA, this.width, this.height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

        GlUtil.checkGlError("glTexImage2D");
        attachTexture(texId, viewportWidth, viewportHeight);

    }

    /**
     * Binds the new name once so it becomes a framebuffer object, then restores the default; the
     * texture is attached later.
     */
    public final void createFramebuffer(int width, int height) {
        int[] framebuffers = new int[1];
        this.width = width;
        this.height = height;
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        GlUtil.checkGlError("glGenFramebuffers");
        framebufferId = framebuffers[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GlUtil.checkGlError("glBindFramebuffer " + framebufferId);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void unbindFramebuffer() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Deletes each object only if its id is non-negative and resets the id to -1, so a second call
     * does nothing.
     */
    public final void releaseResources() {

        int[] frameBufferIds = new int[1];
        if (framebufferId >= 0) {
            frameBufferIds[0] = framebufferId;
            GLES20.glDeleteFramebuffers(1, frameBufferIds, 0);
            framebufferId = -1;
        }
        if (textureId >= 0) {
            frameBufferIds[0] = textureId;
            GLES20.glDeleteTextures(1, frameBufferIds, 0);
            textureId = -1;
        }

    }

    /**
     * Throws RuntimeException if the framebuffer is incomplete, and the framebuffer is left bound.
     * texMatrix scales x and y by used size over allocated size: a 640x360 image in a 1280x720
     * texture gives 0.5 and 0.5.
     */
    public final void attachTexture(int textureId, int width, int height) {
        this.textureId = textureId;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GlUtil.checkGlError("glBindFramebuffer " + framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, this.textureId, 0);
        GlUtil.checkGlError("glFramebufferTexture2D");
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException("Framebuffer not complete, status=" + status);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        Matrix.setIdentityM(texMatrix, 0);
        texMatrix[0] = (float) width / this.width;
        texMatrix[5] = (float) height / this.height;
    }

    public void bindFramebufferViewport() {
        // The viewport takes the prepared size so draws fill the texture; call unbindFramebuffer
        // to draw to the window again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
    }

}
