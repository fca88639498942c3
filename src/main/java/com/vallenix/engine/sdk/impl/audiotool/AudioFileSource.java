/*
 * Holds the sample rate, channel count and path handed to native code when a file source stream is
 * created.
 */
package com.vallenix.engine.sdk.impl.audiotool;

public class AudioFileSource {
	public int sampleRate;
	public int numChannels;

	private String filePath;
	public AudioFileSource(int sampleRate, int numChannels, String filePath) {
		this.sampleRate = sampleRate;
		this.numChannels = numChannels;
		
		this.filePath = filePath;
	}
}
