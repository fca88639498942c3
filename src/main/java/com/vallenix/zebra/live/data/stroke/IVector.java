/*
 * Two float components, x and y.
 */
package com.vallenix.zebra.live.data.stroke;

public interface IVector {
    float getX();
    float getY();
}
