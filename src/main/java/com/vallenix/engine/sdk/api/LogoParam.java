package com.vallenix.engine.sdk.api;

/**
 * A logo to draw on a video: its image file, its size and its offset, given for a frame of width
 * refWidth (scaled to the real frame). A height of 0 or less follows from the image's aspect ratio;
 * a negative offsetx counts from the right edge, a positive offsety from the top.
 */
public class LogoParam {
    public String logoPath;
    public int width;
    public int height;
    public int refWidth;
    public int offsetx;
    public int offsety;
}
