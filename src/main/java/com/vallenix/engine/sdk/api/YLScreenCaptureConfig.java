/*
 * Holds the capture width, height, frame rate and permission Intent for screen capture, assembled
 * through a chained Builder whose defaults are 1280 wide, 720 high and 15 frames per second. build
 * copies the four builder values into a new object, so setter calls made on the same builder
 * afterwards do not alter configs already built.
 */
package com.vallenix.engine.sdk.api;

import android.content.Intent;

public class YLScreenCaptureConfig {
    public static class Builder {
        private int screenCaptureWidth = 1280;
        private int screenCaptureHeight = 720;
        private int frameRate = 15;
        /**
         * Stays null until setPermissionData is called; build passes null through unchanged.
         */
        private Intent permissionData = null;

        public YLScreenCaptureConfig build() {
            YLScreenCaptureConfig config = new YLScreenCaptureConfig();
            config.screenCaptureHeight = this.screenCaptureHeight;
            config.screenCaptureWidth = this.screenCaptureWidth;
            config.permissionData = this.permissionData;
            config.frameRate = this.frameRate;

            return config;
        }

        public Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setPermissionData(Intent permissionData) {
            this.permissionData = permissionData;
            return this;
        }

        public Builder setScreenCaptureHeight(int screenCaptureHeight) {
            this.screenCaptureHeight = screenCaptureHeight;
            return this;
        }

        public Builder setScreenCaptureWidth(int screenCaptureWidth) {
            this.screenCaptureWidth = screenCaptureWidth;
            return this;
        }
    }

    public int getFrameRate() {
        return frameRate;
    }

    public Intent getPermissionData() {
        return permissionData;
    }

    public int getScreenCaptureHeight() {
        return screenCaptureHeight;
    }

    public int getScreenCaptureWidth() {
        return screenCaptureWidth;
    }

    private int screenCaptureWidth;
    private int screenCaptureHeight;
    /**
     * Unlike the other three fields this one is public, so code holding a built config can replace
     * the Intent without the Builder.
     */
    public Intent permissionData;

    private int frameRate;
}
