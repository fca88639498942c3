/*
 * getAudioEncoderType always returns OPUS; ISAC is never returned.
 */
package com.vallenix.engine.sdk.api;

public class EngineConfig {
    public enum AudioEncoderType{
        OPUS,
        ISAC
    }

    public static AudioEncoderType getAudioEncoderType() {
        return AudioEncoderType.OPUS;
    }
}
