/*
 * Composes two pictures into one output frame of a settable size. The incoming frame is drawn at
 * the origin and stretched across its band: its own width by the full height in horizontal mode,
 * or the full width by its own height in vertical mode. A second source fills the remaining strip.
 * That source is, in order of preference, a texture copy made by newFrameReady, a WebRTC I420
 * frame received through renderFrame(I420Frame), or a cover bitmap loaded by setCoverPath. GL work
 * triggered by those inputs runs on the render thread through executeOnRenderThread, while mode
 * and output size are plain field writes read by the next renderFrame call.
 */
package com.vallenix.engine.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.render.common.ScaleUtil;
import com.vallenix.engine.render.filter.BaseFilter;
import com.vallenix.engine.render.filter.MatrixUtil;
import com.vallenix.engine.sdk.api.RecordConfig;

import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.VideoRenderer;

public class ChorusFilter extends BaseFilter implements VideoRenderer.Callbacks {
    private final String TAG = "ChorusFilter";
    /**
     * The uploader and drawer are used only in the I420 branch of renderFrame.
     */
    private final RendererCommon.YuvUploader mYuvUploader = new RendererCommon.YuvUploader();
    private RendererCommon.GlDrawer mGlDrawer;
    private int[] mYuvTextures;
    private VideoRenderer.I420Frame mVideoFrame;
    /**
     * Set when a new I420 frame arrives, so its planes are uploaded once and the textures are
     * reused on later renders until the next frame.
     */
    private boolean isFrameDirty = true;
    private int mRotation = 0;
    /**
     * Texture created by setCoverPath; it stays 0 until a bitmap is decoded.
     */
    private int mCoverTextureId;

    private Frame mVideoTextureFrame;
    /**
     * Cover size used for scaling until a decoded bitmap replaces it.
     */
    private int bitmapHeight = 1280;
    private int bitmapWidth = 720;

    private int mOutputWidth = 720;
    private int mOutputHeight = 1280;
    private RecordConfig.ChorusMode mChorusMode = RecordConfig.ChorusMode.vertical;

    public ChorusFilter(Context context) {
        super(context);
        mGlDrawer = new GlRectDrawer();

        // The flip-Y matrix is used only when drawing the cover texture; the other matrices start
        // as identity.
        mFlipYTexMat = new float[16];
        MatrixUtil.setFlipY(mFlipYTexMat, 0);
        mNormalTexMat = new float[16];
        Matrix.setIdentityM(mNormalTexMat, 0);
        mVideoMat = new float[16];
        Matrix.setIdentityM(mVideoMat, 0);
        mCameraMat = new float[16];
        Matrix.setIdentityM(mCameraMat, 0);
    }

    @Override
    public void draw(int textureId) {
        super.draw(textureId);
    }

