/*
 * Holds settings for a static-frame detector, created through the nested Builder, whose build()
 * copies all four values into a new instance. The constructor is private, yet the fields are
 * public and mutable. A built config can therefore still be changed later by direct assignment.
 */
package com.vallenix.engine.sdk.api;

public class StaticFrameDetectorConfig {

    public boolean alwaysDetect = false;
    public int validDetectCnt = 20;
    public int accuracy = 100;
    public StaticFrameDetectorStatusInterface callback = null;

    public int getAccuracy() {
        return accuracy;
    }

    public StaticFrameDetectorStatusInterface getCallback() {
        return callback;
    }

    public int getValidDetectCnt() {
        return validDetectCnt;
    }

    public boolean isAlwaysDetect() {
        return alwaysDetect;
    }

    private StaticFrameDetectorConfig() {

    }

    /**
     * Setters return this so calls chain, and any value not set keeps the defaults false, 20, 100
     * and null. The builder can be reused, and each build() returns a separate config.
     */
    public static class Builder {
        public boolean alwaysDetect = false;
        public int validDetectCnt = 20;
        public int accuracy = 100;
        public StaticFrameDetectorStatusInterface callback = null;

        public Builder() {

        }

        public Builder setAccuracy(int accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setAlwaysDetect(boolean alwaysDetect) {
            this.alwaysDetect = alwaysDetect;
            return this;
        }

        public Builder setCallback(StaticFrameDetectorStatusInterface callback) {
            this.callback = callback;
            return this;
        }

        public Builder setValidDetectCnt(int validDetectCnt) {
            this.validDetectCnt = validDetectCnt;
            return this;
        }

        public StaticFrameDetectorConfig build() {
            StaticFrameDetectorConfig config = new StaticFrameDetectorConfig();
            config.accuracy = this.accuracy;
            config.alwaysDetect = this.alwaysDetect;
            config.callback = this.callback;
            config.validDetectCnt = this.validDetectCnt;
            return config;
        }
    }

    /**
     * Reports a detection result together with a flag for whether it timed out.
     */
    public interface StaticFrameDetectorStatusInterface {

        void onDetectStatusCallback(boolean result, boolean isTimeout);
    }
}
