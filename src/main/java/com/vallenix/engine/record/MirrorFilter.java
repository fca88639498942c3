/*
 * Render filter that mirrors its texture by flipping the texture matrix mTexMat inherited from
 * BaseFilter; the constructor applies the same X flip as setVerticalMirror.
 */
package com.vallenix.engine.record;

import android.content.Context;

import com.vallenix.engine.render.filter.BaseFilter;
import com.vallenix.engine.render.filter.MatrixUtil;

public class MirrorFilter extends BaseFilter {
    public MirrorFilter(Context context) {
        super(context);
        MatrixUtil.setFlipX(mTexMat, 0);
    }

    public void setVerticalMirror() {
        MatrixUtil.setFlipX(mTexMat, 0);
    }

    public void setHorizontalMirror() {
        MatrixUtil.setFlipY(mTexMat, 0);
    }
}
