/*
 * A base filter that uses the BGR fragment shader resource and can switch to a Y-flipped texture
 * matrix.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;

import com.vallenix.engine.sdk.R;

public class BGRFilter extends BaseFilter {

    private float[] mFlipTexMat;

    public BGRFilter(Context context) {
        super(context);
    }

    /**
     * Only the first call builds and installs the matrix; later calls do nothing.
     */
    public void flipY() {
        if (mFlipTexMat == null) {
            mFlipTexMat = new float[16];
            MatrixUtil.setFlipY(mFlipTexMat, 0);

            setTexMatrix(mFlipTexMat);
        }
    }

    @Override
    public int getFragmentShaderResId() {
        return R.raw.fragment_shader_bgr;
    }
}