    @Override
    public void newFrameReady(final Frame frameTmp, final int texId) {
        if (texId == 0) {
            super.newFrameReady(frameTmp, texId);
            return;
        }

        frameTmp.lock();
        GLES20.glFinish();
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (mVideoTextureFrame == null) {
                    // Allocated from the first frame's size and reused afterwards, so later frames
                    // are drawn into that first size.
                    mVideoTextureFrame = getOutputFrame(frameTmp.getWidth(), frameTmp.getHeight());
                }
                mVideoTextureFrame.bind();
                setTexMatrix(mNormalTexMat);
                Matrix.setIdentityM(mMVPMatrix, 0);
                draw(frameTmp.getTexId(), 0, 0, mVideoTextureFrame.getWidth(), mVideoTextureFrame.getHeight());
                mVideoTextureFrame.unbind();
                frameTmp.unLock();
            }
        });
    }

    @Override
    public void release() {
        // Besides the base cleanup, this deletes the cover texture, returns any held I420 frame to
        // WebRTC and unlocks the copy frame.
        super.release();
        GLES20.glDeleteTextures(1, new int[]{mCoverTextureId}, 0);
        if (mVideoFrame != null)
            VideoRenderer.renderFrameDone(mVideoFrame);
        mYuvUploader.release();
        mGlDrawer.release();
        if (mVideoTextureFrame != null) {
            mVideoTextureFrame.unLock();
        }
    }

    private float[] mFlipYTexMat;
    private float[] mNormalTexMat;
    private float[] mVideoMat;
    private float[] mCameraMat;

    @Override
    public Frame renderFrame(final Frame frameTmp) {
        final int videoWidth = frameTmp.getWidth();
        final int videoHeight = frameTmp.getHeight();
        int cameraWidth, cameraHeight;
        if (mChorusMode == RecordConfig.ChorusMode.horizontal) {
            cameraWidth = mOutputWidth - videoWidth;
            cameraHeight = mOutputHeight;
        } else {
            cameraWidth = mOutputWidth;
            cameraHeight = mOutputHeight - videoHeight;
        }

        Frame outFrame = getOutputFrame(mOutputWidth, mOutputHeight);
        outFrame.bind();
        // Clearing to opaque black leaves any area not covered by a draw black.
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        setTexMatrix(mNormalTexMat);
        // Both matrices are reset on every frame because scaleM multiplies into the existing
        // matrix.
        Matrix.setIdentityM(mCameraMat, 0);
        Matrix.setIdentityM(mVideoMat, 0);

        setMVPMatrix(mCameraMat);
        if (mChorusMode == RecordConfig.ChorusMode.horizontal) {
            draw(frameTmp.getTexId(), 0, 0, videoWidth, mOutputHeight);
        } else {
            draw(frameTmp.getTexId(), 0, 0, mOutputWidth, videoHeight);
        }
        float[] scaleRatio;
        // The scale is computed for the texture copy if one exists, otherwise for the cover size;
        // the I420 branch recomputes it below from the frame's own size.
        if (mVideoTextureFrame != null) {
            scaleRatio = ScaleUtil.getScaleRatio(1, cameraWidth, cameraHeight, mVideoTextureFrame.getWidth(), mVideoTextureFrame.getHeight());
            Matrix.scaleM(mVideoMat, 0, scaleRatio[0], scaleRatio[1], 1);
        } else {
            scaleRatio = ScaleUtil.getScaleRatio(1, cameraWidth, cameraHeight, bitmapWidth, bitmapHeight);
            Matrix.scaleM(mVideoMat, 0, scaleRatio[0], scaleRatio[1], 1);
        }
        setMVPMatrix(mVideoMat);
        if (mVideoTextureFrame != null) {
            if (mChorusMode == RecordConfig.ChorusMode.horizontal) {
                draw(mVideoTextureFrame.getTexId(), videoWidth, 0, cameraWidth, cameraHeight);
            } else {
                draw(mVideoTextureFrame.getTexId(), 0, videoHeight, cameraWidth, cameraHeight);
            }
        } else if (mVideoFrame != null) {
            if (isFrameDirty) {
                mYuvTextures = mYuvUploader.uploadYuvData(mVideoFrame.width, mVideoFrame.height, mVideoFrame.yuvStrides, mVideoFrame.yuvPlanes);
                isFrameDirty = false;
            }
            // Reset first, because mVideoMat was already scaled from the cover size above.
            Matrix.setIdentityM(mVideoMat, 0);
            scaleRatio = ScaleUtil.getScaleRatio(1, cameraWidth, cameraHeight, mVideoFrame.width, mVideoFrame.height);
            Matrix.scaleM(mVideoMat, 0, scaleRatio[0], scaleRatio[1], 1);
            // The I420 frame is drawn by the WebRTC drawer with its own MVP matrix, using the
            // frame's sampling matrix rotated by its rotationDegree.
            mGlDrawer.setMvpMatrix(mVideoMat);
            if (mChorusMode == RecordConfig.ChorusMode.horizontal) {
                mGlDrawer.drawYuv(mYuvTextures, RendererCommon.rotateTextureMatrix(mVideoFrame.samplingMatrix, mVideoFrame.rotationDegree), cameraWidth, cameraHeight, videoWidth, 0, cameraWidth, cameraHeight, false, false, 0, 0, 0);
            } else {
                mGlDrawer.drawYuv(mYuvTextures, RendererCommon.rotateTextureMatrix(mVideoFrame.samplingMatrix, mVideoFrame.rotationDegree), cameraWidth, cameraHeight, 0, videoHeight, cameraWidth, cameraHeight, false, false, 0, 0, 0);
            }
        } else {
            setTexMatrix(mFlipYTexMat);
            if (mChorusMode == RecordConfig.ChorusMode.horizontal) {
                draw(mCoverTextureId, videoWidth, 0, cameraWidth, cameraHeight);
            } else {
                draw(mCoverTextureId, 0, videoHeight, cameraWidth, cameraHeight);
            }
        }

        GLES20.glFinish();
        outFrame.unbind();

        // The input frame's lock is released only after glFinish, once the GPU has finished
        // reading it; the output keeps the input's timestamp.
        frameTmp.unLock();

        outFrame.timeStampNs = frameTmp.timeStampNs;
        return outFrame;
    }

    /**
     * Read by the next renderFrame call, which decides from it how to split the output.
     */
    public void setChorusConfig(RecordConfig.ChorusMode mode) {
        this.mChorusMode = mode;
    }

    /**
     * Decoding and texture creation both run on the render thread, where GL calls are made. If
     * decoding fails, the error is logged and the previous cover size and texture are kept.
     */
    public void setCoverPath(final String coverPath) {
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
                if (bitmap != null) {
                    bitmapWidth = bitmap.getWidth();
                    bitmapHeight = bitmap.getHeight();
                    mCoverTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, bitmap);
                } else {
                    Logger.e(TAG, "Can't decode cover file :" + coverPath);
                }
            }
        });
    }

    /**
     * Takes effect on the next renderFrame call through getOutputFrame and the band sizes derived
     * from it.
     */
    public void setOutputSize(int width, int height) {
        mOutputWidth = width;
        mOutputHeight = height;
    }

    public void setRotation(int rotation) {
        mRotation = rotation;
    }

    @Override
    public void renderFrame(final VideoRenderer.I420Frame frame) {
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (mVideoFrame != null) {
                    VideoRenderer.renderFrameDone(mVideoFrame);
                }
                mVideoFrame = frame;
                isFrameDirty = true;
            }
        });
    }
}
