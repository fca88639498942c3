/*
 * Carries every setting a recording uses (crop region, video and audio encoder values, output
 * location, overlay image, frame detection and segment options), and can only be created through
 * its nested Builder because the outer constructor is private. A Builder starts either from the
 * defaults below or from an existing config, its setters chain by returning the same builder, and
 * build copies each builder field into a fresh object. The built object exposes only getters, so
 * changing a setting means building a new config.
 */
package com.vallenix.engine.sdk.api;

public class YLScreenRecordConfig {

    /**
     * Each builder field has a twin in the outer class, so a new setting must be added in three
     * places: the builder field, build, and the copying constructor. If build skips it, the config
     * keeps the outer field's initializer or the Java default; if the copying constructor skips
     * it, a copied builder falls back to the builder default.
     */
    public static class Builder {
        private float cropXOffset = 0.0f;
        private float cropYOffset = 0.0f;
        private float cropWidth = 1.0f;
        /**
         * Crop values are plain floats with offsets defaulting to 0 and width and height to 1;
         * nothing in this class checks them against a range or against each other.
         */
        private float cropHeight = 1.0f;

        /**
         * videoEncFps and videoEncGop default to 0 and are forwarded as 0 unless set; this class
         * gives 0 no special handling.
         */
        private int videoEncFps = 0;
        /**
         * The encode size defaults to 720 by 1280, while the capture config defaults to 1280 by
         * 720; the two are set separately and nothing here ties them together.
         */
        private int videoEncWidth = 720;
        private int videoEncHeight = 1280;
        private int videoEncGop = 0;
        private int videoEncBitrate = 1000000;
        private boolean enableAec = true;

        private int audioSamplerate = 16000;
        private int audioChannels = 1;
        private int audioEncBitrate = 32000;
        private int audioSampleBits = 16;

        /**
         * rootDir has no initializer and stays null unless set, while recordFileSavePath starts as
         * an empty string, so code reading a default config sees null from one getter and an empty
         * string from the other.
         */
        private String rootDir;
        private String recordFileSavePath = "";

        private boolean enableAudioMix = false;
        /**
         * Null unless set; build forwards null as is.
         */
        private String videoOverlayImage;

        /**
         * Frame detection is off by default, yet the 3000 ms interval and accuracy of 100 are
         * still copied into every built config whether detection is enabled or not.
         */
        private boolean enableFrameDetector = false;
        private int frameDetectIntervalMs = 3000;
        private int frameDetectAccuracy = 100;
        /**
         * Stored by reference, so a built config and any builder copied from it share the same
         * listener object.
         */
        private FrameDetectResultListener frameDetectResultListener;

        private boolean enableDumpFilter = false;
        private boolean pauseWithSegment = false;
        private boolean disableFastStartFlag = false;

        /**
         * Starts from the field defaults above; use the copying constructor to start from an
         * existing config instead.
         */
        public Builder() {
        }

        /**
         * Each call creates a new config, so one builder can produce several configs, and later
         * setter calls affect only configs built after them.
         */
        public YLScreenRecordConfig build() {
            YLScreenRecordConfig ylScreenRecordConfig = new YLScreenRecordConfig();
            ylScreenRecordConfig.rootDir = rootDir;
            ylScreenRecordConfig.videoOverlayImage = videoOverlayImage;
            ylScreenRecordConfig.cropXOffset = cropXOffset;
            ylScreenRecordConfig.cropYOffset = cropYOffset;
            ylScreenRecordConfig.cropWidth = cropWidth;
            ylScreenRecordConfig.cropHeight = cropHeight;
            ylScreenRecordConfig.videoEncFps = videoEncFps;
            ylScreenRecordConfig.videoEncWidth = videoEncWidth;
            ylScreenRecordConfig.videoEncHeight = videoEncHeight;
            ylScreenRecordConfig.videoEncGop = videoEncGop;
            ylScreenRecordConfig.videoEncBitrate = videoEncBitrate;
            ylScreenRecordConfig.enableAec = enableAec;
            ylScreenRecordConfig.audioSamplerate = audioSamplerate;
            ylScreenRecordConfig.audioChannels = audioChannels;
            ylScreenRecordConfig.audioEncBitrate = audioEncBitrate;
            ylScreenRecordConfig.audioSampleBits = audioSampleBits;
            ylScreenRecordConfig.recordFileSavePath = recordFileSavePath;
            ylScreenRecordConfig.enableAudioMix = enableAudioMix;
            ylScreenRecordConfig.enableFrameDetector = enableFrameDetector;
            ylScreenRecordConfig.frameDetectIntervalMs = frameDetectIntervalMs;
            ylScreenRecordConfig.frameDetectAccuracy = frameDetectAccuracy;
            ylScreenRecordConfig.frameDetectResultListener = frameDetectResultListener;
            ylScreenRecordConfig.enableDumpFilter = enableDumpFilter;
            ylScreenRecordConfig.pauseWithSegment = pauseWithSegment;
            ylScreenRecordConfig.disableFastStartFlag = disableFastStartFlag;

            return ylScreenRecordConfig;
        }

