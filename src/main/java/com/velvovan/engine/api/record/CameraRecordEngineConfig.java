/*
 * Carries the settings for creating the camera record engine. Callers fill it through Builder,
 * whose build copies each field into a new instance. The public fields can also be set directly.
 * The two insert-picture fields are private, so only the builder can set them.
 */
package com.velvovan.engine.api.record;

public class CameraRecordEngineConfig {
    public int recordMode;
    public boolean pauseWithSegment;
    public boolean audioDeviceStartPlayOut;
    public boolean audioDeviceEnableBuildInAEC;
    public String rootDir;
    /**
     * Private, so only build() changes it; a config made with the bare constructor keeps false and
     * an empty path.
     */
    private boolean enableInsertPictureWhenCloseCamera = false;
    private String insertPicturePathWhenCloseCamera = "";

    public CameraRecordEngineConfig() {
    }

    public static class Builder {
        /**
         * Unless a setter is called, recordMode stays 0 and rootDir stays null in the built
         * config.
         */
        private int recordMode;
        /**
         * Builder defaults differ from a bare instance: a config made with new gets false for
         * pauseWithSegment and audioDeviceStartPlayOut, while a built one gets true unless set
         * otherwise.
         */
        private boolean pauseWithSegment = true;
        private boolean audioDeviceStartPlayOut = true;
        private boolean audioDeviceEnableBuildInAEC = false;
        private String rootDir;
        private boolean enableInsertPictureWhenCloseCamera = false;
        private String insertPicturePathWhenCloseCamera = "";

        public Builder() {
        }

        /**
         * Each call returns a new config, so one builder can produce several configs, and later
         * setter calls leave configs already built unchanged.
         */
        public CameraRecordEngineConfig build() {
            CameraRecordEngineConfig config = new CameraRecordEngineConfig();
            config.recordMode = this.recordMode;
            config.pauseWithSegment = this.pauseWithSegment;
            config.audioDeviceStartPlayOut = this.audioDeviceStartPlayOut;
            config.audioDeviceEnableBuildInAEC = this.audioDeviceEnableBuildInAEC;
            config.rootDir = this.rootDir;
            config.enableInsertPictureWhenCloseCamera = this.enableInsertPictureWhenCloseCamera;
            config.insertPicturePathWhenCloseCamera = this.insertPicturePathWhenCloseCamera;
            return config;
        }

        public CameraRecordEngineConfig.Builder setPauseWithSegment(boolean pauseWithSegment) {
            this.pauseWithSegment = pauseWithSegment;
            return this;
        }

        public CameraRecordEngineConfig.Builder setRecordMode(int recordMode) {
            this.recordMode = recordMode;
            return this;
        }

        public CameraRecordEngineConfig.Builder setRootDir(String rootDir) {
            this.rootDir = rootDir;
            return this;
        }

        public CameraRecordEngineConfig.Builder setAudioDeviceStartPlayOut(boolean startPlayOut) {
            this.audioDeviceStartPlayOut = startPlayOut;
            return this;
        }

        public CameraRecordEngineConfig.Builder setAudioDeviceEnableBuildInAEC(boolean enableBuildInAEC) {
            this.audioDeviceEnableBuildInAEC = enableBuildInAEC;
            return this;
        }

        public CameraRecordEngineConfig.Builder setEnableInsertPictureWhenCloseCamera(boolean enable) {
            this.enableInsertPictureWhenCloseCamera = enable;
            return this;
        }

        public CameraRecordEngineConfig.Builder setInsertPicturePathWhenCloseCamera(String insertPicturePath) {
            this.insertPicturePathWhenCloseCamera = insertPicturePath;
            return this;
        }
    }
}
