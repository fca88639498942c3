/*
 * Exposes a file opened by native code as a read-only audio source stream, owned through the
 * handle in mNativePtr. createNativePtr passes the AudioFileSource to StreamCreater and keeps the
 * handle it gets back. Each read, seek, size or status call unwraps the handle and converts it to
 * the readable view before calling StreamOperation. Before creation, or after destroyNativePtr,
 * these calls return -1, EOF or an empty parameter set. Unlike AudioCacheBufferStream, creating
 * the handle a second time keeps the existing stream and leaves its read position alone, while
 * destroying it twice does nothing.
 */
package com.vallenix.engine.sdk.impl.audiotool;

import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.AudioCodecFormat;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.AudioMuxFormat;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.StreamAttributes;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.StreamStatus;
import com.vallenix.engine.sdk.impl.audiotool.NativeBase.NativeStreamImpl;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.AudioSourceStream;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.NativeAudioSourceStream;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.ReadableStream;

import static com.vallenix.engine.sdk.impl.audiotool.StreamCreater.createPcmFileSourceStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamCreater.destroyPcmFileSourceStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.audioSourceStreamToReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.currentSizeFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.getRealPtrFromAudioSourceStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.getStreamStatusFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.readFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.seekFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.streamAudioCommonParamFromAudioSource;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.translateStream;

public class AudioFileSourceStream extends NativeStreamImpl implements AudioSourceStream, NativeAudioSourceStream {
	/**
	 * Passed to native code only when the stream is created; a stream that already exists does not
	 * see later changes.
	 */
	private AudioFileSource mFileParam = null;
	/**
	 * Zero means no native stream; every method except getNativeStream checks it.
	 */
	private long mNativePtr = 0;

	public AudioFileSourceStream(AudioFileSource fileParam) {
		this.mFileParam = fileParam;
	}

	@Override
	public void createNativePtr() {
		if (0 != mNativePtr) {
			return;
		}

		mNativePtr = createPcmFileSourceStream(mFileParam);
	}

	@Override
	public void destroyNativePtr() {
		if (0 == mNativePtr) {
			return;
		}

		destroyPcmFileSourceStream(mNativePtr);
		mNativePtr = 0;
	}

	@Override
	public long getNativeStream(int streamAttri) {
		return translateStream(
				StreamAttributes.AUDIO.value() | StreamAttributes.READ.value(), 
				streamAttri, 
				getRealPtrFromAudioSourceStream(mNativePtr));
	}

	@Override
	public StreamStatus getStreamStatus() {
		if (0 == mNativePtr) {
			return StreamStatus.EOF;
		}
		
		long stream = audioSourceStreamToReadableStream(getRealPtrFromAudioSourceStream(mNativePtr));
		return getStreamStatusFromReadableStream(stream);
	}

	@Override
	public ReadableStream getReadableStream() {
		return this;
	}

	@Override
	public AudioSourceStream getAudioSoureStream() {
		return this;
	}	
	
	@Override
	public AudioCommonParam streamAudioCommonParam() {
		if (0 == mNativePtr) {
			return new AudioCommonParam(0, 0, AudioCodecFormat.PCMINT16, AudioMuxFormat.NONE);
		}

		return streamAudioCommonParamFromAudioSource(getRealPtrFromAudioSourceStream(mNativePtr));
	}

	@Override
	public int streamCurrentSize() {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceStreamToReadableStream(getRealPtrFromAudioSourceStream(mNativePtr));
		return currentSizeFromReadableStream(stream);
	}

	@Override
	public int streamRead(byte[] bytes) {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceStreamToReadableStream(getRealPtrFromAudioSourceStream(mNativePtr));
		return readFromReadableStream(stream, bytes);
	}

	@Override
	public int streamSeek(int seek) {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceStreamToReadableStream(getRealPtrFromAudioSourceStream(mNativePtr));
		return seekFromReadableStream(stream, seek);
	}
}
