/*
 * Draws from an external OES texture using the external-texture fragment shader and a vertex
 * shader that applies a texture matrix.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.opengl.GLES11Ext;

import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.sdk.R;

import java.nio.FloatBuffer;

public class ExtFilter extends BaseFilter {
    /**
     * Texture coordinates for a full quad, with the v = 1 row listed first.
     */
    private final static float[] TEX_COORDS_ORIGIN = new float[]{
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    public final static FloatBuffer TEX_COORDS_ORIGIN_BUF = GlUtils.createFloatBuffer(TEX_COORDS_ORIGIN);

    public ExtFilter(Context context) {
        super(context);
    }

    @Override
    public int getFragmentShaderResId() {
        return R.raw.fragment_shader_ext;
    }

    @Override
    public int getVertexShaderResId() {
        return R.raw.vertex_shader_texmat;
    }

    @Override
    public void onBindGlslValue(int samplerType, int textureTarget, int vertexUniformId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // The target passed in is ignored, and sampling always uses GL_TEXTURE_EXTERNAL_OES.
        super.onBindGlslValue(samplerType, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, vertexUniformId, vertexBuffer, textureBuffer);
    }
}
