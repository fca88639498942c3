/*
 * Holds the audio format, delay and mode for a mix; sample rate, channel count and mode are fixed
 * at construction, while setDelay can change the delay afterwards.
 */
package com.vallenix.engine.sdk.impl;

public class MixParam {

    private int mode;
    private int sampleRate;
    private int numChannels;
    private int usedDelay;

    public static final int MIXMODESINGLEANDASYNC = 1;
    public static final int USEPIPELINEWITHPLAYOUT = 3;

    /**
     * This form sets mode to 0, a value that neither named mode constant holds.
     */
    public MixParam(int samplerate, int numChannels, int usedDelay) {
        this.sampleRate = samplerate;
        this.numChannels = numChannels;
        this.usedDelay = usedDelay;
        this.mode = 0;
    }

    public MixParam(int samplerate, int numChannels, int usedDelay, int mode) {
        this.sampleRate = samplerate;
        this.numChannels = numChannels;
        this.usedDelay = usedDelay;
        this.mode = mode;
    }

    public void setDelay(int usedDelay) {
        this.usedDelay = usedDelay;
    }

    public int getSamplerate() {
        return sampleRate;
    }

    public int getNumChannels() {
        return numChannels;
    }

    public int getMode() {
        return mode;
    }
}
