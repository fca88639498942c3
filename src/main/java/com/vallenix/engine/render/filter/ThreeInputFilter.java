/*
 * Extends BaseFilter to give a shader two extra textures besides the main one. onProgramCreated
 * looks up the inputImageTexture2 and inputImageTexture3 uniforms, and each onBindGlslValue binds
 * the ids from setTexture2 and setTexture3 to texture units 1 and 2 with the main texture's
 * target. The ids are 0 until set.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class ThreeInputFilter extends BaseFilter {
    private int textId2;
    private int textId3;
    private int uTextureLocation2;
    private int uTextureLocation3;

    public ThreeInputFilter(Context context) {
        super(context);
    }

    @Override
    public void onBindGlslValue(int program, int textureTarget, int textureId,
                                FloatBuffer floatBuffer,
                                FloatBuffer textureCoordinateBuffer) {
        super.onBindGlslValue(program, textureTarget, textureId, floatBuffer, textureCoordinateBuffer);

        // Runs after the base binding; each sampler uniform is set to the index of the unit its
        // texture was bound to, so a unit and its index must change together.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(textureTarget, textId2);
        GLES20.glUniform1i(uTextureLocation2, 1);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(textureTarget, textId3);
        GLES20.glUniform1i(uTextureLocation3, 2);
    }


    @Override
    public void onProgramCreated(int glProgramId) {
        super.onProgramCreated(glProgramId);
        // If the shader has no uniform of this name the location is -1, and glUniform1i on -1 is
        // silently ignored by GL.
        uTextureLocation2 = GLES20.glGetUniformLocation(glProgramId, "inputImageTexture2");
        uTextureLocation3 = GLES20.glGetUniformLocation(glProgramId, "inputImageTexture3");
    }

    public void setTexture2(int textId2) {
        this.textId2 = textId2;
    }

    public void setTexture3(int textId3) {
        this.textId3 = textId3;
    }
}
