package com.vallenix.engine.sdk.api;

/**
 * The part of the screen a screen recording keeps, as fractions of the screen (offset and size).
 * The screen's pixel size is 0 when not given; the recorder then reads the display's real size.
 */
public class ScreenRecordCropConfig {
    private final float offsetX;
    private final float offsetY;
    private final float width;
    private final float height;
    private int screenPixelWidth;
    private int screenPixelHeight;

    public ScreenRecordCropConfig(float offsetX, float offsetY, float width, float height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getScreenPixelWidth() {
        return screenPixelWidth;
    }

    public int getScreenPixelHeight() {
        return screenPixelHeight;
    }
}
