/*
 * Holds TV playback and room settings together, the same fields that TvPlayerConfig and TvRsConfig
 * hold separately. Builder setters store values and return this, and build() copies each field
 * into a new TvConfig. Instances come only from build(), and the class has getters but no setters.
 * The LiveConfig is copied by reference, so the built config and the builder share that object.
 */
package com.vallenix.engine.sdk.api;

public class TvConfig {

    private long startTimeMs;
    private int toleranceMs;
    private boolean enableSdkRecording;
    private boolean handleAudioDevice;
    private int audioManagerMode;
    private int audioManagerStream;

    /**
     * loop, maxBytes and rsReconnectCount have explicit defaults (false, -1 and -1). The other
     * fields start at Java's 0, false or null.
     */
    private boolean loop = false;
    private long maxBytes = -1;

    private LiveConfig roomConfig;
    private int rsReconnectCount = -1;

    public int getAudioManagerMode() {
        return audioManagerMode;
    }

    public int getAudioManagerStream() {
        return audioManagerStream;
    }

    public boolean getEnableSdkRecording() {
        return enableSdkRecording;
    }

    public boolean getHandleAudioDevice() {
        return handleAudioDevice;
    }

    public final boolean getLoop() {
        return loop;
    }

    public final long getMaxBytes() {
        return maxBytes;
    }

    public final LiveConfig getRoomConfig() {
        return roomConfig;
    }

    public final int getRsReconnectCount() {
        return rsReconnectCount;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public int getToleranceMs() {
        return toleranceMs;
    }

    /**
     * Private, so instances can only come from Builder.build().
     */
    private TvConfig() {}

    /**
     * Mirrors every TvConfig field with the same defaults. A builder can be reused, and each
     * build() copies the values set so far into a new config.
     */
    public static class Builder {

        private long startTimeMs;
        private int toleranceMs;
        private boolean enableSdkRecording;
        private boolean handleAudioDevice;
        private int audioManagerMode;
        private int audioManagerStream;

        private boolean loop = false;
        private long maxBytes = -1;

        private LiveConfig roomConfig;
        private int rsReconnectCount = -1;

        public Builder() {
        }

        public Builder setAudioManagerMode(int mode) {
            audioManagerMode = mode;
            return this;
        }

        public Builder setAudioManagerStream(int stream) {
            audioManagerStream = stream;
            return this;
        }

        public Builder setEnableSdkRecording(boolean enable) {
            enableSdkRecording = enable;
            return this;
        }

        public Builder setHandleAudioDevice(boolean handleAudioDevice) {
            this.handleAudioDevice = handleAudioDevice;
            return this;
        }

        public Builder setLoop(boolean bLoop) {
            loop = bLoop;
            return this;
        }

        public Builder setMaxBytes(long maxBytes) {
            this.maxBytes = maxBytes;
            return this;
        }

        public Builder setRoomConfig(LiveConfig roomConfig) {
            this.roomConfig = roomConfig;
            return this;
        }

        public Builder setRsReconnectCount(int reconnect) {
            this.rsReconnectCount = reconnect;
            return this;
        }

        public Builder setStartTimeMs(long timeMs) {
            startTimeMs = timeMs;
            return this;
        }

        public Builder setToleranceMs(int tolerance) {
            toleranceMs = tolerance;
            return this;
        }

        /**
         * All ten fields are copied one by one. A field added to both classes must also be added
         * here, or it will stay at its default in every built config.
         */
        public TvConfig build() {
            TvConfig config = new TvConfig();
            config.startTimeMs = this.startTimeMs;
            config.toleranceMs = this.toleranceMs;
            config.enableSdkRecording = this.enableSdkRecording;
            config.handleAudioDevice = this.handleAudioDevice;
            config.audioManagerMode = this.audioManagerMode;
            config.audioManagerStream = this.audioManagerStream;

            config.roomConfig = this.roomConfig;
            config.loop = this.loop;
            config.maxBytes = this.maxBytes;
            config.rsReconnectCount = this.rsReconnectCount;
            return config;
        }
    }
}
