// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the settings of the recorder's AAC encoder.
package com.hpplay.component.screencapture.recorder;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

public class AudioConfig {
    public final String codecName;
    public final String mimeType;
    public final int bitRate;
    public final int sampleRate;
    public final int channelCount;
    public final int profile;

    public AudioConfig(String codecName, String mimeType, int bitRate, int sampleRate, int channelCount, int profile) {
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile <= 1 ? MediaCodecInfo.CodecProfileLevel.AACObjectLC : profile;
    }

    public MediaFormat createFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }
}
