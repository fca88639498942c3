/*
 * Holds the frame rate and output size for RepeatPictureRenderSource; the nested Builder starts
 * from 15 fps and 720x1280 and copies its values into a new config on build.
 */
package com.vallenix.engine.render.source;

/**
 * Has no setters, so a built config keeps its values, and each build call returns a separate
 * instance.
 */
public class RepeatPictureRenderCfg {

    private int renderFps = 15;

    private int outputWidth = 720;

    private int outputHeight = 1280;

    public int getOutputHeight() {
        return outputHeight;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getRenderFps() {
        return renderFps;
    }

    public static class Builder {
        private int renderFps = 15;

        private int outputWidth = 720;

        private int outputHeight = 1280;

        public RepeatPictureRenderCfg build() {
            RepeatPictureRenderCfg cfg = new RepeatPictureRenderCfg();
            cfg.outputHeight = this.outputHeight;
            cfg.outputWidth = this.outputWidth;
            cfg.renderFps = this.renderFps;
            return cfg;
        }

        public Builder setOutputHeight(int outputHeight) {
            this.outputHeight = outputHeight;
            return this;
        }

        public Builder setOutputWidth(int outputWidth) {
            this.outputWidth = outputWidth;
            return this;
        }

        public Builder setRenderFps(int renderFps) {
            this.renderFps = renderFps;
            return this;
        }
    }
}
