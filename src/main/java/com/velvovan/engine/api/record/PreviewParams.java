/*
 * Describes how a camera preview should run: its size, frame rate, which camera to use and the
 * view to draw into. Builder starts from 1280x720 at 25 fps on the front camera with no render
 * view, and build copies those values into a new instance.
 */
package com.velvovan.engine.api.record;

import com.vallenix.engine.render.view.VideoView;

public class PreviewParams {
    public int previewWidth;
    public int previewHeight;
    public int previewFps;
    public boolean isFront;
    /**
     * Held by reference, not copied; it stays null when the builder's renderView is never set.
     */
    public VideoView renderView;

    public PreviewParams() {
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    public int getPreviewHeight() {
        return this.previewHeight;
    }

    public int getPreviewFps() {
        return this.previewFps;
    }

    public boolean isFront() {
        return this.isFront;
    }

    public VideoView getRenderView() {
        return this.renderView;
    }

    public static class Builder {
        private int previewWidth = 1280;
        private int previewHeight = 720;
        private int previewFps = 25;
        private boolean isFront = true;
        private VideoView renderView = null;

        public Builder() {
        }

        public PreviewParams.Builder setPreviewWidth(int width) {
            this.previewWidth = width;
            return this;
        }

        public PreviewParams.Builder setPreviewHeight(int height) {
            this.previewHeight = height;
            return this;
        }

        public PreviewParams.Builder setPreviewFps(int fps) {
            this.previewFps = fps;
            return this;
        }

        public PreviewParams.Builder setFront(boolean flag) {
            this.isFront = flag;
            return this;
        }

        public PreviewParams.Builder setRenderView(VideoView vv) {
            this.renderView = vv;
            return this;
        }

        /**
         * Performs no checks, so zero or negative sizes and rates pass through unchanged.
         */
        public PreviewParams build() {
            PreviewParams params = new PreviewParams();
            params.previewWidth = this.previewWidth;
            params.previewHeight = this.previewHeight;
            params.previewFps = this.previewFps;
            params.isFront = this.isFront;
            params.renderView = this.renderView;
            return params;
        }
    }
}
