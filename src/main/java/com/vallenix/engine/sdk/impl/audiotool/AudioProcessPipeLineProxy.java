/*
 * Controls a native audio processing pipeline through a handle, plus an optional native wrapper
 * around a Java callback. The intended order is createNativePtr, then
 * startAudioProcessPipeLineProxy, then getStatus or sendEvent while it runs, then
 * stopAudioProcessPipeLineProxy, then destroyNativePtr. Start takes two readable source streams
 * and one writeable stream, each of which must extend NativeStreamImpl. It turns each one into a
 * native stream handle and passes them, with the format and option flags, to native code. The
 * callback wrapper is released by stop or replaced at the next start; destroyNativePtr releases
 * only the pipeline handle.
 */
package com.vallenix.engine.sdk.impl.audiotool;

import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam.StreamAttributes;
import com.vallenix.engine.sdk.impl.audiotool.NativeBase.NativePtr;
import com.vallenix.engine.sdk.impl.audiotool.NativeBase.NativeStreamImpl;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.NativeAudioSourceStream;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream.NativeWriteableStream;

public class AudioProcessPipeLineProxy implements NativePtr {
	/**
	 * Values to compare with PipeLineInfo.getRecQuality.
	 */
	public static final int QUALITYOK = 0;
	public static final int QUALITYWARNING = 1;
	public static final int QUALITYFATAL = 2;

	/**
	 * Values to compare with PipeLineInfo.getDelayStatus.
	 */
	public static final int DELAY_STATUS_INVALID = 0;
	public static final int DELAY_STATUS_VALID = 1;

	public static final int FLUSHEVENT = 1;
	public static final int ZEBRASHOTMODE = 1;

	// long handle
	private long mHandle = 0;
	/**
	 * Native wrapper for the PipeLineCallback; zero when no callback is attached.
	 */
	private long mCallback = 0;

	@Override
	public void createNativePtr() {
		// An existing pipeline is destroyed first, so calling this again replaces the pipeline
		// rather than adding a second one.
		if (0 != mHandle) {
			nativeDestroyAudioProcessPipeLineProxy(mHandle);
		}

		mHandle = nativeCreateAudioProcessPipeLineProxy();
	}

	@Override
	public void destroyNativePtr() {
		if (0 != mHandle) {
			nativeDestroyAudioProcessPipeLineProxy(mHandle);
			mHandle = 0;
		}
	}

	/**
	 * Returns null when no pipeline exists; callers must check before reading delay or quality.
	 */
	public PipeLineInfo getStatus() {
		if (0 == mHandle) {
			return null;
		}

		return nativeGetStatus(mHandle);
	}

	public int sendEvent(int event) {
		if (0 == mHandle) {
			return -1;
		}

		return nativeSendEvent(mHandle, event);
	}

	public int startAudioProcessPipeLineProxy(
		NativeAudioSourceStream recordStream, 
		NativeAudioSourceStream playStream, 
		NativeWriteableStream writeStream, 
		AudioCommonParam aconf,
		int options, PipeLineCallback pipeLineInstance) {
		if (0 == mHandle) {
			return -1;
		}

		// Any callback left from an earlier start is released before a new one is attached; with a
		// null instance the pipeline starts with a callback of 0.
		if (0 != mCallback) {
			nativeDestroyPipeLineCallback(mCallback);
			mCallback = 0;
		}

		if (null != pipeLineInstance) {
			mCallback = nativeCreatePipeLineCallback(pipeLineInstance);
		}

		int readFlags = StreamAttributes.AUDIO.value() | StreamAttributes.READ.value();
		// Each stream is cast to NativeStreamImpl, so a stream that does not extend it throws
		// ClassCastException here.
		NativeStreamImpl recordStreamPtr = (NativeStreamImpl) recordStream;
		NativeStreamImpl playStreamPtr = (NativeStreamImpl) playStream;
		NativeStreamImpl writeStreamPtr = (NativeStreamImpl) writeStream;
		// The write stream is asked only for WRITE (2), and the two source streams for AUDIO|READ
		// (5).
		long writableStream = writeStreamPtr.getNativeStream(StreamAttributes.WRITE.value());
		// Any stream that cannot supply the needed native handle makes start return -1 before
		// native code is reached. The source handles are requested again below rather than reused.
		if (0 == recordStreamPtr.getNativeStream(readFlags) ||
				0 == playStreamPtr.getNativeStream(readFlags) || 
				0 == writableStream) {
			return -1;
		}

		return nativeStartAudioProcessPipeLineProxy(
			mHandle, 
			recordStreamPtr.getNativeStream(readFlags), 
			playStreamPtr.getNativeStream(readFlags), 
			writableStream, 
			aconf,
			options,
			mCallback
			);
	}

	public int stopAudioProcessPipeLineProxy() {
		// Returns -1 when no pipeline exists, but the callback wrapper is still released either
		// way.
		int retcode = 0;
		if (0 != mHandle) {
			retcode = nativeStopAudioProcessPipeLineProxy(mHandle);
		} else {
			retcode = -1;
		}

		if (0 != mCallback) {
			nativeDestroyPipeLineCallback(mCallback);
			mCallback = 0;
		}

		return retcode;
	}

	/**
	 * Snapshot of the pipeline status as built by native code.
	 */
	public static class PipeLineInfo {
		private int mDelayTimeMs;
		private int mIsVlidDelay;
		private int mRecQuality;
		public byte[] mStatus;

		public PipeLineInfo(byte[] status, int delay, int isvalid, int quality) {
			this.mDelayTimeMs = delay;
			this.mIsVlidDelay = isvalid;
			this.mRecQuality = quality;
			// The status bytes are copied, so later changes to the caller's array do not show up
			// here; a null array throws NullPointerException.
			this.mStatus = new byte[status.length];
			System.arraycopy(status, 0, this.mStatus, 0, status.length);;
		}

		public int getDelayStatus() {
			return mIsVlidDelay;
		}

		public int getDelayTimeMs() {
			return mDelayTimeMs;
		}

		public int getRecQuality() {
			return mRecQuality;
		}

		/**
		 * Returns the internal array itself, which is also public, so changes made by the caller
		 * change this snapshot.
		 */
		public byte[] getStatus() {
			return mStatus;
		}
	}

	public interface PipeLineCallback {
		void onUpdateSpeakerGain(float gain);
	}

	// handle
	private static native long nativeCreateAudioProcessPipeLineProxy();
	// handle
	private static native void nativeDestroyAudioProcessPipeLineProxy(
		long handle);
	// handle
	private static native PipeLineInfo nativeGetStatus(long handle);
	// handle, eventid
	private static native int nativeSendEvent(long handle, int event);
	// handle, recordStream, playStream, writeStream, param, option, callback
	private static native int nativeStartAudioProcessPipeLineProxy(long handle,
		long recordStream, long playStream, long writeStream,
		AudioCommonParam aconf, int options, long callback);
	// handle
	private static native int nativeStopAudioProcessPipeLineProxy(long handle);

	/**
	 * Wraps the Java callback for native use; the returned value is kept in mCallback and must be
	 * released with nativeDestroyPipeLineCallback.
	 */
	private static native long nativeCreatePipeLineCallback(PipeLineCallback instance);

	private static native void nativeDestroyPipeLineCallback(long callback);
}
