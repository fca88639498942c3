/*
 * Captures one rendered frame as a JPEG. The filter starts inactive, and takePhoto stores the size
 * and callback and activates it. The next renderFrame draws the input into an offscreen frame of
 * that size, reads the pixels back, compresses them and passes the bytes to the callback. It then
 * deactivates itself, so each takePhoto yields one picture.
 */
package com.vallenix.engine.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.Matrix;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.render.common.ScaleUtil;
import com.vallenix.engine.render.filter.BaseFilter;
import com.vallenix.engine.render.filter.MatrixUtil;
import com.vallenix.engine.sdk.api.TakePhotoCallback;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class TakePhotoFilter extends BaseFilter {

    private TakePhotoCallback mCallback;

    private static final String TAG = "TakePictureFilter";
    private int pictureWidth = 800;
    private int pictureHeight = 600;
    private final int viewWidth = 4;
    private final int viewHeight = 3;
    private int mRotation = 0;

    public TakePhotoFilter(Context context) {
        super(context);
        deactive();
    }

    @Override
    public void release() {
    }

    @Override
    public Frame renderFrame(Frame frame) {
        Frame target;
        // A quarter turn swaps the output size: an 800x600 request at rotation 90 gives a 600x800
        // frame.
        if (mRotation == 90 || mRotation == 270) {
            target = getOutputFrame(pictureHeight, pictureWidth);
        } else {
            target = getOutputFrame(pictureWidth, pictureHeight);
        }

        target.bind();

        Matrix.setIdentityM(mMVPMatrix, 0);
        float[] scaleRatio = ScaleUtil
                .getScaleRatio(1, pictureWidth, pictureHeight, frame.getWidth(), frame.getHeight());
        Matrix.setIdentityM(mTexMat, 0);
        // The texture matrix is flipped vertically, and the rotation is applied before the scale
        // in the model-view-projection matrix.
        MatrixUtil.setFlipY(mTexMat, 0);
        Matrix.rotateM(mMVPMatrix, 0, mRotation, 0, 0f, 1f);
        Matrix.scaleM(mMVPMatrix, 0, scaleRatio[0], scaleRatio[1], 1f);
        draw(frame.getTexId(), 0, 0, target.getWidth(), target.getHeight());

        Bitmap bitmap = GlUtils.readFromFrameBuffer(target.getWidth(), target.getHeight(), false);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting; the callback receives a buffer wrapping a fresh
        // byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        if (null != mCallback) {
            mCallback.onPictureData(ByteBuffer.wrap(bos.toByteArray()));
        }
        target.unbind();
        // The input frame is unlocked once its pixels have been read back.
        frame.unLock();
        deactive();
        return target;
    }

    public void setRotation(int rotation) {
        mRotation = rotation;
    }

    public void takePhoto(int width, int height, TakePhotoCallback callback) {
        pictureWidth = width;
        pictureHeight = height;
        mCallback = callback;
        active();
    }
}
