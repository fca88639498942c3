/*
 * Draws a bitmap over each frame and returns the same frame. update and renderFrame hand the copy
 * across under the object lock. renderFrame turns the copy into a GL texture, scales the quad by
 * ScaleUtil's ratio and draws into the bound frame. release deletes that texture.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.render.common.ScaleUtil;

/**
 * Draws an overlay bitmap over each frame, placed by the scale type (see ScaleUtil). update copies
 * the bitmap, so the caller may recycle it; the texture is made on the render thread with the next
 * frame. Frames pass unchanged while no bitmap was given.
 */
public class BitmapFilter extends BaseFilter {
    private int mScaleType = 1;
    private Bitmap mPendingBitmap;
    private int mTextureId = 0;
    private int mBitmapWidth;
    private int mBitmapHeight;

    public BitmapFilter(Context context) {
        super(context);
        MatrixUtil.setFlipY(mTexMat, 0);
    }

    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
    }

    public synchronized void update(Bitmap bitmap) {
        mPendingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public Frame renderFrame(Frame input) {
        // This lock pairs with the synchronized update, so a copy is never swapped in while
        // another thread is replacing it.
        synchronized (this) {
            if (mPendingBitmap != null) {
                if (mTextureId > 0) {
                    GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
                }
                mTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, mPendingBitmap);
                mBitmapWidth = mPendingBitmap.getWidth();
                mBitmapHeight = mPendingBitmap.getHeight();
                mPendingBitmap.recycle();
                mPendingBitmap = null;
            }
        }
        if (mTextureId > 0) {
            // The ratio depends on both the frame size and the bitmap size, so it is worked out
            // again on every frame.
            float[] scale = ScaleUtil.getScaleRatio(mScaleType, input.getWidth(), input.getHeight(), mBitmapWidth, mBitmapHeight);
            Matrix.setIdentityM(mMVPMatrix, 0);
            Matrix.scaleM(mMVPMatrix, 0, scale[0], scale[1], 1f);
            input.bind();
            GLES20.glEnable(GLES20.GL_BLEND);
            // ONE and ONE_MINUS_SRC_ALPHA blend the overlay as a premultiplied-alpha source over
            // what the frame already holds.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            draw(mTextureId, 0, 0, input.getWidth(), input.getHeight());
            input.unbind();
        }
        input.fakeUnlock();
        return input;
    }

    @Override
    public void release() {
        super.release();
        if (mTextureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
            mTextureId = 0;
        }
    }
}
