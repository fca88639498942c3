package com.vallenix.engine.playerv2;

/**
 * 音频信息
 */
public class YLPlayerAudioParams {

    /**
     * 音频声道数
     */
    public int channels;

    /**
     * 音频码率
     */
    public long bitRate;

    /**
     * 采样率
     */
    public int sampleRate;
}
