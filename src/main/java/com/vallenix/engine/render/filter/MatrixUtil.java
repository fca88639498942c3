package com.vallenix.engine.render.filter;

import android.opengl.Matrix;

/**
 * Texture matrices that mirror the image.
 */
public final class MatrixUtil {
    private MatrixUtil() {
    }

    /**
     * Sets the matrix at offset to the one that maps y to 1 - y.
     */
    public static void setFlipY(float[] matrix, int offset) {
        Matrix.setIdentityM(matrix, offset);
        matrix[offset + 5] = -1f;
        matrix[offset + 13] = 1f;
    }

    /**
     * Sets the matrix at offset to the one that maps x to 1 - x.
     */
    public static void setFlipX(float[] matrix, int offset) {
        Matrix.setIdentityM(matrix, offset);
        matrix[offset] = -1f;
        matrix[offset + 12] = 1f;
    }
}
