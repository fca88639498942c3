/*
 * Holds an audio stream's sample rate, channel count, volume and source mode, set once in a
 * constructor and read through getters.
 */
package com.vallenix.engine.sdk.impl;

public class AudioStream {
    public final static int SOURCEMODENOMAL = 0;
    public final static int SOURCEMODEDRIVERSOURCE = 1;

    private int sampleRate;
    private int numChannels;
    private float volum;

    private int mode;

    public int getMode() {
        return mode;
    }

    public int getNumChannels() {
        return numChannels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public float getVolum() {
        return volum;
    }

    public AudioStream(int sampleRate, int numChannels, float volum, int mode) {
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
        this.volum = volum;
        this.mode = mode;
    }

    /**
     * Defaults volume to 1 and mode to SOURCEMODENOMAL, 0; other modes need the four-argument
     * constructor.
     */
    public AudioStream(int sampleRate, int numChannels) {
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
        this.volum = 1;
        this.mode = SOURCEMODENOMAL;
    }

}
