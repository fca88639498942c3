/*
 * Holds the vertex positions and texture coordinates of a full-screen quad in direct float
 * buffers, ready for GL attribute pointers. The switch falls through to the full rectangle for
 * every prefab.
 */
package com.vallenix.engine.render.common;

import java.nio.FloatBuffer;

/**
 * A shape to draw as a triangle strip: its vertex positions and its texture coordinates.
 */
public class Drawable2d {

    public enum Prefab {
        FULL_RECTANGLE
    }

    /**
     * Clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right),
     * two floats each, so four vertices cover the whole viewport.
     */
    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * Texture corners in the same order, so texture (0,0) lands on clip (-1,-1) and the image is
     * drawn without flipping.
     */
    private static final float[] FULL_RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private final FloatBuffer vertexArray;
    private final FloatBuffer texCoordArray;

    public Drawable2d(Prefab shape) {
        switch (shape) {
            case FULL_RECTANGLE:
            default:
                vertexArray = GlUtils.createFloatBuffer(FULL_RECTANGLE_COORDS);
                texCoordArray = GlUtils.createFloatBuffer(FULL_RECTANGLE_TEX_COORDS);
                break;
        }
    }

    public FloatBuffer getVertexArray() {
        return vertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return texCoordArray;
    }
}
