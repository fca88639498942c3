/*
 * Reports audio device runtime errors as an error code plus an accumulate count. The constants
 * name known codes.
 */
package com.vallenix.engine.sdk.api;

public interface AudioDeviceErrorCallback {
	int AUDIO_DEVICE_ERROR_AAUDIO_RENDER = -3001;
	int AUDIO_DEVICE_ERROR_AAUDIO_RENDER_CANNOT_RECOVER = -3001;
	int AUDIO_DEVICE_ERROR_AAUDIO_RENDER_FIRST_OCCURRED = -3002;
	int AUDIO_DEVICE_ERROR_RENDER_NO_DATA = -1007;
	void onAudioDeviceRuntimeError(int errorCode, int accumulate);
}
