// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): GLES 2 helpers: error checks, shaders and programs, vertex buffers and a screenshot of the current frame.
package com.hpplay.component.screencapture.glutils;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlUtil {
    private static final String TAG = "GlUtil";

    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.w(TAG, op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void checkLocation(int location, String label) {
        if (location < 0) {
            Log.w(TAG, "unable to locate '" + label + "' in program");
        }
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords);
        buffer.position(0);
        return buffer;
    }

    /** Compiles a shader of the given type; 0 when it does not compile. */
    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.w(TAG, "could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /** Links the two compiled shaders into a program; 0 when it does not link. */
    public static int createProgram(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        checkGlError("glAttachShader");
        GLES20.glAttachShader(program, fragmentShader);
        checkGlError("glAttachShader");
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            Log.w(TAG, "could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * Reads the current frame (frameWidth x frameHeight), scales it to width x height and saves it as a JPEG.
     * Returns 1 when the file was written, 0 otherwise (the code the screenshot listener gets).
     */
    public static int captureScreenshot(File file, int width, int height, int frameWidth, int frameHeight) {
        try {
            ByteBuffer pixels = ByteBuffer.allocateDirect(frameWidth * frameHeight * 4).order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glReadPixels(0, 0, frameWidth, frameHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            Bitmap frame = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
            pixels.rewind();
            frame.copyPixelsFromBuffer(pixels);
            // GL rows run bottom-up: flip while scaling.
            android.graphics.Matrix flip = new android.graphics.Matrix();
            flip.postScale((float) width / frameWidth, -(float) height / frameHeight);
            Bitmap shot = Bitmap.createBitmap(frame, 0, 0, frameWidth, frameHeight, flip, true);
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return 1;
        } catch (Exception e) {
            Log.w(TAG, e);
            return 0;
        }
    }
}
