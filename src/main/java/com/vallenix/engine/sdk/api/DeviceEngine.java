/*
 * Exposes the engine's audio device operations as static calls: latency and level queries, mute
 * and volume, microphone recording, audio processing, singing capture and system audio loopback.
 * Each call is forwarded to the device object from the EngineManager singleton. Most recording
 * starts pick one of two device paths through UsingAudioEngineRecordingWithInterface. When its
 * flags are set, the call builds an AudioRecordingConfig (pipeline type, sample rate and options)
 * and calls the microphone-device methods; otherwise it calls the older device recording methods.
 * Errors become return values rather than exceptions: -1, 0, false, null or an empty string
 * depending on the method. stopRecordingMicrophone asks the device which path is active, while
 * stopAudioProcessing checks the same flag as startAudioProcessing, so if that flag changes
 * between start and stop, the stop goes to the other device method.
 */
package com.vallenix.engine.sdk.api;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.LiveEngine;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;
import com.vallenix.engine.sdk.impl.audiotool.PipelineType;

import org.json.JSONObject;

import unnamed.Strings;

/**
 * Static facade over the engine's device object. Every public call takes a read lock with
 * EngineManager.tryAcquireReadLock and releases it with Strings.releaseEngineReadLock in a finally block, so the
 * release runs only after a successful try-lock. If the lock cannot be taken, the call returns a
 * fixed fallback value instead of touching the device.
 */
public class DeviceEngine {


    /**
     * True only when both LiveEngine flags are set: a per-interface source flag whose key is
     * "enableUsingAudioEngineRecording_" with the caller's tag appended unchanged, and one fixed
     * audio-engine source flag. Each caller passes its own full tag string, so each recording
     * entry point can be switched on its own, while the second flag gates all of them together.
     */
    private static boolean UsingAudioEngineRecordingWithInterface(String interfaceName) {
        //判断该接口是否使用音频引擎录音
        return LiveEngine.getSourceFlag("enableUsingAudioEngineRecording_" + interfaceName)
                && LiveEngine.getAudioEngineSourceFlag("enableUsingAudioEngine4.54.0");
    }

