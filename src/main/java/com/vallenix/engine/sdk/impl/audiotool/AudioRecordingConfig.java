/*
 * Holds the recording settings, read-only once built, and created through the nested Builder. The
 * Builder and the public constructor use the same defaults: sample rate -1, VAD timeout -1,
 * pipeline type NONE, bit rate 64000, effect options 0 and playout at start false. build makes a
 * new config and copies each Builder field into it, which the nested class can do because it may
 * set the private fields directly. So one Builder can produce several independent configs, and
 * later setter calls do not change a config that was already built. No value is checked, so a -1
 * that was never set reaches callers unchanged.
 */
package com.vallenix.engine.sdk.impl.audiotool;

public class AudioRecordingConfig {
    private int sampleRate;
    private int vadTimeOutMs;
    private PipelineType pipelineType;
    private int bitRate;
    private int effectOptions;
    private boolean needStartPlayoutAtBeginning;

    public int getBitRate() {
        return bitRate;
    }

    public int getEffectOptions() {
        return effectOptions;
    }

    public boolean getNeedStartPlayoutAtBeginning() {
        return needStartPlayoutAtBeginning;
    }

    public PipelineType getPipelineType() {
        return pipelineType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getVadTimeOutMs() {
        return vadTimeOutMs;
    }

    /**
     * Defaults here match the Builder's, so a config made directly is the same as an empty build.
     */
    public AudioRecordingConfig() {
        sampleRate = -1;
        vadTimeOutMs = -1;
        pipelineType = PipelineType.NONE;
        bitRate = 64000;
        effectOptions = 0;
        needStartPlayoutAtBeginning = false;
    }

    public static class Builder {
        private int sampleRate;
        private int vadTimeOutMs;
        private PipelineType pipelineType;
        private int bitRate;
        private int effectOptions;
        private boolean needStartPlayoutAtBeginning;

        public Builder() {
            sampleRate = -1;
            vadTimeOutMs = -1;
            pipelineType = PipelineType.NONE;
            bitRate = 64000;
            effectOptions = 0;
            needStartPlayoutAtBeginning = false;
        }

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setVadTimeOutMs(int vadTimeOutMs) {
            this.vadTimeOutMs = vadTimeOutMs;
            return this;
        }

        public Builder setPipelineType(PipelineType pipelineType) {
            this.pipelineType = pipelineType;
            return this;
        }

        public Builder setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        /**
         * Stored as a plain int with no check of which bits are set.
         */
        public Builder setEffectOptions(int effectOptions) {
            this.effectOptions = effectOptions;
            return this;
        }

        public Builder setNeedStartPlayoutAtBeginning(boolean needStartPlayoutAtBeginning) {
            this.needStartPlayoutAtBeginning = needStartPlayoutAtBeginning;
            return this;
        }

        /**
         * A new config is made on each call, so configs built earlier keep their values when the
         * Builder changes.
         */
        public AudioRecordingConfig build() {
            AudioRecordingConfig config = new AudioRecordingConfig();
            config.sampleRate = sampleRate;
            config.vadTimeOutMs = vadTimeOutMs;
            config.pipelineType = pipelineType;
            config.bitRate = bitRate;
            config.effectOptions = effectOptions;
            config.needStartPlayoutAtBeginning = needStartPlayoutAtBeginning;
            return config;
        }
    }
}
