/*
 * Reads each frame back to CPU memory and submits it to the segmenter while its model is ready.
 * Masks arrive on a listener that only stores them under the object lock. renderFrame uploads the
 * newest stored mask as an alpha texture, then composites in three steps: shrink the frame,
 * stretch it back to get the blurred background, write the mask into destination alpha, and blend
 * the sharp frame over it. release frees the program, the segmenter and the mask texture.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.opengl.GLES20;

import com.vallenix.engine.render.base.Frame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Blurs what lies behind the person. Frames go to the PortraitSegmenter; once it has given a mask,
 * the output is the frame blurred by down- and up-sampling (the higher the blur level, the smaller
 * the intermediate frame) with the sharp frame drawn over it through the mask. Until a mask exists
 * the frame passes unchanged.
 */
public class BackgroundBlurFilter extends BaseFilter {
    private final PortraitSegmenter mSegmenter;
    /**
     * Sets the blur strength: the small frame is width/(level+1), so 5 gives one sixth of the
     * size. Values below 1 count as 1.
     */
    private int mBlurLevel = 5;
    private byte[] mMask;
    private int mMaskWidth;
    private int mMaskHeight;
    private int mMaskTextureId = 0;
    /**
     * Set by the listener and cleared after the upload, so each new mask is uploaded once, on the
     * render thread.
     */
    private boolean mMaskDirty = false;

    public BackgroundBlurFilter(Context context) {
        super(context);
        mSegmenter = PortraitSegmenter.create(context);
        mSegmenter.setOnMaskReadyListener(new PortraitSegmenter.OnMaskReadyListener() {
            @Override
            public void onMaskReady(byte[] maskHW, int width, int height) {
                synchronized (BackgroundBlurFilter.this) {
                    mMask = maskHW;
                    mMaskWidth = width;
                    mMaskHeight = height;
                    mMaskDirty = true;
                }
            }
        });
    }

    public void setBlurLevel(int blurLevel) {
        mBlurLevel = blurLevel;
    }

    public void initModel() {
        mSegmenter.initModel();
    }

    @Override
    public Frame renderFrame(Frame input) {
        int width = input.getWidth();
        int height = input.getHeight();
        if (mSegmenter.isModelReady()) {
            // A new direct buffer of width*height*4 bytes is allocated for every frame; for
            // 1280x720 that is 3,686,400 bytes.
            ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
            input.bind();
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            input.unbind();
            // The mask comes back later through the listener, so the mask used below may belong to
            // an earlier frame.
            mSegmenter.submitBitmap(pixels, width, height);
        }
        synchronized (this) {
            if (mMaskDirty) {
                if (mMaskTextureId == 0) {
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    mMaskTextureId = textures[0];
                }
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mMaskTextureId);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                // The mask has one byte per pixel, so alignment 1 keeps rows intact when the width
                // is not a multiple of 4. The setting stays in effect for later uploads.
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                // mMask must hold at least mMaskWidth*mMaskHeight bytes; GL_ALPHA stores each byte
                // in the alpha channel only.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, mMaskWidth, mMaskHeight, 0,
                        GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(mMask));
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                mMaskDirty = false;
            }
        }
        // No mask has arrived yet, so the input goes through fakeUnlock and is returned as the
        // output unchanged.
        if (mMaskTextureId == 0) {
            input.fakeUnlock();
            return input;
        }
        int level = Math.max(1, mBlurLevel);
        // Example: 1280x720 at level 5 gives a 213x120 frame. The max keeps each side at least 1
        // pixel.
        Frame small = getOutputFrame(Math.max(1, width / (level + 1)), Math.max(1, height / (level + 1)));
        small.bind();
        draw(input.getTexId(), 0, 0, small.getWidth(), small.getHeight());
        small.unbind();

        Frame output = getOutputFrame(width, height);
        output.bind();
        // Stretching the small frame to full size gives the blurred background the person is drawn
        // over.
        draw(small.getTexId(), 0, 0, width, height);
        // the mask goes into the alpha channel only, then the sharp frame is blended through it
        GLES20.glColorMask(false, false, false, true);
        draw(mMaskTextureId, 0, 0, width, height);
        GLES20.glColorMask(true, true, true, true);
        GLES20.glEnable(GLES20.GL_BLEND);
        // The source is weighted by the mask in destination alpha, giving input*mask +
        // blurred*(1-mask), so the sharp frame shows where the mask is high.
        GLES20.glBlendFunc(GLES20.GL_DST_ALPHA, GLES20.GL_ONE_MINUS_DST_ALPHA);
        draw(input.getTexId(), 0, 0, width, height);
        GLES20.glDisable(GLES20.GL_BLEND);
        output.unbind();
        // Both frames are unlocked only after the last draw that samples them.
        small.unLock();
        input.unLock();
        return output;
    }

    @Override
    public void release() {
        super.release();
        mSegmenter.release();
        // The mask texture is created only in renderFrame, so 0 means there is nothing to delete.
        if (mMaskTextureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{mMaskTextureId}, 0);
            mMaskTextureId = 0;
        }
    }
}
