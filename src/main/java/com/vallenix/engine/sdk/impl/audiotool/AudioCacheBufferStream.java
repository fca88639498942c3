/*
 * Wraps one native audio buffer that can be both written to and read from, owned through the
 * handle in mNativePtr. Every read, write, status or size call unwraps the handle with
 * getRealPtrFromAudioSourceAndWriteStream, converts it to the readable, writeable or audio-source
 * view that operation needs, and passes it to a static StreamOperation function. createNativePtr
 * must run before any of these calls. Until then, and after destroyNativePtr, they return -1, EOF
 * or an empty parameter set instead of reaching native code. The readable, writeable and
 * audio-source accessors all return this same object, so every view shares one handle.
 */
package com.vallenix.engine.sdk.impl.audiotool;

import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.AudioCodecFormat;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.AudioMuxFormat;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.StreamAttributes;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.StreamStatus;
import com.vallenix.engine.sdk.impl.audiotool.NativeBase.NativeStreamImpl;
import com.vallenix.engine.sdk.impl.audiotool.StreamOperation.InterruptBlock;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.AudioSourceAndWriteStream;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.AudioSourceStream;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.NativeAudioSourceAndWriteStream;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.ReadableStream;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.WriteableStream;

import static com.vallenix.engine.sdk.impl.audiotool.StreamCreater.createAudioSourceAndWriteStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamCreater.destroyAudioSourceAndWriteStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.audioSourceAndWriteStreamToAudioSouceStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.audioSourceAndWriteStreamToReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.audioSourceAndWriteStreamToWriteableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.blockingReadFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.blockingWriteFromWriteableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.currentSizeFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.getRealPtrFromAudioSourceAndWriteStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.getStreamStatusFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.readFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.seekFromReadableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.sizeCanBeWrittenFromWriteableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.streamAudioCommonParamFromAudioSource;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.translateStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.writeCompletionFromWriteableStream;
import static com.vallenix.engine.sdk.impl.audiotool.StreamOperation.writeFromWriteableStream;

public class AudioCacheBufferStream extends NativeStreamImpl implements AudioSourceAndWriteStream, 
		NativeAudioSourceAndWriteStream {
	/**
	 * Format handed to native code when the buffer is created; streamAudioCommonParam asks the
	 * native stream rather than reading this field.
	 */
	private AudioCommonParam mAudioParam = null;
	/**
	 * Zero means no native buffer exists; every method except getNativeStream checks this before
	 * calling native code.
	 */
	private long mNativePtr = 0;
	/**
	 * Capacity and the auto-expand flag are public, so a change made here only takes effect at the
	 * next createNativePtr.
	 */
	public int mCapacity = 0;
	public boolean mAutoExpandCapacity;

	public AudioCacheBufferStream(AudioCommonParam audioParam, int capacity, boolean autoExpandCapacity) {
		this.mAudioParam = audioParam;
		this.mCapacity = capacity;
		this.mAutoExpandCapacity = autoExpandCapacity;
	}

	/**
	 * Returns -1 without a native buffer; otherwise the byte array, interrupt block and reset flag
	 * go unchanged to the readable view's blocking read, and its result is returned as is.
	 */
	public int blockingRead(byte[] bytes, InterruptBlock interruptBlock, boolean interrupted_reset) {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceAndWriteStreamToReadableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return blockingReadFromReadableStream(stream, bytes, interruptBlock, interrupted_reset);
	}

	/**
	 * Write-side twin of blockingRead: same -1 guard, but it routes through the writeable view
	 * instead.
	 */
	public int blockingWrite(byte[] bytes, InterruptBlock interruptBlock, boolean interrupted_reset) {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceAndWriteStreamToWriteableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return blockingWriteFromWriteableStream(stream, bytes, interruptBlock, interrupted_reset);
	}

	@Override
	public void createNativePtr() {
		if (0 != mNativePtr) {
			destroyAudioSourceAndWriteStream(mNativePtr);
		}
		mNativePtr = createAudioSourceAndWriteStream(mAudioParam, mCapacity, mAutoExpandCapacity);
	}

	@Override
	public void destroyNativePtr() {
		if (0 != mNativePtr) {
			destroyAudioSourceAndWriteStream(mNativePtr);
			mNativePtr = 0;
		}
	}

	@Override
	public long getNativeStream(int streamAttri) {
		return translateStream(
				StreamAttributes.AUDIO.value() | StreamAttributes.READ.value() | StreamAttributes.WRITE.value(), 
				streamAttri, 
				getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
	}

	@Override
	public StreamStatus getStreamStatus() {
		if (0 == mNativePtr) {
			return StreamStatus.EOF;
		}
		
		long stream = audioSourceAndWriteStreamToReadableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return getStreamStatusFromReadableStream(stream);
	}

	@Override
	public int sizeCanBeWritten() {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceAndWriteStreamToWriteableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return sizeCanBeWrittenFromWriteableStream(stream);
	}

	@Override
	public ReadableStream getReadableStream() {
		return this;
	}

	@Override
	public WriteableStream getWriteableStream() {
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

		long stream = audioSourceAndWriteStreamToAudioSouceStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return streamAudioCommonParamFromAudioSource(stream);
	}

	@Override
	public int streamCurrentSize() {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceAndWriteStreamToReadableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return currentSizeFromReadableStream(stream);
	}

	@Override
	public int streamRead(byte[] bytes) {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceAndWriteStreamToReadableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return readFromReadableStream(stream, bytes);
	}

	@Override
	public int streamSeek(int seek) {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceAndWriteStreamToReadableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return seekFromReadableStream(stream, seek);
	}

	@Override
	public int streamWrite(byte[] bytes) {
		if (0 == mNativePtr) {
			return -1;
		}

		long stream = audioSourceAndWriteStreamToWriteableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		return writeFromWriteableStream(stream, bytes);
	}

	@Override
	public void writeCompletion() {
		if (0 == mNativePtr) {
			return;
		}

		long stream = audioSourceAndWriteStreamToWriteableStream(getRealPtrFromAudioSourceAndWriteStream(mNativePtr));
		writeCompletionFromWriteableStream(stream);
	}
}
