/*
 * Two-dimensional float vector with no setters, plus an add that tolerates null arguments.
 */
package com.vallenix.zebra.live.data.stroke;

import com.vallenix.zebra.live.common.data.BaseData;

public class Vector extends BaseData implements IVector {
    private float x;
    private float y;

    public Vector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    /**
     * When exactly one argument is null, the other argument is returned as the same instance; when
     * both are null, the result is null.
     */
    public static Vector add(Vector v1, Vector v2) {
        if (v1 == null || v2 == null) {
            if ((v1 == null) && (v2 == null)) {
                return null;
            }
            return v1 != null ? v1 : v2;
        }

        return new Vector(v1.x + v2.x, v1.y + v2.y);
    }
}
