/*
 * Requests a still picture of a given size, optionally mirrored, and names the listener that
 * receives the TakePictureResult. Builder sets no defaults, so an unset width and height are 0,
 * mirroring is off and the listener is null. build copies each field into a new config.
 */
package com.velvovan.engine.api.record;

public class TakePictureConfig {
    public int pictureWidth;
    public int pictureHeight;
    public boolean needMirror;
    /**
     * Stored by reference, so every config built from one builder shares the same listener object.
     */
    public YLTakePictureResultListener onTakePictureResultListener;

    public TakePictureConfig() {
    }

    public static class Builder {
        private int pictureWidth;
        private int pictureHeight;
        private boolean needMirror;
        private YLTakePictureResultListener onTakePictureResultListener;

        public Builder() {
        }

        public TakePictureConfig.Builder setPictureWidth(int width) {
            this.pictureWidth = width;
            return this;
        }

        public TakePictureConfig.Builder setPictureHeight(int height) {
            this.pictureHeight = height;
            return this;
        }

        public TakePictureConfig.Builder setNeedMirror(boolean flag) {
            this.needMirror = flag;
            return this;
        }

        public TakePictureConfig.Builder setOnTakePictureResultListener(YLTakePictureResultListener listener) {
            this.onTakePictureResultListener = listener;
            return this;
        }

        public TakePictureConfig build() {
            TakePictureConfig config = new TakePictureConfig();
            config.pictureWidth = this.pictureWidth;
            config.pictureHeight = this.pictureHeight;
            config.needMirror = this.needMirror;
            config.onTakePictureResultListener = this.onTakePictureResultListener;
            return config;
        }
    }
}
