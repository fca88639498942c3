/*
 * Holds room and audio settings for TV: SDK recording and audio-device flags, audio manager mode
 * and stream, a LiveConfig and a reconnect count. Instances come only from the nested Builder,
 * whose build() copies all six values. The class itself exposes only getters, though the
 * LiveConfig is shared with the builder by reference.
 */
package com.vallenix.engine.sdk.api;

public class TvRsConfig {

    private boolean enableSdkRecording;
    private boolean handleAudioDevice;
    private int audioManagerMode;
    private int audioManagerStream;

    private LiveConfig roomConfig;

    /**
     * -1 is the default when setRsReconnectCount is not called; the other fields default to false,
     * 0 or null.
     */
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

    public final LiveConfig getRoomConfig() {
        return roomConfig;
    }

    public final int getRsReconnectCount() {
        return rsReconnectCount;
    }
    
    private TvRsConfig() {}

    /**
     * Setters chain by returning this and do no range checks, so negative mode, stream or
     * reconnect values pass into the built config.
     */
    public static class Builder {

        private boolean enableSdkRecording;
        private boolean handleAudioDevice;
        private int audioManagerMode;
        private int audioManagerStream;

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

        public Builder setRoomConfig(LiveConfig roomConfig) {
            this.roomConfig = roomConfig;
            return this;
        }

        public Builder setRsReconnectCount(int reconnect) {
            this.rsReconnectCount = reconnect;
            return this;
        }

        /**
         * The copy order differs from the declaration order, but each of the six fields is copied
         * exactly once.
         */
        public TvRsConfig build() {
            TvRsConfig config = new TvRsConfig();
            config.roomConfig = this.roomConfig;
            config.rsReconnectCount = this.rsReconnectCount;
            config.enableSdkRecording = this.enableSdkRecording;
            config.handleAudioDevice = this.handleAudioDevice;
            config.audioManagerMode = this.audioManagerMode;
            config.audioManagerStream = this.audioManagerStream;
            return config;
        }
    }
}
