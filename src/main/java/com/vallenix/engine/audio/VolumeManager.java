/*
 * Keeps the Android audio mode, the speakerphone state and the playback stream type and record
 * source in step with the engine's play, record and loopback phases. Settings come from
 * engine-parameter JSON that setEngineParams parses; startRecording moves to the record stream and
 * mode and restarts engine playout and capture, and stopRecording goes back to the play settings.
 * startSystemAudioLoopback and stopSystemAudioLoopback save and restore the mode and turn the
 * speaker off and on while forced speaker-off is enabled. The flags hasStartRecord, isInLoopback,
 * isForceSpeakerOff, isInEarPhone and disableBuiltinAec are shared by all these paths and decide
 * which mode, stream and source the getters report.
 */
package com.vallenix.engine.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.os.Build;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.engine.sdk.api.VolumeStreamChangedCallback;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.LiveEngine;

import java.util.List;

import unnamed.IntValueAppender;

public class VolumeManager {
    static private final String TAG = "AudioDevice_VolumeManager";
    /**
     * Source-flag key that setSourceFlag checks before registering the system audio callbacks.
     */
    static private final String kUseAndroidStatusCallback = "UseAndroidStatusCallback";
    /**
     * Set once registerAudioCallback has run, so setSourceFlag and startSystemAudioLoopback do not
     * register again.
     */
    private Boolean deviceIsRegister;
    private EngineParameters.AudioParams audioParams;
    /**
     * Active mode, stream and record-source settings; a parsed block from setEngineParams replaces
     * them as a whole.
     */
    private EngineParameters.AndroidModeVolumeParams params;
    private AudioManager audioManager = (AudioManager) EngineManager.getInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE);
    private VolumeStreamChangedCallback callback;
    private int currentAudioStreamType;
    /**
     * Mode that stopSystemAudioLoopback restores; startSystemAudioLoopback overwrites it with the
     * mode current at that moment.
     */
    private int modeBeforeLoopback = 0;
    private boolean isInLoopback = false;
    /**
     * Stays true when the loopback strategy flag is 5; when false, loopback start and stop change
     * neither the mode nor the speakerphone.
     */
    private boolean isForceSpeakerOff = true;

    private boolean isInEarPhone = false;

    /**
     * Once a mode block has been applied, setEngineParams calls with isAllow true are ignored, so
     * init cannot overwrite it.
     */
    private boolean engineParamsSet = false;

    private boolean disableBuiltinAec = false;

    /**
     * True from startRecording until resetPlayModeAndStreamType; chooses the record or play mode
     * in setEngineParams and decides when the zero-volume warnings fire.
     */
    private boolean hasStartRecord = false;

    /**
     * Leaves callback and params unset; the stub subclass is built through this constructor.
     */
    public VolumeManager() {
        deviceIsRegister = false;
    }

    /**
     * With the default params the stream starts at STREAM_MUSIC and the device mode switches to
     * MODE_NORMAL at once; the saved loopback mode starts as the record mode,
     * MODE_IN_COMMUNICATION by default.
     */
    public VolumeManager(VolumeStreamChangedCallback _callback) {
        callback = _callback;
        params = new EngineParameters.AndroidModeVolumeParams();
        currentAudioStreamType = params.volumeStreamForPlay;
        setMode(getModeForPlay());
        deviceIsRegister = false;
        this.modeBeforeLoopback = getModeForRecord();
    }

    private synchronized void checkShouldIsSpeakerOn() {
        // Speaker on unless an earphone is in use or a forced speaker-off loopback is running; for
        // example in loopback with forced speaker-off, (!true || !true) is false, so the speaker
        // goes off, while outside loopback with no earphone it comes on.
        Boolean isSetSpeakerOn = (!isInLoopback || !isForceSpeakerOff) && !isInEarPhone;
        if (isSetSpeakerOn != audioManager.isSpeakerphoneOn())
            setSpeakerphoneOn(isSetSpeakerOn);
    }

    private synchronized int getModeForPlay() {
        return this.params.modeForPlay;
    }

    private synchronized int getModeForRecord() {
        // With built-in AEC disabled, recording stays in MODE_NORMAL instead of the configured
        // record mode.
        return disableBuiltinAec ? AudioManager.MODE_NORMAL : this.params.modeForRecord;
    }

    private void registerAudioCallback() {

        // The playback callback needs API 26 and the recording callback API 24; on older devices
        // nothing is registered, yet the registered flag is still set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioManager.AudioPlaybackCallback audioPlaybackCallback = new AudioManager.AudioPlaybackCallback() {
                @Override
                public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
                    // Each playback configuration change during a forced speaker-off loopback
                    // applies communication mode and speaker off again.
                    if (isInLoopback && isForceSpeakerOff) {
                        if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION)
                            setMode(AudioManager.MODE_IN_COMMUNICATION);
                        if (audioManager.isSpeakerphoneOn())
                            setSpeakerphoneOn(false);
                    }
                }
            };
            audioManager.registerAudioPlaybackCallback(audioPlaybackCallback, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AudioManager.AudioRecordingCallback audioRecordingListener = new AudioManager.AudioRecordingCallback() {
                @Override
                public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                    // The recording callback only logs each client's source and session id.
                    for (AudioRecordingConfiguration c : configs) {
                        Logger.i(TAG, "AudioSource: " + c.getClientAudioSource() + " SessionId: " +
                                c.getClientAudioSessionId());
                    }
                }
            };
            audioManager.registerAudioRecordingCallback(audioRecordingListener, null);
        }
        deviceIsRegister = true;
    }

    private void setMode(int mode) {
        try {
            int currentMode = audioManager.getMode();
            // Skips the system call when the mode already matches, so repeated calls change
            // nothing.
            if (currentMode != mode) {
                Logger.i(TAG, "setMode from " + currentMode + " to " + mode);
                audioManager.setMode(mode);
                // Switching into or out of MODE_IN_COMMUNICATION can change the speakerphone
                // state, so the desired speaker state is applied again after such a switch.
                if (AudioManager.MODE_IN_COMMUNICATION == currentMode || AudioManager.MODE_IN_COMMUNICATION == mode) {
                    // 在VoIP和非VoIP模式来回切换时，会导致SpeakerPhone的状态变化，在这里兼容下case
                    checkShouldIsSpeakerOn();
                }
                // Reads the mode back, since the system can keep a different mode; a mismatch is
                // only logged.
                int realMode = audioManager.getMode();
                if (mode != realMode)
                    Logger.w(TAG, "setMode from " + currentMode + " to " + mode + " failed, realMode " + realMode);
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so callers carry on with whatever mode the
            // device kept.
            IntValueAppender.logError(e, new StringBuilder("setMode:"), TAG);
        }
    }

    private void setSpeakerphoneOn(boolean isOn) {
        Logger.i(TAG, "isSpeakerphoneOn from " + audioManager.isSpeakerphoneOn() + " to " + isOn);
        // Applied once and read back; a mismatch is logged with no retry.
        audioManager.setSpeakerphoneOn(isOn);
        if (audioManager.isSpeakerphoneOn() != isOn) {
            Logger.i(TAG, "failed set setSpeakerphoneOn: " + isOn);
        }
    }

    public void disableBuiltinAec(boolean disabled) {
        this.disableBuiltinAec = disabled;
    }

    public synchronized boolean enableDoubletalkBuiltinAec() {
        // Defaults to true until a parsed audioParams block is present.
        return null != audioParams ? audioParams.enableDoubletalkBuiltinAec : true;
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    public synchronized int getCurrentAudioStreamType() {
        // Reports STREAM_MUSIC whenever built-in AEC is disabled, in both record and play phases.
        return disableBuiltinAec ? AudioManager.STREAM_MUSIC : currentAudioStreamType;
    }

    public synchronized int getCurrentRecordSource() {
        // The plain source (MIC by default) is used if AEC is disabled at runtime or
        // forceDisableBuiltInAec is 1; otherwise recordSource, VOICE_COMMUNICATION by default.
        return (disableBuiltinAec || params.forceDisableBuiltInAec == 1) ? this.params.recordSourceNormal : params.recordSource;
    }

    public int getDefaultLatencyMode() {
        return params.latencyMode;
    }

    public void init() {
        // Passes isAllow true, so engine parameters already applied by an earlier setEngineParams
        // call are kept.
        setEngineParams(EngineManager.getInstance().GetEngineParams(), true);
    }

    /**
     * Reverses startRecording: the callback is notified only if the stream type actually changes,
     * and the zero-volume warning fires only when leaving a recording.
     */
    public synchronized void resetPlayModeAndStreamType() {
        if (currentAudioStreamType != params.volumeStreamForPlay) {
            currentAudioStreamType = params.volumeStreamForPlay;
            if (null != this.callback) {
                callback.audioStreamTypeChanged(currentAudioStreamType);
            }
        }
        setMode(getModeForPlay());
        if (EngineManager.getInstance() != null && EngineManager.getInstance().getDevice() != null) {
            // Gets the recording state as it was before this call, because hasStartRecord is
            // cleared only at the end.
            EngineManager.getInstance().getDevice().RestartPlayoutIfneeded(getCurrentAudioStreamType(), hasStartRecord);
        }
        int streamType = getCurrentAudioStreamType();
        try {
            if (hasStartRecord && 0 == audioManager.getStreamVolume(streamType)) {
                Logger.w(TAG, "resetPlayModeAndStreamType current stream volume is 0, streamType " + streamType);
            }
        } catch (Exception e) {
            Logger.w(TAG, "resetPlayModeAndStreamType:" + e.toString());
        }
        hasStartRecord = false;
    }

    public void resetSpeaker() {
        if (EngineManager.getInstance() == null || EngineManager.getInstance().getDevice() == null)
            return;
        // Unmutes engine output, and does nothing if the engine or its device does not exist.
        EngineManager.getInstance().getDevice().setOutputMute(false);
    }

    public synchronized void setEngineParams(String params, boolean isAllow) {
        // With isAllow true and a mode block already applied the call is ignored; with isAllow
        // false the new parameters always apply.
        if (isAllow && engineParamsSet) {
            return;
        }

        EngineParameters engineParameters = GsonHelper.fromJson(params, EngineParameters.class);
        // Unparseable input leaves every current setting unchanged.
        if (engineParameters == null) {
            return;
        }

        EngineParameters.AndroidModeVolumeParams params1 = engineParameters.androidModeVolumeParams;
        if (params1 != null) {
            this.params = params1;
            currentAudioStreamType = this.params.volumeStreamForPlay;
            // Picks the record mode if recording is in progress, else the play mode, so new
            // parameters take effect on the device at once.
            setMode(hasStartRecord ? getModeForRecord() : getModeForPlay());
            engineParamsSet = true;
        }

        EngineParameters.AudioParams audioParams2 = engineParameters.audioParams;
        if (audioParams2 != null) {
            // A missing audioParams block keeps the previous one.
            audioParams = audioParams2;
        }

        EngineParameters.AudioLoopbackParams audioLoopbackParams = engineParameters.audioLoopbackParams;
        if (audioLoopbackParams != null) {
            // Flag value 5 turns forced speaker-off on; any other value is logged and turns it
            // off.
            if (audioLoopbackParams.androidLoopbackStrategyFlag == 5) {
                this.isForceSpeakerOff = true;
            } else {
                Logger.i(TAG, "androidLoopbackStrategyFlag: " + engineParameters.audioLoopbackParams.androidLoopbackStrategyFlag);
                this.isForceSpeakerOff = false;
            }
        }
    }

    public void setInEarPhone(Boolean isInEarPhone) {
        // Stored only; the speaker is re-evaluated on the next mode switch or loopback change.
        this.isInEarPhone = isInEarPhone;
    }

    public synchronized void setModeForPlay(int modeForPlay) {
        setMode(modeForPlay);
    }

    public void setSourceFlag() {
        // Registers the system callbacks only when the source flag is set and they are not yet
        // registered.
        if (LiveEngine.getSourceFlag(kUseAndroidStatusCallback) && !deviceIsRegister)
            registerAudioCallback();
    }

    public void setVolumeStreamForPlay(int volumeStreamForPlay) {
        // Unlike startRecording, the callback is not told about this stream change; playout
        // restarts with the recording flag false.
        currentAudioStreamType = volumeStreamForPlay;
        if (EngineManager.getInstance() == null || EngineManager.getInstance().getDevice() == null) {
            return;
        }
        EngineManager.getInstance().getDevice().RestartPlayoutIfneeded(getCurrentAudioStreamType(), false);
    }

    /**
     * start record
     */
    public synchronized void startRecording() {
        // The callback fires only when the record stream differs from the current one.
        if (currentAudioStreamType != this.params.volumeStreamForRecord) {
            currentAudioStreamType = params.volumeStreamForRecord;
            if (null != this.callback) {
                callback.audioStreamTypeChanged(currentAudioStreamType);
            }
        }
        setMode(getModeForRecord());

        if (EngineManager.getInstance() != null && EngineManager.getInstance().getDevice() != null) {
            EngineManager.getInstance().getDevice().RestartPlayoutIfneeded(getCurrentAudioStreamType(), true);
            // Playout restarts first with the recording flag true, then capture restarts with the
            // source chosen by getCurrentRecordSource.
            EngineManager.getInstance().getDevice().RestartRecordIfneeded(getCurrentRecordSource(), false);
        }
        int streamType = getCurrentAudioStreamType();
        try {
            // Warns only on the first start, since hasStartRecord is set afterwards.
            if (!hasStartRecord && 0 == audioManager.getStreamVolume(streamType)) {
                Logger.w(TAG, "startRecording current stream volume is 0, streamType " + streamType);
            }
        } catch (Exception e) {
            Logger.w(TAG, "startRecording:" + e.toString());
        }
        hasStartRecord = true;
    }

    public int startSystemAudioLoopback() {

        // Registers the callbacks so the playback callback can hold the mode and speaker during
        // loopback.
        if (!deviceIsRegister) {
            registerAudioCallback();
        }

        // Saved before anything changes, so stop restores the mode from before loopback.
        this.modeBeforeLoopback = audioManager.getMode();

        Logger.i(TAG, "startSystemAudioLoopback: isSpeakerOn: " + audioManager.isSpeakerphoneOn()
                + " cur_mode: " + this.modeBeforeLoopback);

        this.isInLoopback = true;
        if (isForceSpeakerOff) {
            setMode(AudioManager.MODE_IN_COMMUNICATION);
            checkShouldIsSpeakerOn();
        }

        // Always returns 0.
        return 0;
    }

    /**
     * stop record
     */
    public void stopRecording() {
        resetPlayModeAndStreamType();
    }

    public int stopSystemAudioLoopback() {

        // Loopback is cleared first so the speaker check turns the speaker back on, unless an
        // earphone is in use, before the saved mode is restored.
        this.isInLoopback = false;
        if (isForceSpeakerOff) {
            checkShouldIsSpeakerOn();
            setMode(this.modeBeforeLoopback);
        }

        Logger.i(TAG, "stopSystemAudioLoopback:  isSpeakerOn: " + audioManager.isSpeakerphoneOn()
                + " isSpeakerOn: " + audioManager.isSpeakerphoneOn() + " cur_mode: " + audioManager.getMode());

        return 0;
    }

    /**
     * Target type for the engine-parameter JSON parsed by setEngineParams; the mode and loopback
     * blocks start filled with defaults and audioParams starts null.
     */
    public static class EngineParameters {
        public AudioParams audioParams;
        public AndroidModeVolumeParams androidModeVolumeParams = new AndroidModeVolumeParams();
        public AudioLoopbackParams audioLoopbackParams = new AudioLoopbackParams();

        private EngineParameters() {

        }

        public static class AndroidModeVolumeParams {
            /**
             * A value of 1 makes getCurrentRecordSource use recordSourceNormal.
             */
            private int forceDisableBuiltInAec = 0;
            /**
             * should be AudioSource.MIC or AudioSource.VOICE_COMMUNICATION
             */
            private int recordSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
            private int recordSourceNormal = MediaRecorder.AudioSource.MIC;
            /**
             * STREAM_VOICE_CALL or STREAM_MUSIC
             */
            private int volumeStreamForPlay = AudioManager.STREAM_MUSIC;
            private int volumeStreamForRecord = AudioManager.STREAM_MUSIC;
            /**
             * should be MODE_NORMAL or MODE_IN_COMMUNICATION
             */
            private int modeForPlay = AudioManager.MODE_NORMAL;
            private int modeForRecord = AudioManager.MODE_IN_COMMUNICATION;

            private int useOpenSLESV2 = 0;
            private int useAAudio = 0;
            private int playoutFreq16k = 0;
            private int preferredOutputBufferMs = 0;
            /**
             * Returned by getDefaultLatencyMode.
             */
            private int latencyMode = 0;

            private AndroidModeVolumeParams() {
            }
        }

        public static class AudioLoopbackParams {
            /**
             * Default 5 keeps forced speaker-off on during loopback.
             */
            private int androidLoopbackStrategyFlag = 5;

            private AudioLoopbackParams() {
            }
        }

        public static class AudioParams {
            private boolean enableDoubletalkBuiltinAec = true;
            private boolean stereoRecording = false;

            private AudioParams() {
            }
        }
    }


}
