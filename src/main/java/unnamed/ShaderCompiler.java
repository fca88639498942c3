/*
 * Compiles GLSL source into an OpenGL ES 2.0 shader of the given type on the current GL context,
 * returning its handle, or 0 after logging the info log.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

public class ShaderCompiler {
    public static int compileShader(final String programSrc, final int loadShaderType) {
        // A one-element array, because glGetShaderiv writes into an array at an offset.
        final int[] state = {0};
        final int shader = GLES20.glCreateShader(loadShaderType);
        GLES20.glShaderSource(shader, programSrc);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, state, 0);
        if (state[0] == 0) {
            Log.d("Load Shader Failed", "Compilation\n" + GLES20.glGetShaderInfoLog(shader));
            return 0;
        }
        return shader;
    }
}