        /**
         * Each setter stores its argument with no checks and returns this builder so calls can be
         * chained.
         */
        public Builder setAudioChannels(int audioChannels) {
            this.audioChannels = audioChannels;
            return this;
        }

        public Builder setAudioEncBitrate(int audioEncBitrate) {
            this.audioEncBitrate = audioEncBitrate;
            return this;
        }

        public Builder setAudioSampleBits(int audioSampleBits) {
            this.audioSampleBits = audioSampleBits;
            return this;
        }

        public Builder setAudioSamplerate(int audioSamplerate) {
            this.audioSamplerate = audioSamplerate;
            return this;
        }

        public Builder setCropHeight(float cropHeight) {
            this.cropHeight = cropHeight;
            return this;
        }

        public Builder setCropWidth(float cropWidth) {
            this.cropWidth = cropWidth;
            return this;
        }

        public Builder setCropXOffset(float cropXOffset) {
            this.cropXOffset = cropXOffset;
            return this;
        }

        public Builder setCropYOffset(float cropYOffset) {
            this.cropYOffset = cropYOffset;
            return this;
        }

        public Builder setDisableFastStartFlag(boolean disableFastStartFlag) {
            this.disableFastStartFlag = disableFastStartFlag;
            return this;
        }

        public Builder setEnableAec(boolean enableAec) {
            this.enableAec = enableAec;
            return this;
        }

        public Builder setEnableAudioMix(boolean enableAudioMix) {
            this.enableAudioMix = enableAudioMix;
            return this;
        }

        public Builder setEnableDumpFilter(boolean enableDumpFilter) {
            this.enableDumpFilter = enableDumpFilter;
            return this;
        }

        public Builder setEnableFrameDetector(boolean enableFrameDetector) {
            this.enableFrameDetector = enableFrameDetector;
            return this;
        }

        public Builder setFrameDetectAccuracy(int frameDetectAccuracy) {
            this.frameDetectAccuracy = frameDetectAccuracy;
            return this;
        }

        public Builder setFrameDetectIntervalMs(int frameDetectIntervalMs) {
            this.frameDetectIntervalMs = frameDetectIntervalMs;
            return this;
        }

        /**
         * Passing null clears a listener set earlier, including one taken over by the copying
         * constructor.
         */
        public Builder setFrameDetectResultListener(FrameDetectResultListener frameDetectResultListener) {
            this.frameDetectResultListener = frameDetectResultListener;
            return this;
        }

        public Builder setPauseWithSegment(boolean pauseWithSegment) {
            this.pauseWithSegment = pauseWithSegment;
            return this;
        }

        public Builder setRecordFileSavePath(String recordFileSavePath) {
            this.recordFileSavePath = recordFileSavePath;
            return this;
        }

        public Builder setRootDir(String rootDir) {
            this.rootDir = rootDir;
            return this;
        }

        public Builder setVideoEncBitrate(int videoEncBitrate) {
            this.videoEncBitrate = videoEncBitrate;
            return this;
        }

        public Builder setVideoEncFps(int videoEncFps) {
            this.videoEncFps = videoEncFps;
            return this;
        }

        public Builder setVideoEncGop(int videoEncGop) {
            this.videoEncGop = videoEncGop;
            return this;
        }

        public Builder setVideoEncHeight(int videoEncHeight) {
            this.videoEncHeight = videoEncHeight;
            return this;
        }

        public Builder setVideoEncWidth(int videoEncWidth) {
            this.videoEncWidth = videoEncWidth;
            return this;
        }

        public Builder setVideoOverlayImage(String videoOverlayImage) {
            this.videoOverlayImage = videoOverlayImage;
            return this;
        }

