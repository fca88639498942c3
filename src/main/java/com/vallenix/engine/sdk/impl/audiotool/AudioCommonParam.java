/*
 * Describes a PCM or AAC audio format by sample rate, channel count, codec and container, and
 * converts between byte counts, sample counts and milliseconds. Only PCMINT16 and PCMFLOAT have an
 * entry in the bytes-per-value table; for AAC every conversion returns -1. The nested enums also
 * supply the stream attribute bit flags and the stream status values used by the stream classes.
 */
package com.vallenix.engine.sdk.impl.audiotool;

import java.util.HashMap;

public class AudioCommonParam {
	/**
	 * 1024 * 1024 = 1,048,576 bytes.
	 */
	public static final int LIMIT_WRITE_SIZE = 1024 * 1024;

	/**
	 * The values are single bits meant to be ORed together. valueOf(int) maps only a single bit,
	 * so a combination such as 7 comes back as NONE.
	 */
	public enum StreamAttributes {
		NONE(0),
		READ(1),
		WRITE(1 << 1),
		AUDIO(1 << 2);

		private int value;

		StreamAttributes(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}

		public static StreamAttributes valueOf(int value) {
			switch (value) {
			case 1 << 0:
				return READ;
			case 1 << 1:
				return WRITE;
			case 1 << 2:
				return AUDIO;
			default:
				return NONE;
			}
		}
	}

	public enum AudioCodecFormat {
		PCMINT16,
		PCMFLOAT,
		AAC
	}

	public enum AudioMuxFormat {
		NONE,
		ADTS
	}

	public enum StreamStatus {
		NOMAL,
		NOMOREDATA,
		EOF
	}

	private int mSampleRateHz;
	private int mChannels;
	private AudioCodecFormat mAudioFormat;
	private AudioMuxFormat mAudioMuxFormat;

	// bytes per sample for each PCM format
	private static HashMap<AudioCodecFormat, Integer> mAudioFormatSize = new HashMap<AudioCodecFormat, Integer> () {
		{
			put(AudioCodecFormat.PCMINT16, 2);
			put(AudioCodecFormat.PCMFLOAT, 4);
		}
	};

	public AudioCommonParam(int sampleRate, int channels) {
		mSampleRateHz = sampleRate;
		mChannels = channels;

		mAudioFormat = AudioCodecFormat.PCMINT16;
		mAudioMuxFormat = AudioMuxFormat.NONE;
	}

	/**
	 * An index at or past the end of its enum is clamped to 0, which gives PCMINT16 or NONE; a
	 * negative index still throws ArrayIndexOutOfBoundsException.
	 */
	private AudioCommonParam(int sampleRate, int channels, int audioFormatIndex, int audioMuxFormatIndex) {
		mSampleRateHz = sampleRate;
		mChannels = channels;

		if (audioFormatIndex >= AudioCodecFormat.values().length) {
			audioFormatIndex = 0;
		}

		if (audioMuxFormatIndex >= AudioMuxFormat.values().length) {
			audioMuxFormatIndex = 0;
		}

		mAudioFormat = AudioCodecFormat.values()[audioFormatIndex];
		mAudioMuxFormat = AudioMuxFormat.values()[audioMuxFormatIndex];
	}

	public AudioCommonParam(int sampleRate, int channels, AudioCodecFormat audioFormat, AudioMuxFormat audioMuxFormat) {
		mSampleRateHz = sampleRate;
		mChannels = channels;
		mAudioFormat = audioFormat;
		mAudioMuxFormat = audioMuxFormat;
	}

	/**
	 * Example at 48000 Hz with 2 channels in PCMINT16: 1920 bytes / 2 = 960 values, and 960 * 1000
	 * / 96000 = 10 ms.
	 */
	public int audioByteSizeToMs(int byteSize) {
		if (!mAudioFormatSize.containsKey(mAudioFormat)) {
			return -1;
		}

		int samples = byteSize / mAudioFormatSize.get(mAudioFormat);
		return audioSizeToMs(samples);
	}

	/**
	 * Reverse of audioByteSizeToMs: 10 ms at 48000 Hz with 2 channels gives 960 values, and 960 *
	 * 2 = 1920 bytes.
	 */
	public int audioMsToByteSize(int ms) {
		if (!mAudioFormatSize.containsKey(mAudioFormat)) {
			return -1;
		}

		int samples = audioMsToSize(ms);
		return  samples * mAudioFormatSize.get(mAudioFormat);
	}

	public int audioMsToSize(int ms) {
		if (!mAudioFormatSize.containsKey(mAudioFormat)) {
			return -1;
		}

		// The result counts values across all channels, not frames; the long cast keeps rate ×
		// channels × ms from overflowing before the division.
		return (int) ((long) mSampleRateHz * mChannels * ms / 1000);	
	}

	public int audioSizeToMs(int samples) {
		if (!mAudioFormatSize.containsKey(mAudioFormat)) {
			return -1;
		}

		// The long cast keeps samples × 1000 from overflowing. A zero rate or channel count
		// throws ArithmeticException.
		return (int) ((long) samples * 1000 / ((long) mSampleRateHz * mChannels));
	}

	public int getNumChannels() {
		return mChannels;
	}

	public int getSampleRate() {
		return mSampleRateHz;
	}

	/**
	 * Bytes for one frame, for example 2 * 2 = 4 for stereo PCMINT16; for AAC the lookup finds
	 * nothing and unboxing throws NullPointerException.
	 */
	public int sizeofPerSample() {
		return mAudioFormatSize.get(mAudioFormat) * mChannels;
	}
}
