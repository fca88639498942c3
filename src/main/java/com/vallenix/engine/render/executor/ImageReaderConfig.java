package com.vallenix.engine.render.executor;

import android.media.ImageReader;

/**
 * Start settings of a render thread that renders into an ImageReader: its size, pixel format, how
 * many images it holds and who is told of each new image.
 */
public class ImageReaderConfig extends BaseRenderConfig {
    public final int format;
    public final int maxImages;
    public final ImageReader.OnImageAvailableListener listener;

    public ImageReaderConfig(int width, int height, int format, int maxImages, ImageReader.OnImageAvailableListener listener) {
        super(null, width, height);
        this.format = format;
        this.maxImages = maxImages;
        this.listener = listener;
    }
}
