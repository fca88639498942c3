/*
 * Builds a shader program lazily at the first draw, caches its attribute and uniform locations,
 * and draws a texture as a full quad with the MVP and texture matrices. renderFrame takes an
 * output frame of the input's size, draws into it and unlocks the input. Subclasses change the
 * shader ids, onProgramCreated, onBindGlslValue or renderFrame itself. Program creation, drawing
 * and release all make GL calls on the calling thread, which needs a current context. After
 * release or resetProgram, the next draw builds the program again.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.FrameBufferCache;
import com.vallenix.engine.render.base.RenderChain;
import com.vallenix.engine.sdk.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;

/**
 * A render-chain step that draws its input texture through one shader program (vertex and fragment
 * shader from raw resources) into a new frame of the same size. The program is built on the render
 * thread at the first draw (with the shaders of getVertexShaderResId/getFragmentShaderResId unless
 * resetProgram named others); subclasses pick the shaders, add uniforms in onProgramCreated and
 * onBindGlslValue, and may move or mirror the picture with the MVP and texture matrices.
 */
public class BaseFilter extends RenderChain {
    private static final String TAG = "BaseFilter";

    /**
     * Both matrices start as identity, so the quad fills the viewport and the texture is sampled
     * unchanged. The setters copy 16 floats, while the getters return the live arrays, so writes
     * to those arrays take effect at the next draw.
     */
    protected final float[] mMVPMatrix = new float[16];
    protected final float[] mTexMat = new float[16];

    private final Context mContext;
    /**
     * 0 means the getter's shader is used; resetProgram sets these.
     */
    private int mVertexShaderResId;
    private int mFragmentShaderResId;
    /**
     * True until the program is built, and true again after resetProgram or release, so the next
     * draw rebuilds.
     */
    private boolean mProgramDirty = true;
    private int mProgram;
    /**
     * Stays -1 until onProgramCreated; GL also returns -1 for names the shaders lack.
     */
    private int mPositionHandle = -1;
    private int mTexCoordHandle = -1;
    private int mTextureHandle = -1;
    private int mTexMatrixHandle = -1;
    private int mMVPMatrixHandle = -1;

    public BaseFilter(Context context) {
        mContext = context;
        Matrix.setIdentityM(mMVPMatrix, 0);
        Matrix.setIdentityM(mTexMat, 0);
    }

    public int getVertexShaderResId() {
        return R.raw.vertex_shader_base;
    }

    public int getFragmentShaderResId() {
        return R.raw.fragment_shader_base;
    }

    /**
     * Uses these shaders from the next draw on.
     */
    public void resetProgram(Context context, int vertexShaderResId, int fragmentShaderResId) {
        // The context argument is not used, because shaders are read through the constructor's
        // context. A 0 id falls back to the getter.
        mVertexShaderResId = vertexShaderResId;
        mFragmentShaderResId = fragmentShaderResId;
        mProgramDirty = true;
    }

    public void onProgramCreated(int glProgramId) {
        // The names are fixed. A subclass that overrides this without calling super leaves these
        // handles at -1.
        mPositionHandle = GLES20.glGetAttribLocation(glProgramId, "position");
        mTexCoordHandle = GLES20.glGetAttribLocation(glProgramId, "inputTextureCoordinate");
        mTextureHandle = GLES20.glGetUniformLocation(glProgramId, "inputImageTexture");
        mTexMatrixHandle = GLES20.glGetUniformLocation(glProgramId, "uTexMatrix");
        mMVPMatrixHandle = GLES20.glGetUniformLocation(glProgramId, "uMVPMatrix");
    }

