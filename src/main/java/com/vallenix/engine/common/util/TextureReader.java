/*
 * Reads an OpenGL ES texture back to the CPU, either as a raw RGBA ByteBuffer or as an ARGB_8888
 * Bitmap. Both read paths first attach the texture to a temporary framebuffer, check that the
 * framebuffer is complete, and call glReadPixels. They then rebind framebuffer 0 and delete the
 * temporary one, and they must run on a thread with a current GL context. glReadPixels returns the
 * bottom row first, so Bitmap results are flipped vertically.
 */
package com.vallenix.engine.common.util;

import static android.opengl.GLES20.GL_COLOR_ATTACHMENT0;
import static android.opengl.GLES20.GL_FRAMEBUFFER;
import static android.opengl.GLES20.GL_FRAMEBUFFER_COMPLETE;
import static android.opengl.GLES20.GL_RGBA;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_UNSIGNED_BYTE;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.StringUtil2;

public class TextureReader {
    private static Bitmap flipBitmapVertically(Bitmap bmp) {
        Matrix mat = new Matrix();
        // A y scale of -1 mirrors rows top to bottom; createBitmap returns a new bitmap and does
        // not change bmp.
        mat.preScale(1.0f, -1.0f);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mat, true);
    }

    public static Bitmap makeBitmapFromBuffer(ByteBuffer buf, int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Rewinding makes the copy start at byte 0 whatever the buffer's position; the data is
        // expected bottom row first, as readTextureToBuffer returns it.
        buf.rewind();
        bmp.copyPixelsFromBuffer(buf);

        return flipBitmapVertically(bmp);
    }

    public static Bitmap readTexture(int texID, int width, int height) {
        int[] frameBuffer = new int[1];

        // Generate
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glBindFramebuffer(GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, texID, 0);

        // Error check
        int retcode = GLES20.glCheckFramebufferStatus(GL_FRAMEBUFFER);
        if (retcode != GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException(StringUtil2.concatInt("Framebuffer not complete: ", retcode));
        }

        // Four bytes per pixel, e.g. 1280x720 needs 3,686,400 bytes; GL writes straight into this
        // direct buffer in native order.
        ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4);
        buf.order(ByteOrder.nativeOrder());

        GLES20.glReadPixels(0, 0, width, height, GL_RGBA, GL_UNSIGNED_BYTE, buf);

        GLES20.glBindFramebuffer(GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, frameBuffer, 0);

        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        buf.rewind();
        bmp.copyPixelsFromBuffer(buf);

        return flipBitmapVertically(bmp);
    }

    public static ByteBuffer readTextureToBuffer(int texID, int width, int height) {
        int[] frameBuffer = new int[1];

        // Generate
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glBindFramebuffer(GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, texID, 0);

        // Error check
        int retcode = GLES20.glCheckFramebufferStatus(GL_FRAMEBUFFER);
        if (retcode != GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException(StringUtil2.concatInt("Framebuffer not complete: ", retcode));
        }
        ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4);
        buf.order(ByteOrder.nativeOrder());

        GLES20.glReadPixels(0, 0, width, height, GL_RGBA, GL_UNSIGNED_BYTE, buf);

        GLES20.glBindFramebuffer(GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, frameBuffer, 0);

        // Returned unflipped, bottom row first; makeBitmapFromBuffer turns it into an upright
        // Bitmap.
        return buf;
    }
}
