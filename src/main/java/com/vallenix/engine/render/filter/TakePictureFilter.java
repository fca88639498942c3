/*
 * Captures a single still picture from the render pipeline. renderFrame draws the incoming texture
 * into an offscreen frame of the configured picture size, reads the pixels back as a Bitmap,
 * encodes them as JPEG and hands the bytes to the YLCameraModuleCallback. The MVP matrix is scaled
 * to fit the input to the picture, either directly for 4:3 input or through a 4:3 intermediate
 * view. After the capture the input frame is unlocked and deactive() is called.
 */
package com.vallenix.engine.render.filter;

import android.graphics.Bitmap;
import android.opengl.Matrix;
import android.util.Log;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.render.common.ScaleUtil;
import com.vallenix.engine.sdk.api.YLCameraModuleCallback;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.webrtc.ContextUtils;

public class TakePictureFilter extends BaseFilter {

    private final static String TAG = "TakePictureFilter";
    private YLCameraModuleCallback mCallback;

    /**
     * Fixed 4:3 ratio used as an intermediate view when the input frame is not itself 4:3.
     */
    private final int viewWidth = 4;
    private final int viewHeight = 3;

    /**
     * Output size in pixels of the offscreen frame and of the JPEG; defaults to 800x600 and is
     * changed through the setters below.
     */
    private int pictureWidth = 800;
    private int pictureHeight = 600;

    public TakePictureFilter(YLCameraModuleCallback callback) {
        super(ContextUtils.getApplicationContext());
        this.mCallback = callback;
    }

    @Override
    public void release() {
    }

    @Override
    public Frame renderFrame(Frame inputFrame) {
        Log.i(TAG, "renderFrame: take picture, frame.getWidth: " + inputFrame.getWidth() + "frame.getHeight" + inputFrame.getHeight());
        Frame outputFrame = getOutputFrame(pictureWidth, pictureHeight);
        outputFrame.bind();

        // Exact integer test for 4:3 input: 1280x960 gives 3840 == 3840 and takes this branch,
        // while 1280x720 gives 3840 vs 2880 and takes the else branch.
        if (inputFrame.getWidth() * 3 == inputFrame.getHeight() * 4) {
            // Input already matches 4:3, so one scale from the input size to the picture size goes
            // into the MVP matrix, and the texture matrix is reset to identity.
            float[] scale = ScaleUtil.getScaleRatio(1, pictureWidth, pictureHeight, inputFrame.getWidth(), inputFrame.getHeight());
            Matrix.setIdentityM(mMVPMatrix, 0);
            Matrix.setIdentityM(mTexMat, 0);
            Matrix.scaleM(mMVPMatrix, 0, scale[0], scale[1], 1);
        } else {
            // Non-4:3 input is scaled in two stages, input to the 4:3 view and view to the
            // picture, and the per-axis factors are multiplied into one MVP scale.
            float[] scaleToFillView = ScaleUtil.getScaleRatio(1, viewWidth, viewHeight, inputFrame.getWidth(), inputFrame.getHeight());
            float[] scaleCapture = ScaleUtil.getScaleRatio(1, pictureWidth, pictureHeight, viewWidth, viewHeight);
            Matrix.setIdentityM(mMVPMatrix, 0);
            Matrix.setIdentityM(mTexMat, 0);
            Matrix.scaleM(mMVPMatrix, 0, scaleToFillView[0] * scaleCapture[0], scaleToFillView[1] * scaleCapture[1], 1);
        }
        // Runs after both branches, so the Y flip of the texture matrix applies whatever the input
        // ratio.
        MatrixUtil.setFlipY(mTexMat, 0);


        draw(inputFrame.getTexId(),0 ,0, outputFrame.getWidth(), outputFrame.getHeight());
        // Reads from the bound output frame, so this must happen before unbind below.
        Bitmap bitmap = GlUtils.readFromFrameBuffer(outputFrame.getWidth(), outputFrame.getHeight(), false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 is encoded even when no callback is set; the callback receives a
        // ByteBuffer wrapping the encoded byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (mCallback != null) {
            mCallback.onPictureData(ByteBuffer.wrap(baos.toByteArray()));
        }
        outputFrame.unbind();

        // Releases the input frame lock and calls deactive() once the capture is done; the output
        // frame is still returned to the caller.
        inputFrame.unLock();
        deactive();
        return outputFrame;
    }

    /**
     * No validation; a new size is used at the next renderFrame through getOutputFrame.
     */
    public void setPictureHeight(int pictureHeight) {
        this.pictureHeight = pictureHeight;
    }

    public void setPictureWidth(int pictureWidth) {
        this.pictureWidth = pictureWidth;
    }
}