    /**
     * Binds the input texture on unit 0, the vertex and texture coordinates and the texture matrix.
     */
    public void onBindGlslValue(int program, int textureTarget, int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);
        GLES20.glUniform1i(mTextureHandle, 0);
        // The texture matrix uniform is optional in the shader; the sampler and attributes are set
        // without a check.
        if (mTexMatrixHandle >= 0) {
            GLES20.glUniformMatrix4fv(mTexMatrixHandle, 1, false, mTexMat, 0);
        }
        // Position is reset to 0 because GL reads the buffer from its current position.
        vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        textureBuffer.position(0);
        GLES20.glEnableVertexAttribArray(mTexCoordHandle);
        GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
    }

    /**
     * Draws the texture as a full rectangle (triangle strip) into the current viewport.
     */
    public void draw(int samplerType, int textureId, int matrixHandle, int vertexHandle, int textureHandle, FloatBuffer vertexBuf, FloatBuffer textureBuf) {
        onBindGlslValue(mProgram, samplerType, textureId, vertexBuf, textureBuf);
        // The MVP is set after onBindGlslValue because a uniform applies to the program in use,
        // and that call selects the program.
        if (matrixHandle >= 0) {
            GLES20.glUniformMatrix4fv(matrixHandle, 1, false, mMVPMatrix, 0);
        }
        // Four strip vertices make the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disables the given attributes and unbinds the texture and program, so later GL calls by
        // other code do not inherit them.
        GLES20.glDisableVertexAttribArray(vertexHandle);
        GLES20.glDisableVertexAttribArray(textureHandle);
        GLES20.glBindTexture(samplerType, 0);
        GLES20.glUseProgram(0);
    }

    public void draw(int textureId) {
        // Builds the program here on the drawing thread: the first time, and after each
        // resetProgram or release.
        ensureProgram();
        draw(GLES20.GL_TEXTURE_2D, textureId, mMVPMatrixHandle, mPositionHandle, mTexCoordHandle,
                FrameBufferCache.getInstance().getVertexBuffer(), FrameBufferCache.getInstance().getTexCoordBuffer());
    }

    /**
     * Draws the texture into the rectangle (x, y, width, height) of the bound target.
     */
    public void draw(int textureId, int x, int y, int width, int height) {
        // The viewport places the quad; (0, 0, width, height) of the bound target covers all of
        // it.
        GLES20.glViewport(x, y, width, height);
        draw(textureId);
    }

    /**
     * Draws the input into a new frame of its size; the input is released here.
     */
    @Override
    public Frame renderFrame(Frame frame) {
        // Example: a 1280x720 input gives a 1280x720 output. The input is unlocked only after the
        // draw has sampled it.
        Frame output = getOutputFrame(frame.getWidth(), frame.getHeight());
        output.bind();
        draw(frame.getTexId(), 0, 0, output.getWidth(), output.getHeight());
        output.unbind();
        frame.unLock();
        return output;
    }

    @Override
    public void release() {
        // The filter stays usable after release: marking the program dirty makes the next draw
        // build it again.
        if (mProgram != 0) {
            GLES20.glDeleteProgram(mProgram);
            mProgram = 0;
        }
        mProgramDirty = true;
    }

    public float[] getMVPMatrix() {
        return mMVPMatrix;
    }

    public void setMVPMatrix(float[] matrix) {
        System.arraycopy(matrix, 0, mMVPMatrix, 0, 16);
    }

    public float[] getTexMatrix() {
        return mTexMat;
    }

    public void setTexMatrix(float[] matrix) {
        System.arraycopy(matrix, 0, mTexMat, 0, 16);
    }

    private void ensureProgram() {
        if (!mProgramDirty) {
            return;
        }
        // After resetProgram the old program is deleted before the new one is built.
        if (mProgram != 0) {
            GLES20.glDeleteProgram(mProgram);
        }
        int vertexShaderResId = mVertexShaderResId != 0 ? mVertexShaderResId : getVertexShaderResId();
        int fragmentShaderResId = mFragmentShaderResId != 0 ? mFragmentShaderResId : getFragmentShaderResId();
        // A failed compile or link is only logged; the returned id is still kept and used.
        mProgram = createProgram(readRaw(vertexShaderResId), readRaw(fragmentShaderResId));
        mProgramDirty = false;
        // Locations are looked up once for each build, immediately after it.
        onProgramCreated(mProgram);
    }

    private int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            Logger.e(TAG, "link program failed: " + GLES20.glGetProgramInfoLog(program));
        }
        // Attached shaders can be deleted here; GL keeps them until the program is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    private int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Logger.e(TAG, "compile shader failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    private String readRaw(int resId) {
        try (InputStream in = mContext.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // On a read error the failure is logged and an empty string is returned as the shader
            // source.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.logError(TAG, "read shader failed", e);
            return "";
        }
    }
}
