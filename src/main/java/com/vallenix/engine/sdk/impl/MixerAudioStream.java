/*
 * Describes one audio source for mixing: its ID, optional file path, volume, format, master flag,
 * timing offsets and source type. The outer class has only getters and is built through its nested
 * builder. The builder's constructor takes the three required values, and each of its setters
 * returns the builder for chaining. build copies every builder field into a new stream.
 */
package com.vallenix.engine.sdk.impl;

/**
 * 由流ID、流文件路径、主副视频组成为了一个流特性
 */
public class MixerAudioStream {
    private int streamID;
    private String streamFilePath;
    // 流音量
    private float channelVolum;

    // 采样率
    private int sampleRate;
    private int numChannels;

    /**
     * Microsecond shift copied from the builder; it stays 0 unless setShifTimeOfMasterInUs was
     * called.
     */
    private long shiftTimeOfMasterInUs;
    private int deleayTimeInMs;
    private boolean markAsMaster;

    /**
     * Values for driverMode; the builder defaults to SOURCE_TYPE_DRIVER (50), so a caller wanting
     * SOURCE_TYPE_NORMAL (0) must set it explicitly.
     */
    public static final int SOURCE_TYPE_NORMAL = 0;
    public static final int SOURCE_TYPE_DRIVER = 50;



    private int driverMode;

    public float getChannelVolume() {
        return channelVolum;
    }

    public int getDeleayTimeInMs() {
        return deleayTimeInMs;
    }

    public int getDriverMode() {
        return driverMode;
    }

    public int getNumChannels() {
        return numChannels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public long getShiftTimeOfMasterInUs() {
        return shiftTimeOfMasterInUs;
    }

    public String getStreamFilePath() {
        return streamFilePath;
    }

    public int getStreamID() {
        return streamID;
    }

    public boolean isMaster() {
        return markAsMaster;
    }

    /**
     * Private, so the builder is the only way to create a stream; some builder fields are named
     * differently from their targets here (channelVolume, shifTimeOfMasterInUs), so any new field
     * has to be mapped by hand.
     */
    private MixerAudioStream(MixerAudioStreamBuilder builder) {
        this.streamID = builder.streamID;
        this.channelVolum = builder.channelVolume;
        this.sampleRate = builder.sampleRate;
        this.numChannels = builder.numChannels;
        this.streamFilePath = builder.streamFilePath;
        this.shiftTimeOfMasterInUs = builder.shifTimeOfMasterInUs;
        this.deleayTimeInMs = builder.deleayTimeInMs;
        this.markAsMaster = builder.markAsMaster;
        this.driverMode =  builder.driverMode;
    }

    /**
     * Optional values left unset fall back to volume 1.0, master flag false, a null path, both
     * timings 0 and driverMode SOURCE_TYPE_DRIVER.
     */
    public static class MixerAudioStreamBuilder {
        private final int streamID;
        private float channelVolume = 1.0f;
        private final int sampleRate;
        private final int numChannels;

        private String streamFilePath;
        private long shifTimeOfMasterInUs;
        private int deleayTimeInMs;
        private boolean markAsMaster = false;
        private int driverMode = SOURCE_TYPE_DRIVER;


        /***
         * @param sampleRate 采样率
         * @param numChannels 想要的目标通道数
         * @param streamID  每一路音源的ID
         */
        public MixerAudioStreamBuilder(int sampleRate, int numChannels, int streamID) {
            this.sampleRate = sampleRate;
            this.numChannels = numChannels;
            this.streamID = streamID;
        }

        /**
         * Each call makes a new stream from the builder's current values, so one builder can yield
         * several streams, and later setter calls affect only later builds.
         */
        public MixerAudioStream build() {
            return new MixerAudioStream(this);
        }


        public MixerAudioStreamBuilder setChannelVolume(float volume) {
            this.channelVolume = volume;
            return this;
        }

        public MixerAudioStreamBuilder setDeleayTimeInMs(int deleayTimeInMs) {
            this.deleayTimeInMs = deleayTimeInMs;
            return this;
        }

        public MixerAudioStreamBuilder setDriverMode(int driverMode) {
            this.driverMode = driverMode;
            return this;
        }

        public MixerAudioStreamBuilder setMarkAsMaster(boolean markAsMaster) {
            this.markAsMaster = markAsMaster;
            return this;
        }

        public MixerAudioStreamBuilder setShifTimeOfMasterInUs(long shifTimeOfMasterInUs) {
            this.shifTimeOfMasterInUs = shifTimeOfMasterInUs;
            return this;
        }

        public MixerAudioStreamBuilder setStreamFilePath(String streamFilePath) {
            this.streamFilePath = streamFilePath;
            return this;
        }
    }


}
