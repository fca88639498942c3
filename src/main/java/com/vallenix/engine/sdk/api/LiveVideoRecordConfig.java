/*
 * Recording settings, a root directory and a video bitrate in kbps, built through Builder, whose
 * bitrate defaults to 600.
 */
package com.vallenix.engine.sdk.api;

public class LiveVideoRecordConfig {
    /**
     * Because this constructor is public, a config can be created directly; one made that way
     * keeps a null rootDir and a bitrate of 0 instead of the builder's 600.
     */
    public LiveVideoRecordConfig() {
    }

    private String rootDir;
    private int videoBitrateKbps;

    public String getRootDir() {
        return rootDir;
    }

    public int getVideoBitrateKbps() {
        return videoBitrateKbps;
    }

    public static class Builder {
        private String rootDir;
        private int videoBitrateKbps = 600;

        public Builder() {}

        public Builder setRootDir(String rootDir) {
            this.rootDir = rootDir;
            return this;
        }

        public Builder setVideoBitrateKbps(int videoBitrateKbps) {
            this.videoBitrateKbps = videoBitrateKbps;
            return this;
        }

        public LiveVideoRecordConfig build() {
            final LiveVideoRecordConfig config = new LiveVideoRecordConfig();
            config.rootDir = rootDir;
            config.videoBitrateKbps = videoBitrateKbps;
            return config;
        }

    }
}
