/*
 * Blends two textures with the fragment shader from R.raw.fragment_shader_twoinput. The main
 * texture comes through BaseFilter, and the overlap texture set by setOverlapInput is bound to
 * texture unit 1 and given to the shader as inputImageTexture2.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.opengl.GLES20;

import com.vallenix.engine.sdk.R;

import java.nio.FloatBuffer;

/**
 * 一个过滤器作用于两个纹理
 */
public class TwoInputMixFilter extends BaseFilter {
    private int overlapTexLocation;
    private int overlapTex;

    public TwoInputMixFilter(Context context) {
        super(context);
    }

    /**
     * Supplies the fragment shader whose inputImageTexture2 sampler is the one looked up in
     * onProgramCreated.
     */
    @Override
    public int getFragmentShaderResId() {
        return R.raw.fragment_shader_twoinput;
    }

    @Override
    public void onBindGlslValue(int program, int textureTarget, int textureId,
                                FloatBuffer floatBuffer,
                                FloatBuffer textureCoordinateBuffer) {
        super.onBindGlslValue(program, textureTarget, textureId, floatBuffer, textureCoordinateBuffer);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(textureTarget, overlapTex);
        GLES20.glUniform1i(overlapTexLocation, 1);
    }

    @Override
    public void onProgramCreated(int glProgramId) {
        super.onProgramCreated(glProgramId);
        overlapTexLocation = GLES20.glGetUniformLocation(glProgramId, "inputImageTexture2");
    }

    /**
     * Stores the id only; it is bound on the next draw and stays 0 until set.
     */
    public void setOverlapInput(int textureId) {
        this.overlapTex = textureId;
    }


}
