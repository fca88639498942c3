/*
 * Accessors for a magic stroke's pen color, point width and point duration.
 */
package com.vallenix.zebra.live.data.stroke;

public interface IMagicHeader {

    int getPenColor();

    float getPointWidth();

    int getPointDuration();

}
