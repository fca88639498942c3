/*
 * Chooses the Android AudioManager mode, volume stream and record source for recording, and asks
 * the owner to restart native audio when they change. The constructor parses the
 * androidModeVolumeParams block from the engine parameter JSON, falling back to field defaults,
 * then applies the playback mode. setBuiltInAEC moves to the record stream (and to the
 * communication mode when echo cancellation is on), then requests playout and recording restarts.
 * resetAudioManager moves back to the play stream and mode and requests only a playout restart.
 * enableAudioAec and currentVolumeStreamType are shared state read by the getters that feed those
 * restarts.
 */
package com.vallenix.engine.sdk.impl;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.helper.GsonHelper;

public class AudioRecordingModeHelper {
    private final static String TAG = "AudioRecording";
    private EngineParams.AndroidModeVolumeParams androidModeVolumeParams;
    private AudioRecordingNeedRestartCallback callback;
    private AudioManager audioManager = null;
    private boolean enableAudioAec = false;
    /**
     * Holds volumeStreamForPlay after construction or resetAudioManager, and volumeStreamForRecord
     * after setBuiltInAEC.
     */
    private int currentVolumeStreamType;

    /**
     * Parse target for the engine parameter JSON; only its androidModeVolumeParams block is read.
     */
    public static class EngineParams {
        private EngineParams.AndroidModeVolumeParams androidModeVolumeParams = new AndroidModeVolumeParams();

        private EngineParams() {}

        public static class AndroidModeVolumeParams {
            // 使用aec时的录音源
            private int recordSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
            // 不使用aec时的录音源
            private int recordSourceNormal = MediaRecorder.AudioSource.MIC;

            // 播放使用的stream
            private int volumeStreamForPlay = AudioManager.STREAM_MUSIC;
            // 录音使用的stream
            private int volumeStreamForRecord = AudioManager.STREAM_MUSIC;

            // 播放时， AudioManager MODE
            private int modeForPlay = AudioManager.MODE_NORMAL;
            // AEC时， AudioManager MODE
            private int modeForRecord = AudioManager.MODE_IN_COMMUNICATION;

            // 强制禁用内置AEC，0为不禁用，非0为禁用
            private int forceDisableBuiltInAec = 0;

            private AndroidModeVolumeParams() {}

            @Override
            public String toString() {
                return "AndroidModeVolumeParams{" +
                        "recordSource=" + recordSource +
                        ", volumeStreamForPlay=" + volumeStreamForPlay +
                        ", volumeStreamForRecord=" + volumeStreamForRecord +
                        ", modeForPlay=" + modeForPlay +
                        ", modeForRecord=" + modeForRecord +
                        ", forceDisableBuiltInAec=" + forceDisableBuiltInAec +
                        '}';
            }
        }
    }

