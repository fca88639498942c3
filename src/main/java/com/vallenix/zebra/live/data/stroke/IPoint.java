/*
 * Float x, y and width; composers multiply x and y by their scale size.
 */
package com.vallenix.zebra.live.data.stroke;

public interface IPoint {
    float getX();

    float getY();

    float getWidth();
}
