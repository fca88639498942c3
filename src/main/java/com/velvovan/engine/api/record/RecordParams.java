/*
 * Encoding and output settings for a recording, built through Builder. Its defaults are 1280x720
 * at 30 fps, 2000000 bit/s video, 64000 bit/s audio and a group of pictures of 30 frames. build
 * copies every field into a new RecordParams.
 */
package com.velvovan.engine.api.record;

public class RecordParams {
    public String fileOutputPath;
    public int encWidth;
    public int encHeight;
    public int encBitrate;
    public int encFrameRate;
    public int encGopSizeInFrameCnt;
    public int encGopSizeInDurationMs;
    public int encAudioBitrate;

    public RecordParams() {
    }

    public static class Builder {
        /**
         * Builder fields are public, so they can be set directly as well as through the setters;
         * the output path stays null until it is set.
         */
        public String fileOutputPath;
        public int encWidth = 1280;
        public int encHeight = 720;
        public int encBitrate = 2000000;
        public int encFrameRate = 30;
        /**
         * At the default 30 fps, 30 frames per group gives one group per second of video.
         */
        public int encGopSizeInFrameCnt = 30;
        /**
         * Defaults to -1, while the frame-count setting has a positive default.
         */
        public int encGopSizeInDurationMs = -1;
        public int encAudioBitrate = 64000;

        public Builder() {
        }

        public RecordParams.Builder setFileOutputPath(String path) {
            this.fileOutputPath = path;
            return this;
        }

        public RecordParams.Builder setEncWidth(int width) {
            this.encWidth = width;
            return this;
        }

        public RecordParams.Builder setEncHeight(int height) {
            this.encHeight = height;
            return this;
        }

        public RecordParams.Builder setEncBitrate(int bitrate) {
            this.encBitrate = bitrate;
            return this;
        }

        public RecordParams.Builder setEncFrameRate(int frameRate) {
            this.encFrameRate = frameRate;
            return this;
        }

        public RecordParams.Builder setEncGopSizeInFrameCnt(int gopSize) {
            this.encGopSizeInFrameCnt = gopSize;
            return this;
        }

        public RecordParams.Builder setEncGopSizeInDurationMs(int gopDurationMs) {
            this.encGopSizeInDurationMs = gopDurationMs;
            return this;
        }

        public RecordParams.Builder setEncAudioBitrate(int audioBitrate) {
            this.encAudioBitrate = audioBitrate;
            return this;
        }

        /**
         * Copies values as they are, with no range checks; one builder can yield several
         * independent params.
         */
        public RecordParams build() {
            RecordParams params = new RecordParams();
            params.fileOutputPath = this.fileOutputPath;
            params.encWidth = this.encWidth;
            params.encHeight = this.encHeight;
            params.encBitrate = this.encBitrate;
            params.encFrameRate = this.encFrameRate;
            params.encGopSizeInFrameCnt = this.encGopSizeInFrameCnt;
            params.encGopSizeInDurationMs = this.encGopSizeInDurationMs;
            params.encAudioBitrate = this.encAudioBitrate;
            return params;
        }
    }
}
