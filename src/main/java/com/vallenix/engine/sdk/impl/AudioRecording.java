/*
 * Wraps one native audio recording object behind a long handle. create builds it from an engine
 * parameter string, each other method forwards its arguments plus that handle to a native method,
 * and destroy releases it. Recording settings arrive as an AudioRecordingConfig and are flattened
 * into primitive arguments. When the feature flag read in create is off, an
 * AudioRecordingModeHelper adjusts the Android AudioManager around microphone start and stop. It
 * calls back into this class through AudioRecordingNeedRestartCallback to restart native playout
 * or recording.
 */
package com.vallenix.engine.sdk.impl;

import com.velvovan.engine.utils.YLSourceFlag;
import androidx.annotation.NonNull;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;

public class AudioRecording implements AudioRecordingNeedRestartCallback {
    private AudioRecordingModeHelper audioRecordingModeHelper;
    /**
     * Stays 0 until create stores the native handle, so any method called before create passes 0
     * to native code.
     */
    private long nativeHandler = 0L;

    public AudioRecording() {
    }

    /**
     * Receives the current nativeHandler value as its second argument, which is 0 on a first
     * create.
     */
    private static native long nativeCreate(@NonNull final String engineParams, long livePlayEngineImplRef);

    /**
     * The pipeline type enum is sent as its int value; the other config fields go across
     * unchanged, in the order the native signature expects.
     */
    public int startAudioRecording(long id, long engMsgCallback, AudioRecordingConfig audioRecordingConfig) {
        return nativeStartAudioRecording(
                id,
                engMsgCallback,
                audioRecordingConfig.getPipelineType().getValue(),
                audioRecordingConfig.getEffectOptions(),
                audioRecordingConfig.getSampleRate(),
                audioRecordingConfig.getVadTimeOutMs(),
                audioRecordingConfig.getBitRate(),
                nativeHandler);
    }

    public int stopAudioRecording() {
        return nativeStopAudioRecording(nativeHandler);
    }

    /**
     * The helper switches the AudioManager mode and stream for the echo-canceler choice before the
     * native device starts, so the device opens under the new mode; with no helper, only the
     * native call runs.
     */
    public int startMicrophoneDevice(boolean enableEchoCanceler, boolean enableAudioPreprocess) {
        if(audioRecordingModeHelper != null){
            audioRecordingModeHelper.setBuiltInAEC(enableEchoCanceler);
        }
        return nativeStartMicrophoneDevice(enableEchoCanceler, enableAudioPreprocess, nativeHandler);
    }

    public void updateMicrophoneSceneInfo(String sceneId, String sceneInfo) {
        nativeUpdateMicrophoneSceneInfo(sceneId, sceneInfo, nativeHandler);
    }

    /**
     * Native code fills the info object passed in; its int status is discarded, so the caller gets
     * the object whatever the outcome.
     */
    public RecordingMicrophoneInfo resetMicrophoneRecording() {
        RecordingMicrophoneInfo info = new RecordingMicrophoneInfo();
        nativeResetMicrophoneRecording(info, nativeHandler);
        return info;
    }

    public int stopMicrophoneDevice() {
        // The native stop runs first, then the helper restores the playback mode and stream; the
        // native result is returned either way.
        int ret = nativeStopMicrophoneDevice(nativeHandler);
        if(audioRecordingModeHelper != null){
            audioRecordingModeHelper.resetAudioManager();
        }
        return ret;
    }

    public int startAgcVolumeTest() {
        return nativeStartAgcVolumeTest(nativeHandler);
    }

    public int getAudioRecordingLevel() {
        return nativeGetAudioRecordingLevel(nativeHandler);
    }

    public int stopAgcVolumeTest() {
        return nativeStopAgcVolumeTest(nativeHandler);
    }

    public int getAecProcessLatencyMs() {
        return nativeGetAecProcessLatencyMs(nativeHandler);
    }

