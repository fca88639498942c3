/*
 * Describes how a video view draws frames: circular crop, horizontal mirroring, or a rectangle
 * with a scale style and an optional sub-region. Instances come only from the nested Build factory
 * methods, since the constructor is private. Each call starts from the field defaults and sets one
 * group of options, and there are no setters afterwards.
 */
package com.vallenix.engine.sdk.api;

public class VideoRenderConfig {
    public static class Build {
        public Build() {
        }

        /**
         * Sets the circle options only; mirrored stays false and scale_style stays CENTER_INSIDE,
         * so these factories never yield a mirrored circle. Center and radius are stored without
         * range checks.
         */
        public VideoRenderConfig createCircleRender(float centerX, float centerY, float radius) {
            VideoRenderConfig config = new VideoRenderConfig();
            config.drawCircle = true;
            config.centerX = centerX;
            config.centerY = centerY;
            config.radius = radius;
            return config;
        }

        public VideoRenderConfig createMirroredRender() {
            VideoRenderConfig config = new VideoRenderConfig();
            config.mirrored = true;
            return config;
        }

        public VideoRenderConfig createRectangleRenderer() {
            return new VideoRenderConfig();
        }

        public VideoRenderConfig createRectangleRenderer(int scale_style) {
            VideoRenderConfig config = new VideoRenderConfig();
            config.scale_style = scale_style;
            return config;
        }

        /**
         * A null videoScissorInfo is stored as null, replacing the full-frame default that the
         * other factories keep.
         */
        public VideoRenderConfig createRectangleRenderer(int scale_style, VideoScissorInfo videoScissorInfo) {
            VideoRenderConfig config = new VideoRenderConfig();
            config.scale_style = scale_style;
            config.videoScissorInfo = videoScissorInfo;
            return config;
        }
    }

    public static final int CENTER_CROP = 1; // 居中裁剪填充
    public static final int CENTER_INSIDE = 2; // 居中留白

    private boolean drawCircle = false; // false.不做裁剪 true.圆形裁剪
    private boolean mirrored = false;// 左右镜像

    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float radius = 0.5f;
    // 要求圆心在视频内 圆形大小 [0.0 - 1.0]

    private int scale_style = CENTER_INSIDE;

    /**
     * Defaults to the whole frame: origin 0,0 with width and height 1.0.
     */
    private VideoScissorInfo videoScissorInfo = new VideoScissorInfo();

    public float centerX() {
        return centerX;
    }

    public float centerY() {
        return centerY;
    }

    public boolean drawCircle() {
        return drawCircle;
    }

    public boolean mirrored() {
        return mirrored;
    }

    public float radius() {
        return radius;
    }

    public int scale_style() {
        return scale_style;
    }

    public VideoScissorInfo videoScissorInfo() {
        return videoScissorInfo;
    }

    private VideoRenderConfig() {
    }

    /**
     * A sub-rectangle given in fractions of the frame. The four-argument constructor caps width
     * and height at 1.0, so 1.5 becomes 1.0, but leaves x, y and any value up to 1.0, negatives
     * included, as given.
     */
    public static class VideoScissorInfo {
        private float x;
        private float y;
        private float width;
        private float height;

        public VideoScissorInfo() {
            this.x = 0.0f;
            this.y = 0.0f;

            this.width = 1.0f;
            this.height = 1.0f;
        }

        public float height() {
            return height;
        }

        public float width() {
            return width;
        }

        public float x() {
            return x;
        }

        public float y() {
            return y;
        }

        public VideoScissorInfo(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;

            this.width = width > 1.0f ? 1.0f : width;
            this.height = height > 1.0f ? 1.0f : height;
        }
    }
}
