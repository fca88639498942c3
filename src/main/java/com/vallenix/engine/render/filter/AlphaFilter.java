/*
 * A base filter whose fragment shader depends on an AlphaType: ALPHA_TOP uses its own shader
 * resource, and every other type uses the default alpha shader. Changing the type rebuilds the
 * program, using the kept context.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;

import com.vallenix.engine.render.base.AlphaType;
import com.vallenix.engine.sdk.R;

/**
 * Alpha渲染Filter
 */

public class AlphaFilter extends BaseFilter {

    private Context mContext;
    private AlphaType mAlphaType = AlphaType.ALPHA_LEFT;


    public AlphaFilter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setAlphaType(AlphaType alphaType) {
        // Skips resetProgram when the type is unchanged.
        if (mAlphaType != alphaType) {
            mAlphaType = alphaType;
            resetProgram(mContext, getVertexShaderResId(), getFragmentShaderResId());
        }
    }

    /**
     * 配置Filter使用的自定义片段着色器脚本
     * @return 片段着色器程序脚本片段
     */
    @Override
    public int getFragmentShaderResId() {
        return mAlphaType == AlphaType.ALPHA_TOP
                ? R.raw.fragment_shader_alpha_top
                : R.raw.fragment_shader_alpha;
    }

}