    public int startMicrophoneRecording(long id, long engMsgCallback, long deviceId, @NonNull AudioRecordingConfig audioRecordingConfig) {
        return nativeStartMicrophoneRecording(
                id,
                engMsgCallback,
                deviceId,
                audioRecordingConfig.getPipelineType().getValue(),
                audioRecordingConfig.getEffectOptions(),
                audioRecordingConfig.getSampleRate(),
                audioRecordingConfig.getVadTimeOutMs(),
                audioRecordingConfig.getBitRate(),
                nativeHandler);
    }

    /**
     * Device id 0 is passed when the caller names none.
     */
    public int startMicrophoneRecording(long id, long engMsgCallback, AudioRecordingConfig audioRecordingConfig) {
        return startMicrophoneRecording(id, engMsgCallback,0, audioRecordingConfig);
    }

    public RecordingMicrophoneInfo stopMicrophoneRecording() {
        RecordingMicrophoneInfo info = new RecordingMicrophoneInfo();
        nativeStopMicrophoneRecording(info, nativeHandler);
        return info;
    }

    public boolean builtInAECIsAvailable() {
        return nativeBuiltInAECIsAvailable(nativeHandler);
    }

    /**
     * Must run before the other methods, since each of them passes nativeHandler.
     */
    public void create(@NonNull String engineParams) {
        nativeHandler = nativeCreate(engineParams, nativeHandler);
        // The helper is built only when this flag reads false (default false), so with the flag
        // on, startMicrophoneDevice and stopMicrophoneDevice leave the AudioManager alone.
        boolean enable = YLSourceFlag.isEnableAndTryLock("enableDeviceManager20260303", false);
        if (!enable) {
            audioRecordingModeHelper = new AudioRecordingModeHelper(this);
        }
    }

    public void destroy() {
        nativeDestroy(nativeHandler);
    }

    private static native void nativeDestroy(long lpPointer);

    private native int nativeStartAudioRecording(long deviceId, long engMsgCallback, int pipelineType, int effectOptions, int sampleRate, int vadTimeOutMs, int bitRate, long lpPointer);

    private native int nativeStopAudioRecording(long lpPointer);

    private native int nativeStartMicrophoneDevice(boolean enableEchoCanceler, boolean enableAudioPreprocess, long lpPointer);

    private native void nativeUpdateMicrophoneSceneInfo(String sceneId, String sceneInfo, long lpPointer);

    private native int nativeResetMicrophoneRecording(RecordingMicrophoneInfo info, long lpPointer);

    private native int nativeStopMicrophoneDevice(long lpPointer);

    private native int nativeStartAgcVolumeTest(long lpPointer);

    private native int nativeGetAudioRecordingLevel(long lpPointer);

    private native int nativeStopAgcVolumeTest(long lpPointer);

    private native int nativeGetAecProcessLatencyMs(long lpPointer);

    private native int nativeStartMicrophoneRecording(long id, long engMsgCallback, long deviceId, int pipelineType, int effectOptions, int sampleRate, int vadTimeOutMs, int bitRate, long lpPointer);

    private native int nativeStopMicrophoneRecording(RecordingMicrophoneInfo info, long lpPointer);

    private native boolean nativeBuiltInAECIsAvailable(long lpPointer);

    @Override
    public int onRestartPlayoutIfneeded(int streamType, boolean isRestart) {
        return nativeRestartPlayoutIfneeded(streamType, isRestart, this.nativeHandler);
    }

    @Override
    public int onRestartRecordIfneeded(int audioSource, boolean isRestart) {
        return nativeRestartRecordIfneeded(audioSource, isRestart, this.nativeHandler);
    }

    private native int nativeRestartPlayoutIfneeded(int streamType, boolean isRestart, long lpPointer);

    private native int nativeRestartRecordIfneeded(int audioSource, boolean isRestart, long lpPointer);

    public void setBypassAudioProcessing(int sourceId, boolean bypass) {
        // Forwards the per-source bypass setting to native code with the handle.
        nativeSetBypassAudioProcessing(sourceId, bypass, nativeHandler);
    }

    private native void nativeSetBypassAudioProcessing(int sourceId, boolean bypass, long lpPointer);
}
