/*
 * Draws a logo image over each frame in place. The first call decodes the image file, fills in a
 * missing height from the bitmap's aspect ratio and uploads the image as a texture. Whenever the
 * frame size changes, the logo's size and offsets are rescaled from the reference width to frame
 * pixels. The logo is then alpha-blended into the frame's buffer, and the same frame is returned.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.sdk.api.LogoParam;

/**
 * 视频叠加水印效果
 */

public class AddLogoFilter extends BaseFilter {

    private LogoParam mLogoParam;
    /**
     * 0 means not uploaded yet; release deletes the texture only when one was created.
     */
    private int mLogoTextureId = 0;

    private int mLeftPos;
    private int mBottomPos;
    private int mRealWidth;
    private int mRealHeight;
    /**
     * The frame size that the cached position and size belong to; both start at 0, so the first
     * frame computes them.
     */
    private int mLastFrameWidth;
    private int mLastFrameHeight;


    public AddLogoFilter(Context context, LogoParam logoParam) {
        super(context);

        mLogoParam = logoParam;

        MatrixUtil.setFlipY(mTexMat, 0);
    }

    @Override
    public void release() {
        super.release();
        if (mLogoTextureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{mLogoTextureId}, 0);
        }
    }

    @Override
    public Frame renderFrame(Frame input) {
        if (mLogoTextureId == 0) {
            long startTime = System.currentTimeMillis();

            Bitmap bitmap = BitmapFactory.decodeFile(mLogoParam.logoPath);
            // The texture id stays 0, so decoding is tried again on the next frame while the frame
            // passes through undrawn.
            if (bitmap == null) {
                input.fakeUnlock();
                return input;
            }
            // 高度补全
            if (mLogoParam.height <= 0) {
                // For example, width 100 with a 400x200 bitmap gives height 50; the value is
                // written back into the passed LogoParam.
                mLogoParam.height = mLogoParam.width * bitmap.getHeight() / bitmap.getWidth();
            }
            mLogoTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, bitmap);

            LogInfoStatistics.OnEvent("logoPrepareCost", System.currentTimeMillis() - startTime);
        }

        // 支持帧宽高变换
        if (mLastFrameWidth != input.getWidth() || mLastFrameHeight != input.getHeight()) {
            // 根据参考宽度转化为视频帧宽度
            float ratio = input.getWidth() * 1.0f / mLogoParam.refWidth;
            float newx = mLogoParam.offsetx * ratio;
            float newy = mLogoParam.offsety * ratio;
            mRealWidth = (int) (mLogoParam.width * ratio);
            mRealHeight = (int) (mLogoParam.height * ratio);
            // A non-negative x offset counts from the left edge, and a negative one places the
            // logo's right edge that far from the right edge. For example, with a 1080-wide frame
            // and refWidth 720, the ratio is 1.5; offsetx -20 and width 100 then give 900. A
            // non-positive y offset counts up from the bottom, and a positive one counts down from
            // the top.
            newx = newx >= 0 ? newx : (input.getWidth() + newx - mRealWidth);
            newy = newy <= 0 ? -newy : (input.getHeight() - newy - mRealHeight);
            mLeftPos = (int) newx;
            mBottomPos = (int) newy;
            mLastFrameHeight = input.getHeight();
            mLastFrameWidth = input.getWidth();
        }
        // 渲染到FBO
        input.bind();

        // The source is added unscaled and the destination is scaled by one minus the source
        // alpha, which suits premultiplied-alpha textures.
        GLES20.glEnable(GLES20.GL_BLEND);
        // 处理alpha
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        draw(mLogoTextureId, mLeftPos, mBottomPos, mRealWidth, mRealHeight);
        // 恢复为默认框缓存，以免对主体视频造成影响
        input.unbind();

        input.fakeUnlock();
        input.timeStampNs = input.timeStampNs;
        return input;
    }
}