    public AudioRecordingModeHelper(AudioRecordingNeedRestartCallback callback) {
        String engineParams = EngineManager.getInstance().GetEngineParams();
        // An empty or null string is only logged; construction continues, and applyEngineParam
        // uses defaults when parsing yields no block.
        if (engineParams == null || engineParams.isEmpty()) {
            Logger.w(TAG, "engineParams is null when create AudioRecordingModeHelper");
        }
        this.callback = callback;

        // Must precede the next lines, which read androidModeVolumeParams.
        applyEngineParam(engineParams);
        audioManager = (AudioManager) EngineManager.getInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE);
        currentVolumeStreamType = androidModeVolumeParams.volumeStreamForPlay;
        // Starts in the configured playback mode, MODE_NORMAL unless the JSON sets modeForPlay.
        setAudioManagerMode(getAndroidVolumeModeForPlay());
    }

    private void applyEngineParam(String engineParams) {
        EngineParams ep = GsonHelper.fromJson(engineParams, EngineParams.class);
        // A null JSON, a failed parse or a parsed object without the nested block falls back to
        // defaults.
        if (engineParams == null || ep == null || ep.androidModeVolumeParams == null) {
            Logger.w(TAG, "applyEngineParam, parse engineParams json is null, set default param!");
            androidModeVolumeParams = new EngineParams.AndroidModeVolumeParams();
        }
        // A parsed block replaces the defaults; at least one of the two branches assigns the
        // field, so it is never null afterwards.
        if (ep != null && ep.androidModeVolumeParams != null) {
            androidModeVolumeParams = ep.androidModeVolumeParams;
        }
        Logger.i(TAG, "applyEngineParam done, androidModeVolumeParams:" + androidModeVolumeParams.toString());
    }

    private int getCurrentAudioRecordSource() {
        // The echo-cancelling source is used only when AEC is requested and forceDisableBuiltInAec
        // is 0; with the defaults, AEC on with the flag 1 gives MIC, and AEC on with 0 gives
        // VOICE_COMMUNICATION.
        return enableAudioAec && androidModeVolumeParams.forceDisableBuiltInAec == 0 ? androidModeVolumeParams.recordSource : androidModeVolumeParams.recordSourceNormal;
    }

    private int getCurrentAudioStreamType() {
        // Without AEC the stream is STREAM_MUSIC whatever the configuration says.
        return enableAudioAec ? currentVolumeStreamType : AudioManager.STREAM_MUSIC;
    }

    private int getAndroidVolumeModeForRecord() {
        // Likewise MODE_NORMAL without AEC, and the configured modeForRecord with it.
        return enableAudioAec ? androidModeVolumeParams.modeForRecord : AudioManager.MODE_NORMAL;
    }

    private int getAndroidVolumeModeForPlay() {
        return androidModeVolumeParams.modeForPlay;
    }

    private void setAudioManagerMode(int audioMode) {
        // Skips setMode when the mode already matches, then reads the mode back because the
        // platform may not apply the request; a mismatch or an exception is only logged.
        try {
            int currentMode = audioManager.getMode();
            if (currentMode == audioMode) {
                Logger.i(TAG, "setAudioManagerMode:" + audioMode + ", current mode is the same as preferred mode, no need to set mode");
                return;
            }
            audioManager.setMode(audioMode);
            int realMode = audioManager.getMode();
            if (audioMode != realMode) {
                Logger.w(TAG, "setAudioManagerMode: from " + currentMode + " to " + audioMode + " failed, realMode " + realMode);
            } else {
                Logger.i(TAG, "setAudioManagerMode done, setMode from " + currentMode + " to " + audioMode);
            }
        } catch (Exception e) {
            Logger.e(TAG, e, "setAudioManagerMode:");
        }
    }

    /**
     * MODE_INVALID 	-2
     * MODE_NORMAL 	0
     * MODE_RINGTONE 	1
     * MODE_IN_CALL 	2
     * MODE_IN_COMMUNICATION  3
     * MODE_CALL_SCREENING    4
     **/
    public void resetAudioManager() {
        // enableAudioAec keeps its value, so the playout restart below uses the play stream only
        // if AEC had been enabled, and STREAM_MUSIC otherwise.
        if (currentVolumeStreamType != androidModeVolumeParams.volumeStreamForPlay) {
            currentVolumeStreamType = androidModeVolumeParams.volumeStreamForPlay;
        }
        setAudioManagerMode(getAndroidVolumeModeForPlay());

        int streamType = getCurrentAudioStreamType();
        // Playout is restarted here, but recording is not.
        callback.onRestartPlayoutIfneeded(streamType, true);

        try {
            // A muted stream is only reported in the log; nothing is changed.
            if (audioManager.getStreamVolume(streamType) == 0) {
                Logger.w(TAG, "current stream volume is 0, streamType " + streamType);
            }
        } catch (Exception e) {
            Logger.e(TAG, e, "resetAudioManager:");
        }
    }

    public void setBuiltInAEC(boolean isCommunication) {
        // Stream type and enableAudioAec are set before the mode change and restarts because the
        // getters below read them.
        if (currentVolumeStreamType != androidModeVolumeParams.volumeStreamForRecord) {
            currentVolumeStreamType = androidModeVolumeParams.volumeStreamForRecord;
        }
        enableAudioAec = isCommunication;

        setAudioManagerMode(getAndroidVolumeModeForRecord());

        int streamType = getCurrentAudioStreamType();
        callback.onRestartPlayoutIfneeded(streamType, true);
        // Playout is requested with isRestart true and recording with false; the record source
        // comes from getCurrentAudioRecordSource.
        callback.onRestartRecordIfneeded(getCurrentAudioRecordSource(), false);

        try {
            if (audioManager.getStreamVolume(streamType) == 0) {
                Logger.w(TAG, "current stream volume is 0, streamType:" + streamType);
            }
        } catch (Exception e) {
            Logger.e(TAG, e, "setBuildInAEC:");
        }
    }
}
