/*
 * Holds the playback settings that TvEngine.prepareAsync takes: start time, tolerance, loop flag
 * and byte limit. The nested Builder holds the same four fields, and build() copies them into a
 * new instance. The private constructor and the getter-only API leave the built config with no way
 * to change.
 */
package com.vallenix.engine.sdk.api;

public class TvPlayerConfig {

    private long startTimeMs;
    private int toleranceMs;

    /**
     * loop defaults to false and maxBytes to -1 when their setters are not called; startTimeMs and
     * toleranceMs default to 0.
     */
    private boolean loop = false;
    private long maxBytes = -1;

    public final boolean getLoop() {
        return loop;
    }

    public final long getMaxBytes() {
        return maxBytes;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public int getToleranceMs() {
        return toleranceMs;
    }

    private TvPlayerConfig() {}

    public static class Builder {

        private long startTimeMs;
        private int toleranceMs;

        private boolean loop = false;
        private long maxBytes = -1;

        public Builder() {
        }

        public Builder setLoop(boolean bLoop) {
            loop = bLoop;
            return this;
        }

        public Builder setMaxBytes(long maxBytes) {
            this.maxBytes = maxBytes;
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
         * Each call returns a new config, so one builder can produce several with the same values.
         */
        public TvPlayerConfig build() {
            TvPlayerConfig config = new TvPlayerConfig();
            config.startTimeMs = this.startTimeMs;
            config.toleranceMs = this.toleranceMs;
            config.loop = this.loop;
            config.maxBytes = this.maxBytes;
            return config;
        }
    }
}