    /**
     * 获取音频相关设备的延迟
     * @return 延迟时间 <0 : 未知 >0 延迟
     */
    public static int getAudioDeviceAndAECProcessorLatencyMs() {
        // A busy lock yields 0 here, while a NullPointerException inside the try yields -1.
        if (!EngineManager.tryAcquireReadLock()) {
            return 0;
        }
        try {

            UsingAudioEngineRecordingWithInterface("StartRecordingWithAECProcess4.57.0");

            int dspDelayMs = EngineManager.getInstance().getDevice().getAudioProcessorStatus("aec_dsp_processor_delay");
            int playOutDelayMs = EngineManager.getInstance().getDevice().getPlayoutDelayMs();
            int recordDelayMs = EngineManager.getInstance().getDevice().getRecordingDelayMs();
            // The total is a plain sum of the three device readings in milliseconds; for example,
            // DSP 20, playout 60 and recording 40 give 120.
            int delayMs = playOutDelayMs + dspDelayMs + recordDelayMs;
            Logger.i("DeviceEngine", "getAudioDeviceAndAECProcessorLatencyMs dspDelayMs:" + dspDelayMs + " playOutDelayMs:" + playOutDelayMs + " recordDelayMs:" + recordDelayMs + " total:" + delayMs);

            return delayMs;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Returns only the device's playout delay, without the DSP and recording parts that
     * getAudioDeviceAndAECProcessorLatencyMs adds; the fallbacks are the same: 0 when the lock is
     * busy and -1 on a NullPointerException.
     */
    public static int getAudioDevicePlayoutLatencyMs() {
        if (!EngineManager.tryAcquireReadLock()) {
            return 0;
        }
        try {
            int playOutDelayMs = EngineManager.getInstance().getDevice().getPlayoutDelayMs();
            Logger.i("DeviceEngine", "getAudioDevicePlayoutLatencyMs playOutDelayMs:" + playOutDelayMs);
            return playOutDelayMs;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }
    /**
     * 获取麦克风recordSessionId
     *
     * @return Int, RecordSessionId
     */
    public static int getAudioRecordSessionId() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        // r starts at 0, so any exception from the device call is logged and the method still
        // returns 0, unlike the -1 returned for a busy lock.
        int r = 0;
        try {
            r = EngineManager.getInstance().getDevice().getAudioRecordSessionId();
        } catch (Exception e) {
            Logger.e("DeviceEngine", "getAudioRecordSessionId Exception: " + e);
        } finally {
            Strings.releaseEngineReadLock();
        }
        return r;
    }

    /**
     * Returns null both when the lock is busy and on a NullPointerException, so a null result does
     * not say which of these happened.
     */
    @Nullable
    public static AudioDeviceTypeInfo getCurrentPlayoutDeviceInfo() {
        if (!EngineManager.tryAcquireReadLock()) {
            return null;
        }
        try {
            return EngineManager.getInstance()
                    .getDevice().getCurrentPlayoutDeviceInfo();
        } catch (NullPointerException e) {
            return null;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Same null fallbacks as getCurrentPlayoutDeviceInfo, but for the recording side.
     */
    @Nullable
    public static AudioDeviceTypeInfo getCurrentRecordingDeviceInfo() {
        if (!EngineManager.tryAcquireReadLock()) {
            return null;
        }
        try {
            return EngineManager.getInstance()
                    .getDevice().getCurrentRecordingDeviceInfo();
        } catch (NullPointerException e) {
            return null;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * The fallback false for a busy lock or a NullPointerException is the same value as "not
     * muted".
     */
    public static boolean getInputMute() {
        if (!EngineManager.tryAcquireReadLock()) {
            return false;
        }
        try {
            return EngineManager.getInstance().getDevice().getInputMute();
        } catch (NullPointerException e) {
            return false;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * 获取额外的参数，通过GetEngineParams接口获取
     * @return String, 获取到的参数的json字符串
     */
    public static String getLumosEngineParams() {
        if (!EngineManager.tryAcquireReadLock()) {
            return "";
        }
        // result stays empty when the parsed JSON has no "lumosParams" key; that case is not
        // treated as an error and is not logged.
        String result = "";
        try {
            String engineParam = EngineManager.getInstance().GetEngineParams();
            // GetEngineParams must return JSON object text; anything else makes the JSONObject
            // constructor throw JSONException, which is caught below and turned into an empty
            // string.
            JSONObject jsonObject = new JSONObject(engineParam);
            if (jsonObject.has("lumosParams")) {
                result = jsonObject.getString("lumosParams");
                Logger.i("DeviceEngine", "getLumosEngineParams: " + result);
            }
        } catch (Exception e) {
            Logger.e("DeviceEngine", "getLumosEngineParams Exception: " + e);
            // This return inside the catch still runs the finally block, so the lock is released
            // on the error path as well.
            return "";
        } finally {
            Strings.releaseEngineReadLock();
        }

        return result;
    }

    /**
     * 推荐使用的 Playout sampleRate
     *
     * @return int,  Playout设备推荐采样率
     */
    public static int getRecommendedPlayoutSampleRate() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        // r starts at -1, so a logged exception returns the same -1 as a busy lock.
        int r = -1;
        try {
            r = EngineManager.getInstance().getDevice().getRecommendedPlayoutSampleRate();
        } catch (Exception e) {
            Logger.e("YLAudioRenderModule", "getRecommendedSampleRate Exception: " + e);
        } finally {
            Strings.releaseEngineReadLock();
        }

        return r;
    }

    @Nullable
    public static RecordingMicrophoneInfo getRecordInfoAndReset() {
        // With a busy lock the device is never called, and null is returned.
        if (!EngineManager.tryAcquireReadLock()) {
            return null;
        }
        try {
            return EngineManager.getInstance()
                    .getDevice().getRecordInfoAndReset();
        } catch (NullPointerException e) {
            return null;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Reads the device's output mute; the speaker getter and setter map to getOutputMute and
     * setOutputMute.
     */
    public static boolean getSpeakerMute() {
        if (!EngineManager.tryAcquireReadLock()) {
            return false;
        }
        try {
            return EngineManager.getInstance().getDevice().getOutputMute();
        } catch (NullPointerException e) {
            return false;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * -1 is returned both for a busy lock and for a NullPointerException.
     */
    public static int getSpeechInputLevel() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().getSpeechInputLevel();
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * speakerId is passed on unchanged; the BizInfo overload further down reads the level by
     * business info instead.
     */
    public static int getSpeechOutputLevel(int speakerId) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().getSpeechOutputLevel(speakerId);
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int interruptSingingCurrentSentence() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().interruptSingingCurrentSentence();
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * false for a busy lock or a NullPointerException reads the same as "not recording".
     */
    public static boolean isAudioRecording() {
        if (!EngineManager.tryAcquireReadLock()) {
            return false;
        }
        try {
            return EngineManager.getInstance().getDevice().IsRecording();
        } catch (NullPointerException e) {
            return false;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int setAgcStatus(boolean enable) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().setAgcStatus(enable);
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * micSelectFrontBack goes to the device as-is, and the device's return code is passed back.
     */
    public static int setCaptureDevice(boolean micSelectFrontBack) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().setCaptureDevice(micSelectFrontBack);
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * When the lock is busy the listener is never handed to the device, and -1 is returned.
     */
    public static int setDeviceErrorListener(OnDeviceErrorListener errorListener) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().setDeviceErrorListener(errorListener);
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Same convention as setDeviceErrorListener: the device's code is returned, and -1 means a
     * busy lock or a NullPointerException.
     */
    public static int setDeviceEventListener(OnDeviceEventListener eventListener) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().setDeviceEventListener(eventListener);
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * The device setter's result is not used, so 0 only means the call finished without a
     * NullPointerException; -1 means a busy lock or that exception.
     */
    public static int setInputMute(boolean mute) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            EngineManager.getInstance().getDevice().setInputMute(mute);
            return 0;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Mutes one output channel chosen by BizInfo; the long overload below chooses it by channel
     * id, and both use the same 0/-1 convention.
     */
    public static int setOutputChannelMute(BizInfo bizInfo, boolean mute) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            EngineManager.getInstance().getDevice().setOutputChannelMute(bizInfo, mute);
            return 0;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * volume is forwarded with no range check here, so any limits are up to the device.
     */
    public static int setOutputChannelVolume(BizInfo bizInfo, int volume) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            EngineManager.getInstance().getDevice().setOutputChannelVolume(bizInfo, volume);
            return 0;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int setOutputChannelMute(long channelId, boolean mute) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            EngineManager.getInstance().getDevice().setOutputChannelMute(channelId, mute);
            return 0;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int setOutputChannelVolume(long channelId, int volume) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            EngineManager.getInstance().getDevice().setOutputChannelVolume(channelId, volume);
            return 0;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Maps to the device's setOutputMute and returns 0 or -1 like setInputMute.
     */
    public static int setSpeakerMute(boolean mute) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            EngineManager.getInstance().getDevice().setOutputMute(mute);
            return 0;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Defaults eraseBeep to true.
     */
    public static int startAudioProcessing(AudioProcessStatusCallback callback) {
        return startAudioProcessing(true, callback);
    }

    public static int startAudioProcessing(boolean eraseBeep, AudioProcessStatusCallback callback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            // The flag check picks the path. The audio-engine path records at 16 kHz through
            // startMicrophoneRecording; the older path passes eraseBeep straight to the device's
            // startAudioProcessing.
            if (UsingAudioEngineRecordingWithInterface("StartRecordingWithAECBeepEraseAndAACData4.57.0")) {
                AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
                builder.setSampleRate(16000);
                // Only the beep-erase branch updates the microphone scene info, and it does so
                // before recording starts; the raw branch leaves the scene unchanged.
                if (eraseBeep) {
                    updateSceneInfo("StartRecordingWithAECBeepEraseAndAACData");
                    builder.setPipelineType(PipelineType.MIC_AEC_WITH_BEEP_ERASE_AND_AAC_ENCODE);
                } else {
                    builder.setPipelineType(PipelineType.MIC_RAW_AND_AAC_ENCODE);
                }
                return EngineManager.getInstance().getDevice().startMicrophoneRecording(callback, builder.build());
            } else {

                return EngineManager.getInstance().getDevice().startAudioProcessing(eraseBeep, callback);
            }
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int startRecordingMicrophone(@NonNull MicrophoneRecordingCallback callback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            if (UsingAudioEngineRecordingWithInterface("StartRecordingMicrophone4.57.0")) {
                // The scene info is updated before the config is built and recording starts, so
                // the device already holds the scene when recording begins.
                updateSceneInfo("StartRecordingMicrophone");
                AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
                builder.setNeedStartPlayoutAtBeginning(true);
                builder.setSampleRate(16000);
                builder.setPipelineType(PipelineType.MIC_3A_AND_AAC_ENCODE);
                // The fixed effect-options value 31 is passed unchanged to the audio-engine
                // config.
                builder.setEffectOptions(31);
                // The second argument is always null on this path.
                return EngineManager.getInstance().getDevice().startMicrophoneDeviceAndRecording(callback, null, builder.build());
            } else {
                // The older path passes true here, while startRecordingMicrophoneWithBGM calls the
                // same device method with false.
                return EngineManager.getInstance().getDevice().startRecordingMicrophone(callback, true);
            }
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Uses the same config as startRecordingMicrophone, except that timeoutMs is also set as the
     * VAD timeout and the scene tag is different.
     */
    public static int startRecordingMicrophoneTimeout(@NonNull MicrophoneRecordingCallback callback, int timeoutMs) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            if (UsingAudioEngineRecordingWithInterface("StartRecordingMicrophoneTimeout4.57.0")) {
                updateSceneInfo("StartRecordingMicrophoneTimeout");
                AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
                builder.setNeedStartPlayoutAtBeginning(true);
                builder.setSampleRate(16000);
                builder.setPipelineType(PipelineType.MIC_3A_AND_AAC_ENCODE);
                builder.setEffectOptions(31);
                builder.setVadTimeOutMs(timeoutMs);
                return EngineManager.getInstance().getDevice().startMicrophoneDeviceAndRecording(callback, null, builder.build());
            } else {
                return EngineManager.getInstance().getDevice().startRecordingMicrophoneTimeout(callback, timeoutMs);
            }
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * The audio-engine path uses the raw microphone pipeline at 16 kHz, with no scene update and
     * no playout started at the beginning.
     */
    public static int startRecordingMicrophoneWithBGM(@NonNull MicrophoneRecordingCallback callback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            if (UsingAudioEngineRecordingWithInterface("StartRecordingMicrophoneWithBGM4.57.0")) {
                AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
                builder.setSampleRate(16000);
                builder.setPipelineType(PipelineType.MIC_RAW_AND_AAC_ENCODE);
                return EngineManager.getInstance().getDevice().startMicrophoneDeviceAndRecording(callback, null, builder.build());
            } else {
                return EngineManager.getInstance().getDevice().startRecordingMicrophone(callback, false);
            }
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            // This entry point checks a differently named tag from the other start methods, and
            // its config adds a 128000 bit rate to the stereo microphone-plus-speaker pipeline.
            if (UsingAudioEngineRecordingWithInterface("StartRecordingMicrophoneWithSpeakerData4.54.0")) {
                AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
                builder.setNeedStartPlayoutAtBeginning(true);
                builder.setSampleRate(16000);
                builder.setBitRate(128000);
                builder.setPipelineType(PipelineType.MIC_AND_SPEAKER_STEREO_AAC_ENCODE);
                return EngineManager.getInstance().getDevice().startMicrophoneDeviceAndRecording(callback, null, builder.build());
            } else {
                return EngineManager.getInstance().getDevice().startRecordingMicrophoneWithSpeakerData(callback);
            }
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int startRecordingWithAECBeepEraseAndAACData(@NonNull MicrophoneRecordingCallback callback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            if (UsingAudioEngineRecordingWithInterface("StartRecordingWithAECBeepEraseAndAACData4.57.0")) {
                // This path calls startMicrophoneDevice with only the callback and builds no
                // AudioRecordingConfig; the older path passes the fixed arguments 1 and 3.
                return EngineManager.getInstance().getDevice().startMicrophoneDevice(callback);
            } else {
                return EngineManager.getInstance().getDevice().startRecordingMicrophoneWithSpeakerData(callback, 1, 3);
            }
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int startRecordingWithAECProcess(@NonNull MicrophoneRecordingCallback callback, AudioProcessStatusCallback processCallback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            UsingAudioEngineRecordingWithInterface("StartRecordingWithAECProcess4.57.0");
            // The fourth argument carries the sample rate, as in startRecordingWithSamplerate, and
            // is fixed at 48000 here.
            int ret = EngineManager.getInstance().getDevice().startRecordingMicrophoneWithSpeakerData(callback,
                    0, 3, 48000, 1);
            // Processing starts only when the recording start returned zero or more; in that case
            // the processing result is returned.
            if (ret >= 0) {
                return EngineManager.getInstance().getDevice().startAudioProcessing(processCallback);
            }
        } catch (NullPointerException e) {
        } finally {
            Strings.releaseEngineReadLock();
        }
        // Reached when the recording start failed or a NullPointerException was caught, so both
        // cases return -1.
        return -1;
    }

    public static int startRecordingWithSamplerate(RecordSampleRate sampleRate, @NonNull MicrophoneRecordingCallback callback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            if (UsingAudioEngineRecordingWithInterface("StartRecordingWithSamplerate4.57.0")) {
                AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
                // The enum supplies the rate in Hz; for example, RECORD_SAMPLE_RATE_48K gives
                // 48000. A null sampleRate throws a NullPointerException here, which is caught, so
                // the method returns -1.
                builder.setSampleRate(sampleRate.getValue());
                builder.setPipelineType(PipelineType.MIC_RAW_AND_AAC_ENCODE);
                return EngineManager.getInstance().getDevice().startMicrophoneDeviceAndRecording(callback, null, builder.build());
            } else {
                // The older path works in two steps like startRecordingWithAECProcess, but passes
                // 5 and the chosen rate, and starts processing with a null callback.
                int ret = EngineManager.getInstance().getDevice().startRecordingMicrophoneWithSpeakerData(callback,
                        5, 3, sampleRate.getValue(), 1);
                if (ret >= 0) {
                    return EngineManager.getInstance().getDevice().startAudioProcessing(null);
                }
            }
        } catch (NullPointerException e) {
        } finally {
            Strings.releaseEngineReadLock();
        }
        return -1;
    }

    public static int startSingingSingleSentence(String filePath) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().startSingingSingleSentence(filePath);
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int startSingingTime(@NonNull AudioSingingTimeCallback callback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().startSingingTime(callback);
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Requires Android Q. Unlike most methods here, it catches any Exception, logs it, and returns
     * the initial -1.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static int startSystemAudioLoopback(Intent intent) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        int r = -1;
        try {
            r = EngineManager.getInstance().getDevice().startSystemAudioLoopback(intent);
        } catch (Exception e) {
            Logger.e("DeviceEngine", "startSystemAudioLoopback Exception: " + e);
        } finally {
            Strings.releaseEngineReadLock();
        }
        return r;
    }

    public static int startWritingUserVoice() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().startWritingUserVoice();
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Builds a SceneInfo with only scene set. It is called inside the start methods' try blocks
     * while the lock is held, so a NullPointerException here ends in the caller's catch and -1.
     */
    private static void updateSceneInfo(String scene) {
        SceneInfo sceneInfo = new SceneInfo();
        sceneInfo.scene = scene;
        EngineManager.getInstance().getDevice().updateMicrophoneSceneInfo(sceneInfo);
    }

    public static int stopAudioProcessing() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            int ret = -1;
            // Checks the same tag as startAudioProcessing, so the stop only reaches the matching
            // device method if that flag has not changed since the start.
            if (UsingAudioEngineRecordingWithInterface("StartRecordingWithAECBeepEraseAndAACData4.57.0")) {
                ret = EngineManager.getInstance().getDevice().stopMicrophoneRecording();
            } else {
                ret = EngineManager.getInstance().getDevice().stopAudioProcessing();
            }
            return ret;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    @Nullable
    public static RecordingMicrophoneInfo stopRecordingMicrophone() {
        if (!EngineManager.tryAcquireReadLock()) {
            return null;
        }
        try {
            // The path is chosen by the device's own state rather than the LiveEngine flags.
            if (EngineManager.getInstance().getDevice().isUsingAudioEngineRecording()) {
                return EngineManager.getInstance()
                        .getDevice().stopMicrophoneDeviceAndRecording();
            } else {
                return EngineManager.getInstance().getDevice().stopRecordingMicrophone();
            }
        } catch (NullPointerException e) {
            return null;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int stopSingingSingleSentenceAndGetFile() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().stopSingingSingleSentenceAndGetFile();
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int stopSingingTime() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().stopSingingTime();
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Mirrors startSystemAudioLoopback: requires Android Q, and any exception is logged and gives
     * -1.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static int stopSystemAudioLoopback() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        int r = -1;
        try {
            r = EngineManager.getInstance().getDevice().stopSystemAudioLoopback();
        } catch (Exception e) {
            Logger.e("DeviceEngine", "stopSystemAudioLoopback Exception: " + e);
        } finally {
            Strings.releaseEngineReadLock();
        }
        return r;
    }

    /**
     * Overload of getSpeechOutputLevel that chooses the output by BizInfo, with the same -1
     * fallbacks.
     */
    public static int getSpeechOutputLevel(BizInfo bizInfo) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            return EngineManager.getInstance().getDevice().getSpeechOutputLevel(bizInfo);
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int stopAudioProcessing(SceneInfo sceneInfo) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }
        try {
            int ret = -1;
            // The scene info is set before stopping, through updateMicrophoneSceneInfo on the
            // audio-engine path and updateSceneInfo on the older path.
            if (UsingAudioEngineRecordingWithInterface("StartRecordingWithAECBeepEraseAndAACData4.57.0")) {
                EngineManager.getInstance().getDevice().updateMicrophoneSceneInfo(sceneInfo);
                ret = EngineManager.getInstance().getDevice().stopMicrophoneRecording();
            } else {
                EngineManager.getInstance().getDevice().updateSceneInfo(sceneInfo);
                ret = EngineManager.getInstance().getDevice().stopAudioProcessing();
            }
            return ret;
        } catch (NullPointerException e) {
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    @Nullable
    public static RecordingMicrophoneInfo stopRecordingMicrophone(SceneInfo sceneInfo) {
        if (!EngineManager.tryAcquireReadLock()) {
            return null;
        }
        try {
            // Like the SceneInfo-free overload, the path is chosen by device state; the scene info
            // is applied before the stop call on either path.
            if (EngineManager.getInstance().getDevice().isUsingAudioEngineRecording()) {
                EngineManager.getInstance().getDevice().updateMicrophoneSceneInfo(sceneInfo);
                return EngineManager.getInstance().getDevice().stopMicrophoneDeviceAndRecording();
            } else {
                EngineManager.getInstance().getDevice().updateSceneInfo(sceneInfo);
                return EngineManager.getInstance().getDevice().stopRecordingMicrophone();
            }
        } catch (NullPointerException e) {
            return null;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Sample rates offered to startRecordingWithSamplerate, in Hz.
     */
    public enum RecordSampleRate {
        RECORD_SAMPLE_RATE_16K(16000),
        RECORD_SAMPLE_RATE_48K(48000);
        private final int value;

        RecordSampleRate(int value) {
            this.value = value;
        }


        public int getValue() {
            return this.value;
        }
    }

    /**
     * Reads the device's AGC flag; false is also the fallback for a busy lock or a
     * NullPointerException.
     */
    public static boolean getAgcStatus() {
        if (!EngineManager.tryAcquireReadLock()) {
            return false;
        }
        try {
            return EngineManager.getInstance().getDevice().getAgcStatus();
        } catch (NullPointerException e) {
            return false;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * 获取当前播放流类型
     * @return int, 当前播放流类型
     */
    public static int currentVolumeStreamType() {
        if (!EngineManager.tryAcquireReadLock()) {
            // A busy lock or a NullPointerException reports AudioManager.STREAM_MUSIC rather than
            // an error code.
            return AudioManager.STREAM_MUSIC;
        }
        try {
            return EngineManager.getInstance().getDevice().currentVolumeStreamType();
        } catch (NullPointerException e) {
            return AudioManager.STREAM_MUSIC;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }
}
