package com.vallenix.zebra.live.helper;

/**
 * Colour conversions for stroke and widget data: colours come over the wire as RGBA.
 */
public class ColorsUtils {

    /**
     * Moves the alpha byte from the lowest byte (RGBA) to the highest (ARGB); only the low 32 bits
     * of the value count.
     */
    public static int convertRgbaToArgb(long rgba) {
        return (int) (((rgba & 0xFFFFFFFFL) >>> 8) | (rgba << 24));
    }
}
