/*
 * Defines integer bit flags for audio effects, which can be ORed together and wrapped in an
 * instance that holds the combined value.
 */
package com.vallenix.engine.sdk.impl.audiotool;

public class AudioEffectOption {
    public final static int NONE = 0;
    public final static int AEC = 1 << 0;
    public final static int AGC = 1 << 1;
    public final static int ANS_DSP = 1 << 2;
    public final static int ANS_NN = 1 << 4;
    /**
     * 4 | 16 = 20; AES takes bit 3 (8), which sits between the two ANS bits.
     */
    public final static int ANS = ANS_DSP | ANS_NN;
    public final static int AES = 1 << 3;

    private final int value;

    public AudioEffectOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
