/*
 * Creates an RGBA texture of width by height and attaches it as colour attachment 0 of a new frame
 * buffer. Drawing between bind and unbind then lands in that texture, which getTexId exposes for
 * sampling by later steps. The constructor and release make GL calls, so they need a current GL
 * context on the calling thread.
 */
package com.vallenix.engine.render.common;

import android.opengl.GLES20;

/**
 * An off-screen render target: a frame buffer with a 2D RGBA texture of the given size attached.
 */
public class RenderBuffer {
    private final int width;
    private final int height;
    private int texId;
    private int frameBufferId;

    public RenderBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        texId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        // Allocates storage without initial pixels (null data), so the contents are undefined
        // until something is drawn.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        int[] frameBuffers = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffers, 0);
        frameBufferId = frameBuffers[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texId, 0);
        // Rebinds the default frame buffer so that constructing does not redirect the caller's
        // drawing.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Renders into this buffer from now on, over its whole size.
     */
    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        // The viewport is not stored per frame buffer, so without this call drawing would use
        // whatever viewport was set last.
        GLES20.glViewport(0, 0, width, height);
    }

    public void unbind() {
        // Restores the default frame buffer but leaves the viewport at this buffer's size.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTexId() {
        return texId;
    }

    public void release() {
        // Both ids are zeroed afterwards, so a second release deletes id 0, which GL ignores.
        GLES20.glDeleteFramebuffers(1, new int[]{frameBufferId}, 0);
        GLES20.glDeleteTextures(1, new int[]{texId}, 0);
        frameBufferId = 0;
        texId = 0;
    }
}
