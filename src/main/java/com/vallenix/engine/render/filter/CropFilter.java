/*
 * Zooms the drawn quad so that only a chosen rectangle of the input fills the output.
 * setCropRegion checks a normalized crop rectangle and turns it into scale and offset fields. draw
 * then rebuilds the MVP matrix from those fields before each draw, but only after a region has
 * been accepted.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.opengl.Matrix;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.api.ScreenRecordCropConfig;

import java.nio.FloatBuffer;

public class CropFilter extends BaseFilter {
    private static final String TAG = "CropFilter";

    public float matrixOffsetX = 0;
    public float matrixOffsetY = 0;
    public float matrixScaleW = 1;
    public float matrixScaleH = 1;

    public boolean regionAvailable = false;

    public CropFilter(Context context) {
        super(context);
        Logger.i(TAG, "CropFilter ctor");
    }

    @Override
    public void draw(int samplerType, int textureId, int matrixHandle, int vertexHandle, int textureHandle, FloatBuffer vertexBuf, FloatBuffer textureBuf) {
        // Until a valid region is set, this filter leaves the MVP matrix untouched.
        if (regionAvailable) {
            setCropAndScaleMatrix();
        }
        super.draw(samplerType, textureId, matrixHandle, vertexHandle, textureHandle, vertexBuf, textureBuf);
    }

    public void setCropAndScaleMatrix() {
        Matrix.setIdentityM(mMVPMatrix, 0);
        Matrix.scaleM(mMVPMatrix, 0, matrixScaleW, matrixScaleH, 1);
        // Scale followed by a post-multiplied translate maps vertex v to scale * (v + offset); Y
        // is negated, so a crop at offsetY 0 selects the upper half of clip space.
        Matrix.translateM(mMVPMatrix, 0, matrixOffsetX, -matrixOffsetY, 0);
    }

    public void setCropRegion(ScreenRecordCropConfig cropConfig) {
        float cropX = cropConfig.getOffsetX();
        float cropY = cropConfig.getOffsetY();
        float cropXMax = cropConfig.getOffsetX() + cropConfig.getWidth();
        float cropYMax = cropConfig.getOffsetY() + cropConfig.getHeight();
        // A rejected config returns early and keeps the previous matrix fields and regionAvailable
        // as they were.
        if (cropXMax > 1.0f) {
            Logger.e(TAG, "CropFilter.setCropRegion, the cropped width exceeds the screen range, offsetX:" + cropConfig.getOffsetX() + " cropWidth:" + cropConfig.getWidth());
            return;
        }
        if (cropYMax > 1.0f) {
            Logger.e(TAG, "CropFilter.setCropRegion the cropped height exceeds the screen range, offsetY:" + cropConfig.getOffsetY() + " cropHeight:" + cropConfig.getHeight());
            return;
        }
        if (Math.abs(cropConfig.getWidth()) < 0.00001f || Math.abs(cropConfig.getHeight()) < 0.00001f) {
            Logger.e(TAG, "CropFilter.setCropRegion the width or height is 0");
            return;
        }
        matrixScaleW = 1.0f / cropConfig.getWidth();
        matrixScaleH = 1.0f / cropConfig.getHeight();
        // Example: offset 0 and width 0.5 give scale 2 and offset 0.5, so clip X in [-1, 0] is
        // stretched over [-1, 1]; a centred crop at offset 0.25 with width 0.5 gives offset 0.
        matrixOffsetX = 1f - (cropX + cropXMax);
        matrixOffsetY = 1f - (cropY + cropYMax);
        Logger.i(TAG, "CropFilter.setCropRegion, matrixScaleW: " + matrixScaleW + " matrixScaleH: " + matrixScaleH + " matrixOffsetX: " + matrixOffsetX + " matrixOffsetY: " + matrixOffsetY);
        regionAvailable = true;
    }
}
