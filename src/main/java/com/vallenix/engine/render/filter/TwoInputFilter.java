/*
 * Adds one extra texture to BaseFilter's draw: the location of inputImageTexture2 is looked up
 * when the program is created, and each bind puts the id from setTexture2 on texture unit 1 with
 * the main texture's target.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class TwoInputFilter extends BaseFilter {
    private int textId2;
    private int uTextureLocation2;

    public TwoInputFilter(Context context) {
        super(context);
    }

    @Override
    public void onBindGlslValue(int program, int textureTarget, int textureId,
                                FloatBuffer floatBuffer,
                                FloatBuffer textureCoordinateBuffer) {
        super.onBindGlslValue(program, textureTarget, textureId, floatBuffer, textureCoordinateBuffer);

        // Unit 1 holds the second input and the sampler uniform is set to the same index; changing
        // one requires changing the other.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(textureTarget, textId2);
        GLES20.glUniform1i(uTextureLocation2, 1);
    }


    @Override
    public void onProgramCreated(int glProgramId) {
        super.onProgramCreated(glProgramId);
        uTextureLocation2 = GLES20.glGetUniformLocation(glProgramId, "inputImageTexture2");
    }

    public void setTexture2(int textId2) {
        this.textId2 = textId2;
    }
}
