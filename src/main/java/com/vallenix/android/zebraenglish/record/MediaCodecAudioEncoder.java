/*
 * Wraps an Android MediaCodec AAC encoder. configure builds a MediaFormat from the sample rate,
 * bitrate, channel count and input size, then creates the encoder, configures it for encoding and
 * starts it. release stops and frees the encoder and clears codec. The public codec field is the
 * shared state: it is null until configure creates an encoder and null again after release.
 */
package com.vallenix.android.zebraenglish.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger4;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCodecAudioEncoder implements AudioEncoder2 {
    @Nullable
    public MediaCodec codec;
    @SuppressLint("InlinedApi")
    @NotNull
    public String mimeType = "audio/mp4a-latm";
    @NotNull
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    @NotNull
    public IAudioRecorder.SapmleRateConfig sampleRateConfig = IAudioRecorder.SapmleRateConfig.RATE_16000;
    /**
     * Recorded by configure after setup, whether or not the encoder started.
     */
    public int channels = 1;

    /**
     * Here bitrate is the bitrate, channelCount the channel count, and maxInputSize the max input
     * size, where -1 means use AudioRecord's minimum buffer size. Nothing happens unless mimeType is AAC.
     */
    public void configure(@NotNull IAudioRecorder.SapmleRateConfig sapmleRateConfig, int bitrate, int channelCount, int maxInputSize) {
        Intrinsics.checkNotNullParameter(sapmleRateConfig, "sapmleRateConfig");
        if (Intrinsics.areEqual("audio/mp4a-latm", this.mimeType)) {
            int inputSize;
            this.sampleRateConfig = sapmleRateConfig;
            // Sizes the buffer as mono 16-bit PCM, whatever the channel count in channelCount.
            int minBufferSize = AudioRecord.getMinBufferSize(sapmleRateConfig.getValue(), AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // -1 selects the minimum buffer size. For example, at 16000 Hz the input size becomes
            // whatever getMinBufferSize reports for that rate. Any other value, including 0, is
            // used as given.
            if (maxInputSize != -1) {
                inputSize = maxInputSize;
            } else {
                inputSize = minBufferSize;
            }
            try {
                MediaFormat createAudioFormat = MediaFormat.createAudioFormat(this.mimeType, sapmleRateConfig.getValue(), channelCount);
                Intrinsics.checkNotNullExpressionValue(createAudioFormat, "createAudioFormat(encode\u2026teConfig.value, channels)");
                createAudioFormat.setInteger("bitrate", bitrate);
                // Uses the low-complexity AAC profile. max-input-size bounds each input buffer
                // queued to the encoder.
                createAudioFormat.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                createAudioFormat.setInteger("max-input-size", inputSize);
                this.codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
                MediaCodec mediaCodec = this.codec;
                if (mediaCodec != null) {
                    mediaCodec.configure(createAudioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                }
            } catch (IOException e) {
                Logger4.tag("AudioCodec").e(e);
            }
            MediaCodec mediaCodec2 = this.codec;
            // The encoder is started right after it is configured, so a successful configure
            // leaves a running encoder.
            if (mediaCodec2 == null) {
                Logger4.tag("AudioCodec").d("create mediaEncode failed");
            } else {
                mediaCodec2.start();
            }
            this.channels = channelCount;
        }
    }

    public void release() {
        Logger4.tag("AudioCodec").i("release");
        // Any exception from stop or release is logged and swallowed, and codec is set to null
        // regardless, so a later configure creates a fresh encoder.
        try {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.stop();
            }
            mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        } catch (Exception e) {
            Logger4.tag("AudioCodec").log(e, "mediaEncode release");
        }
        this.codec = null;
    }
}