        /**
         * Copies every field of an existing config so a caller can change a few settings and build
         * a variant while the original stays untouched. Example: new
         * Builder(cfg).setVideoEncBitrate(2000000).build() gives a config that differs from cfg
         * only in its video bitrate.
         */
        public Builder(YLScreenRecordConfig ylScreenRecordConfig) {
            rootDir = ylScreenRecordConfig.rootDir;
            videoOverlayImage = ylScreenRecordConfig.videoOverlayImage;
            cropXOffset = ylScreenRecordConfig.cropXOffset;
            cropYOffset = ylScreenRecordConfig.cropYOffset;
            cropWidth = ylScreenRecordConfig.cropWidth;
            cropHeight = ylScreenRecordConfig.cropHeight;
            videoEncFps = ylScreenRecordConfig.videoEncFps;
            videoEncWidth = ylScreenRecordConfig.videoEncWidth;
            videoEncHeight = ylScreenRecordConfig.videoEncHeight;
            videoEncGop = ylScreenRecordConfig.videoEncGop;
            videoEncBitrate = ylScreenRecordConfig.videoEncBitrate;
            enableAec = ylScreenRecordConfig.enableAec;
            audioSamplerate = ylScreenRecordConfig.audioSamplerate;
            audioChannels = ylScreenRecordConfig.audioChannels;
            audioEncBitrate = ylScreenRecordConfig.audioEncBitrate;
            audioSampleBits = ylScreenRecordConfig.audioSampleBits;
            recordFileSavePath = ylScreenRecordConfig.recordFileSavePath;
            enableAudioMix = ylScreenRecordConfig.enableAudioMix;
            enableFrameDetector = ylScreenRecordConfig.enableFrameDetector;
            frameDetectIntervalMs = ylScreenRecordConfig.frameDetectIntervalMs;
            frameDetectAccuracy = ylScreenRecordConfig.frameDetectAccuracy;
            frameDetectResultListener = ylScreenRecordConfig.frameDetectResultListener;
            enableDumpFilter = ylScreenRecordConfig.enableDumpFilter;
            pauseWithSegment = ylScreenRecordConfig.pauseWithSegment;
            disableFastStartFlag = ylScreenRecordConfig.disableFastStartFlag;
        }
    }

    /**
     * Private, so Builder.build is the only way to obtain an instance.
     */
    private YLScreenRecordConfig() {
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public int getAudioEncBitrate() {
        return audioEncBitrate;
    }

    public int getAudioSampleBits() {
        return audioSampleBits;
    }

    public int getAudioSamplerate() {
        return audioSamplerate;
    }

    public float getCropHeight() {
        return cropHeight;
    }

    public float getCropWidth() {
        return cropWidth;
    }

    public float getCropXOffset() {
        return cropXOffset;
    }

    public float getCropYOffset() {
        return cropYOffset;
    }

    public boolean getEnableAec() {
        return enableAec;
    }

    public boolean getEnableAudioMix() {
        return enableAudioMix;
    }

    public int getFrameDetectAccuracy() {
        return frameDetectAccuracy;
    }

    public int getFrameDetectIntervalMs() {
        return frameDetectIntervalMs;
    }

    /**
     * Returns null when no listener was set on the builder.
     */
    public FrameDetectResultListener getFrameDetectResultListener() {
        return frameDetectResultListener;
    }

    public String getRecordFileSavePath() {
        return recordFileSavePath;
    }

    public String getRootDir() {
        return rootDir;
    }

    public int getVideoEncBitrate() {
        return videoEncBitrate;
    }

    public int getVideoEncFps() {
        return videoEncFps;
    }

    public int getVideoEncGop() {
        return videoEncGop;
    }

    public int getVideoEncHeight() {
        return videoEncHeight;
    }

    public int getVideoEncWidth() {
        return videoEncWidth;
    }

    public String getVideoOverlayImage() {
        return videoOverlayImage;
    }

    public boolean isDisableFastStartFlag() {
        return disableFastStartFlag;
    }

    public boolean isEnableDumpFilter() {
        return enableDumpFilter;
    }

    public boolean isEnableFrameDetector() {
        return enableFrameDetector;
    }

    public boolean isPauseWithSegment() {
        return pauseWithSegment;
    }

    /**
     * The field order here differs from the builder's; build and the copying constructor match
     * values by name, not by position.
     */
    private int audioChannels;
    private int audioSamplerate;
    private int audioSampleBits;
    private int audioEncBitrate;
    private int videoEncWidth;
    private int videoEncHeight;
    private int videoEncFps;
    private int videoEncGop;
    private int videoEncBitrate;
    private float cropXOffset;
    private float cropYOffset;
    private float cropWidth;
    private float cropHeight;
    private boolean enableAec;
    private String recordFileSavePath;
    private boolean enableAudioMix;
    private String videoOverlayImage;
    private boolean enableFrameDetector;
    private int frameDetectIntervalMs;
    private int frameDetectAccuracy;
    private FrameDetectResultListener frameDetectResultListener;
    private String rootDir;
    /**
     * These three initializers never show in a built config, because build, the only code that
     * creates an instance, assigns all three from the builder.
     */
    private boolean enableDumpFilter = false;
    private boolean pauseWithSegment = false;
    private boolean disableFastStartFlag = false;
}
