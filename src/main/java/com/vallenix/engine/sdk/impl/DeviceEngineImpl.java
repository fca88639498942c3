/*
 * Wraps a native device engine, whose handle is obtained in the constructor, and keeps, as Java
 * long fields, handles to the native callbacks it creates through the engine callback factory; a
 * zero handle means "not active" and is the guard for every start and stop. Microphone capture
 * runs on three separate paths: native recording (plain, timeout, speaker-data, or through an
 * audio processor), the AudioRecording path tracked by two boolean flags, and mix playout. A
 * separate singing session uses its own handle. Each start allocates its callbacks and undoes them
 * if the native start fails; the matching stop or destroy frees them. The static scene info is
 * shared by all instances and is sent to the audio processor when processing stops.
 */
package com.vallenix.engine.sdk.impl;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.vallenix.engine.audio.VolumeManager;
import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.engine.sdk.api.AudioDeviceTypeInfo;
import com.vallenix.engine.sdk.api.AudioProcessStatusCallback;
import com.vallenix.engine.sdk.api.AudioProcessedDataCallback;
import com.vallenix.engine.sdk.api.AudioSingingTimeCallback;
import com.vallenix.engine.sdk.api.BizInfo;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.OnDeviceErrorListener;
import com.vallenix.engine.sdk.api.OnDeviceEventListener;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;
import com.vallenix.engine.sdk.api.SceneInfo;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;

import java.io.File;

import org.webrtc.ContextUtils;
import org.webrtc.voiceengine.WebRtcAudioRecord;

public class DeviceEngineImpl {

    // 音频参数保存目录，创建时传给Native层
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private static String audioParamsSavePath;

    /**
     * 音频处理器引擎内AEC-DSP状态回调
     */
    private AudioProcessStatusCallback audioProcessStatusCallback;
    private static final String TAG = "DeviceEngineImpl";
    // AEC回声消除处理
    public static final int MIC_AEC_PROCESSOR = 0;
    // 回声擦除处理
    public static final int MIC_AEC_ERASE_PROCESSOR = 1;
    /**
     * These values match the audioDataType codes documented on
     * startRecordingMicrophoneWithSpeakerData and are passed to native unchanged.
     */
    public static final int AUDIO_PCM_DATA = 1;
    public static final int AUDIO_AAC_DATA = 2;

    // 不做处理
    public static final int MIC_NO_PROCESS = 5;

    // 引擎参数，由JSON解析得到
    public static class EngineParams {
        private EngineParams() {
        }

        /**
         * When an object is read from JSON, any key that is absent keeps its field initializer, so
         * width, height and framerate stay 0 if the JSON omits them.
         */
        public static class VideoParams {
            private int width;
            private int height;
            private int framerate;
            private int previewWidth = 0;
            private int previewHeight = 0;

            public int getFrameRate() {
                return framerate;
            }

            public int getHeight() {
                return height;
            }

            public int getPreviewHeight() {
                return previewHeight;
            }

            public int getPreviewWidth() {
                return previewWidth;
            }

            public int getWidth() {
                return width;
            }
        }

        /**
         * These start as empty objects, so getVideoParams and getVideoParamsHD return a non-null
         * object with zero fields when the JSON has no such key.
         */
        private VideoParams videoParams = new VideoParams();
        private VideoParams videoParamsHD = new VideoParams();

        public VideoParams getVideoParams() {
            return videoParams;
        }

        public VideoParams getVideoParamsHD() {
            return videoParamsHD;
        }
    }

    private EngineParams engineParams;

    /**
     * Returns null until initEngineParams has been called.
     */
    public EngineParams getEngineParams() {
        return engineParams;
    }

    public void initEngineParams(String engineParamsJson) {
        // Each call replaces the whole parameter object; values are not merged with an earlier
        // call.
        engineParams = GsonHelper.fromJson(engineParamsJson, EngineParams.class);
    }

    public static final String AEC_DSP_PROCESSO_DELAY = "aec_dsp_processor_delay";

    // 语音输入级别为此值时视为无效，需要改用其他方式获取录音音量
    private static final int kInvalidSpeechInputLevel = 63;

    /**
     * Created by createNativeMicRecordingCallback. It is owned by the native recording start
     * methods, and by mix playout when a microphone callback is given. A nonzero value makes those
     * start methods refuse to start again.
     */
    private long nativeMicRecordingCallback = 0;

    //用于记录AudioRecord的回调Handle
    private long nativeMicRecordingCallbackFromAudioRecording = 0;

    //用于记录AudioRecord的回调Handle
    private long nativeAudioDspStatusCallback = 0;


    /**
     * Set only by the audio-processor variant of startRecordingMicrophoneWithSpeakerData. The
     * start guards, destroy and stopRecordingMicrophone treat a nonzero value as an active native
     * recording.
     */
    private long nativeProcessedDataCallbackHandler = 0;
    /**
     * Nonzero from a successful startMixPlayoutAndMic until stopMixPlayoutAndMic succeeds. It is
     * the only guard for the mix path.
     */
    private long nativeMixCallback = 0;
    // Pointer of C++ instance DeviceEngine, set in constructor.
    private long nativeDeviceEngine = 0L;

    /**
     * Created together with the processed-data handler. startAudioProcessing, stopAudioProcessing
     * and getAudioProcessorStatus need it to be nonzero. Only stopRecordingMicrophone, or a failed
     * start, destroys it and resets it to 0.
     */
    private long nativeAudioProcessorHandler = 0L;
    /**
     * This is a static reference shared across instances. updateSceneInfo replaces it with the
     * caller's object, so the bizType branch of the processor start writes the scene name into
     * that caller's object.
     */
    private static SceneInfo sceneInfo = new SceneInfo();
    private static final String ZEBRA_SPEAKING_SCENE_NAME = "zebraSpeaking-engine";
    private static final String ZEBRA_MUSIC_SCENE_NAME = "zebraMusic-engine";


    // AudioRecording类
    private boolean isMicRecording = false;

    /**
     * Together with isMicRecording this forms a small state machine: both false, device started
     * only, or both true. startMicrophoneDevice sets the device flag. startMicrophoneRecording
     * then sets the recording flag. stopMicrophoneRecording clears only the recording flag.
     * stopMicrophoneDeviceAndRecording clears both.
     */
    private boolean micDeviceStarted = false;

    /**
     * Non-null from construction until destroy sets it to null. Methods that dereference it
     * (getAecProcessLatencyMs, resetMicrophoneRecording, updateMicrophoneSceneInfo, the
     * AudioRecording start/stop pair) must not be called after destroy.
     */
    private AudioRecording audioRecording = null;
    private long nativeSingingTimeCallback = 0;
    /**
     * Handle of the native singing session returned by nativeStartSingingTime. The per-sentence
     * and voice-writing methods return -1 while it is 0.
     */
    private long nativeSingingTime = 0;

    /**
     * If LiveEngine has no native engine, nativeDeviceEngine stays 0 and every guarded method
     * below returns its failure value. AudioRecording is still created, so the AudioRecording path
     * does not depend on the native device engine.
     */
    public DeviceEngineImpl() {
        long nativeLiveEngine = LiveEngine.getInstance().getNativeLiveEngine();
        String audioEngineCache = "";
        if (nativeLiveEngine != 0L) {
            nativeDeviceEngine = nativeCreate(LiveEngine.getInstance().getNativeLiveEngine());
            try {
                Context appContext = EngineManager.getInstance().getAppContext();
                if (appContext != null) {
                    // If getExternalFilesDir returns null, getAbsolutePath throws. The catch below
                    // then logs it and skips the rest of the setup, including the cache path.
                    audioParamsSavePath = appContext.getExternalFilesDir("audioParams").getAbsolutePath();
                    if (audioParamsSavePath != null && !audioParamsSavePath.isEmpty()) {
                        File audioParamsSavePathFile = new File(audioParamsSavePath);
                        if (!audioParamsSavePathFile.exists()) {
                            // The directory chain is created before the path is handed to native,
                            // so it already exists when native uses it. The boolean result of
                            // mkdirs is not checked.
                            audioParamsSavePathFile.mkdirs();
                        }
                        // Native receives the parameter directory only on this path, that is, when
                        // an app context exists and the path is non-empty.
                        nativeSetAudioParamSavePath(audioParamsSavePath);
                    }

                    // This path goes only to audioRecording.create below; it is not passed to
                    // native.
                    audioEngineCache = appContext.getExternalFilesDir("audio_engine_cache").getAbsolutePath();
                    if (audioEngineCache != null && !audioEngineCache.isEmpty()) {
                        File audioEngineCacheFile = new File(audioEngineCache);
                        if (!audioEngineCacheFile.exists()) {
                            audioEngineCacheFile.mkdirs();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is logged at info level and construction continues with whatever
                // was set before the throw.
                Logger.i(TAG, e.toString());
            }
        } else {
            Logger.e(TAG, "native live engine is null when creating device engine");
        }

        audioRecording = new AudioRecording();
        audioRecording.create(audioEngineCache);
    }

    /**
     * Zeroing the handle makes every guarded method fail from now on. Being synchronized, it
     * cannot interleave with DeviceChanged, HeadSetChanged or VolumeChanged, which check the
     * handle under the same lock.
     */
    private synchronized void destroyNativeDevice() {
        nativeDeviceEngine = 0;
    }

    private native long nativeCreate(long nativeLiveEngine);

    private native int nativeSetAgcStatus(boolean isEnable);

    private native boolean nativeGetAgcStatus();

    private native boolean nativeGetOutputMute();

    private native int nativeSetOutputMute(boolean isMuted);

    private native boolean nativeGetInputMute();

    private native int nativeSetInputMute(boolean isMuted);

    private native int nativeSetOutputChannelMute(long nativeRenderChannel, boolean isMuted);

    private native int nativeSetOutputChannelVolume(long nativeRenderChannel, int volume);

    private native int nativeSetOutputChannelMuteBiz(BizInfo bizInfo, boolean isMuted);

    private native int nativeSetOutputChannelVolumeBiz(BizInfo bizInfo, int volume);

    private native int nativeGetSpeechInputLevel();

    private native int nativeGetSpeechOutputLevel(int nativeRenderChannel);

    private native int nativeGetSpeechOutputLevelBiz(BizInfo bizInfo);

    private native int nativeSetSpeakerVolume(int volume);

    private native int nativeGetSpeakerVolume();

    private native int nativeStartRecordingMicrophone(long micRecordingCallbackHandle, boolean cancelEcho);

    private native int nativeStartRecordingMicrophoneTimeout(long micRecordingCallbackHandle, int timeout);

    private native int nativeStartRecordingMicrophoneWithSpeakerData(long micRecordingCallbackHandle);

    private native int nativeStartRecordingMicrophoneWithAudioProcessor(long micRecordingCallbackHandle, long audioProcessorCallbackHandle, int bizType, int audioDataType, int sampleRate, int channels);

    private native int nativeStopRecordingMicrophone(RecordingMicrophoneInfo info);

    private native int nativeVolumeChanged(int mediaType, int volume);

    private native int nativeHeadSetChanged(boolean isInserted);

    private native boolean nativeIsRecording();

    private native int nativeGetMicrophoneVolume();

    private native int nativeSetMicrophoneVolume(int volume);

    private native int nativeUpdateSceneInfo(long audioProcessorHandle, String scene, String requestId);

    private native int nativeEnableRenderLowLatencyMode(boolean isEnabled);

    private native int nativeGetPlayoutDelayMs();

    private native int nativeGetRecordingDelayMs();

    private native AudioDeviceTypeInfo nativeGetCurrentPlayoutDeviceInfo();

    private native AudioDeviceTypeInfo nativeGetCurrentRecordingDeviceInfo();

    private native int nativeRegisterDeviceErrorCallback(long nativeDeviceErrorCallback);

    private native int nativeRegisterDeviceEventCallback(long nativeDeviceEventCallback);

    private native int nativeRestartPlayoutIfneeded(int mediaType, boolean withNewParamerters);

    private native int nativeRestartRecordIfneeded(int mediaType, boolean withNewParamerters);

    private native int nativeStartMixPlayoutAndMic(long nativeMixCallback, MixParam mixParam, long nativeMicRecordingCallback);

    private native int nativeStopMixPlayoutAndMic();

    private native int nativeStartSystemAudioLoopback();

    private native int nativeStopSystemAudioLoopback();

    private native long nativeCreateAudioProcessor(long callbackHandle);

    private native int nativeStartAudioProcessing(boolean recordProcessdData, long AudioProcessor);

    private native int nativeGetAudioProcessorStatus(long AudioProcessor, String key);

    private native int nativeStopAudioProcessing(long AudioProcessor);

    private native void nativeDestroyAudioProcessor(long AudioProcessor);

    private native int nativeGetRecordInfoAndReset(RecordingMicrophoneInfo info);

    private native int nativeGetRecommendedPlayoutSampleRate();

    private native int nativeSetAudioParamSavePath(String path);

    private native long nativeStartSingingTime(String savePath, long callbackHandle);

    private native void nativeStopSingingTime(long nativeSingingTime);

    private native int nativeStartSingingSingleSentence(long nativeSingingTime, String savePath);

    private native int nativeInterruptSingingCurrentSentence(long nativeSingingTime);

    private native int nativeStopSingingSingleSentenceAndGetFile(long nativeSingingTime);

    private native int nativeStartWritingUserVoice(long nativeSingingTime);

    /**
     * The native side is detached (registered with 0) before the Java-side callback object is
     * destroyed, so native is not left holding a handle whose object is already gone. Nothing
     * happens when no callback is registered.
     */
    private void unregisterDeviceErrorCallback() {
        if (nativeDeviceErrorCallback == 0) return;

        nativeRegisterDeviceErrorCallback(0);
        EngineManager.getInstance().getEngineCallback().destroyNativeDeviceErrorCallback(nativeDeviceErrorCallback);
        nativeDeviceErrorCallback = 0;
    }

    /**
     * Uses the same order as unregisterDeviceErrorCallback: detach natively, then destroy, then
     * clear the handle.
     */
    private void unregisterDeviceEventCallback() {
        if (nativeDeviceEventCallback == 0) return;
        nativeRegisterDeviceEventCallback(0);
        EngineManager.getInstance().getEngineCallback().destroyNativeDeviceEventCallback(nativeDeviceEventCallback);
        nativeDeviceEventCallback = 0;
    }

    /**
     * Used only when the device-manager parameter is disabled. In that case setDeviceEventListener
     * just stores the listener here, and DeviceChanged dispatches to it directly.
     */
    private OnDeviceEventListener deviceEventListener = null;
    /**
     * Zero means no native error callback is registered. It is set by setDeviceErrorListener and
     * cleared by unregisterDeviceErrorCallback.
     */
    private long nativeDeviceErrorCallback = 0;
    private long nativeDeviceEventCallback = 0;

    /**
     * Returns -1 without dispatching when there is no native engine or no stored listener.
     * Otherwise the listener runs synchronously on the calling thread while this object's lock is
     * held.
     */
    public synchronized int DeviceChanged() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when device changed");
            return -1;
        }

        if (deviceEventListener == null) {
            Logger.e(TAG, "deviceEventListener is null when device changed");
            return -1;
        }

        Logger.i(TAG, "onDeviceEvent, type: audio, event: changed");
        // The three arguments are fixed codes passed through unchanged.
        deviceEventListener.onDeviceEvent(7, 102, 0);
        return 0;
    }

    public synchronized int HeadSetChanged(boolean isInserted) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when HeadSet changed");
            return -1;
        }

        return nativeHeadSetChanged(isInserted);
    }

    /**
     * Returns false both when there is no native engine and when nothing is recording, so callers
     * cannot tell these cases apart.
     */
    public boolean IsRecording() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when get recording status");
            return false;
        }

        return nativeIsRecording();
    }

    /**
     * Unlike most methods here, this and RestartRecordIfneeded forward to native without checking
     * nativeDeviceEngine.
     */
    public int RestartPlayoutIfneeded(int type, boolean withNewParameters) {
        return nativeRestartPlayoutIfneeded(type, withNewParameters);
    }

    public int RestartRecordIfneeded(int type, boolean withNewParameters) {
        return nativeRestartRecordIfneeded(type, withNewParameters);
    }

    public synchronized int VolumeChanged(int type, int volume) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when volume changed");
            return -1;
        }

        return nativeVolumeChanged(type, volume);
    }

    /**
     * Reads the stream type from EngineManager and does not touch the native engine.
     */
    public int currentVolumeStreamType() {
        return EngineManager.getInstance().getCurrentVolumeStream();
    }

    /**
     * Teardown order: stop native recording (which also tears down any audio processor), stop the
     * AudioRecording device and recording, destroy AudioRecording, drop the listener, unregister
     * native callbacks, and finally zero the engine handle. A second call returns -1 at the first
     * check, before reaching the now-null audioRecording.
     */
    public int destroy() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "destroy() nativeDeviceEngine is already null when destroying device engine");
            return -1;
        }

        // stopRecordingMicrophone needs nativeDeviceEngine to be nonzero, which is why it runs
        // before destroyNativeDevice.
        if (0 != nativeMicRecordingCallback || 0 != nativeProcessedDataCallbackHandler) {
            stopRecordingMicrophone();
        }

        //删除AudioRecording 录音设备和引擎两个module
        if (isUsingAudioEngineRecording()) {
            // isUsingAudioEngineRecording checks only the device flag, but the recording flag is
            // never set without it. Both the device-only and device-plus-recording states are
            // therefore stopped, and their callback handles freed, before audioRecording is
            // destroyed.
            stopMicrophoneDeviceAndRecording();
        }
        //销毁数据和内存
        audioRecording.destroy();
        audioRecording = null;

        deviceEventListener = null;
        unregisterDeviceErrorCallback();
        unregisterDeviceEventCallback();

        // 销毁 native对象
        destroyNativeDevice();
        return 0;
    }

    public int enableRenderLowLatencyMode(boolean isEnabled) {
        return nativeEnableRenderLowLatencyMode(isEnabled);
    }

    public int getAecProcessLatencyMs() {
        return audioRecording.getAecProcessLatencyMs();
    }

    /**
     * Returns false when there is no native engine, which looks the same as AGC being off.
     */
    public boolean getAgcStatus() {
        // AGC = AutomaticGainControl

        if (nativeDeviceEngine == 0) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting agc status");
            return false;
        }

        return nativeGetAgcStatus();
    }

    /**
     * Returns 0 in three cases: no processor exists, native reports a negative value, or the
     * status really is 0. For example, a native result of -3 is logged and 0 is returned; a native
     * result of 12 is returned as 12.
     */
    public int getAudioProcessorStatus(String key) {
        if (nativeAudioProcessorHandler != 0) {
            int ret = nativeGetAudioProcessorStatus(nativeAudioProcessorHandler, key);
            if (ret < 0) {
                Logger.e(TAG, "nativeGetAudioProcessorStatus return value:" + ret);
                return 0;
            }
            return ret;
        }
        return 0;
    }

    public int getAudioRecordSessionId() {
        // Reads a static value from the WebRTC recorder; it does not depend on this instance's
        // state.
        return WebRtcAudioRecord.getAudioSessionId();
    }

    // 获取当前播放音频设备的信息
    public AudioDeviceTypeInfo getCurrentPlayoutDeviceInfo() {
        return nativeGetCurrentPlayoutDeviceInfo();
    }

    // 获取当前录音设备的信息
    public AudioDeviceTypeInfo getCurrentRecordingDeviceInfo() {
        return nativeGetCurrentRecordingDeviceInfo();
    }

    public boolean getInputMute() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting input mute");
            return false;
        }

        return nativeGetInputMute();
    }

    public boolean getOutputMute() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting output mute");
            return false;
        }

        return nativeGetOutputMute();
    }

    /**
     * Returns 0 when there is no native engine, whereas getRecommendedPlayoutSampleRate returns -1
     * in that case.
     */
    public int getPlayoutDelayMs() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting playout delay");
            return 0;
        }
        return nativeGetPlayoutDelayMs();
    }

    public int getRecommendedPlayoutSampleRate() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting recommended playout sample rate");
            return -1;
        }
        return nativeGetRecommendedPlayoutSampleRate();
    }

    /**
     * Native fills a fresh info object. It is returned only when native reports exactly 0; any
     * other result, positive or negative, gives null, as does a missing engine.
     */
    public RecordingMicrophoneInfo getRecordInfoAndReset() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting record info and reset");
            return null;
        }

        RecordingMicrophoneInfo recordingMicrophoneInfo = new RecordingMicrophoneInfo();
        int ret = nativeGetRecordInfoAndReset(recordingMicrophoneInfo);
        if (ret == 0) {
            return recordingMicrophoneInfo;
        }
        return null;
    }

    public int getRecordingDelayMs() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting recording delay");
            return 0;
        }

        return nativeGetRecordingDelayMs();
    }

    /**
     * Any native level other than the sentinel is returned as is. For example, if native returns
     * 63 while the AudioRecording device is started, the AudioRecording level is returned instead;
     * if the device is not started, 0 is returned. With no native engine the result is -1.
     */
    public int getSpeechInputLevel() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting speech input level");
            return -1;
        }

        // 获取到无效级别时，改用AudioRecording的录音音量
        int speechInputLevel = nativeGetSpeechInputLevel();
        if (kInvalidSpeechInputLevel == speechInputLevel) {
            speechInputLevel = isUsingAudioEngineRecording() ? audioRecording.getAudioRecordingLevel() : 0;
        }

        return speechInputLevel;
    }

    public int getSpeechOutputLevel(int type) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting speech output level");
            return -1;
        }

        return nativeGetSpeechOutputLevel(type);
    }

    public int interruptSingingCurrentSentence() {
        if (0 == nativeSingingTime) {
            Logger.e(TAG, "nativeSingingTime is null when interrupting singing current sentence");
            return -1;
        }
        return nativeInterruptSingingCurrentSentence(nativeSingingTime);
    }

    /**
     * True from startMicrophoneDevice or startMicrophoneDeviceAndRecording until
     * stopMicrophoneDeviceAndRecording, whether or not recording is currently running.
     */
    public boolean isUsingAudioEngineRecording() {
        return micDeviceStarted;
    }

    /**
     * Returns an empty info object, without touching AudioRecording, when the AudioRecording path
     * is not recording.
     */
    public RecordingMicrophoneInfo resetMicrophoneRecording() {
        if (!isMicRecording) {
            return new RecordingMicrophoneInfo();
        }

        return audioRecording.resetMicrophoneRecording();
    }

    public int setAgcStatus(boolean enable) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting agc status");
            return -1;
        }

        return nativeSetAgcStatus(enable);
    }

    /**
     * The live engine takes priority; the local engine is used only when there is no live engine.
     * The native device engine is not involved, and -1 means neither engine exists.
     */
    public int setCaptureDevice(boolean micCaptureDevice) {
        if (EngineManager.getInstance().getLive() != null) {
            EngineManager.getInstance().getLive().setCaptureDevice(micCaptureDevice);
            return 0;
        }

        if (EngineManager.getInstance().getLocal() != null) {
            EngineManager.getInstance().getLocal().setCaptureDevice(micCaptureDevice);
            return 0;
        }

        Logger.e(TAG, "no valid engine instance when setting capture device");
        return -1;
    }

    /**
     * Any previous callback is always removed first, so at most one native error callback is
     * registered. A null listener just clears it and returns 0. If registration fails, the new
     * callback is destroyed and the negative native result is returned.
     */
    public int setDeviceErrorListener(OnDeviceErrorListener listener) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting device error listener");
            return -1;
        }

        unregisterDeviceErrorCallback();

        if (listener == null)
            return 0;

        nativeDeviceErrorCallback = EngineManager.getInstance().getEngineCallback().createNativeDeviceErrorCallback(listener);
        int ret = nativeRegisterDeviceErrorCallback(nativeDeviceErrorCallback);
        if (ret < 0) {
            EngineManager.getInstance().getEngineCallback().destroyNativeDeviceErrorCallback(nativeDeviceErrorCallback);
            nativeDeviceErrorCallback = 0;
        }
        return ret;
    }

    public int setDeviceEventListener(OnDeviceEventListener listener) {
        // With the parameter disabled, the listener is only stored for DeviceChanged. This branch
        // needs no native engine and leaves any native event callback as it is.
        if (!GetEngineParameters.isEnable("enableDeviceManager20260303")) {
            this.deviceEventListener = listener;
            return 0;
        }

        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting device event listener");
            return -1;
        }

        // From here on, registration mirrors setDeviceErrorListener: unregister, skip when null,
        // create, and roll back on a negative result.
        unregisterDeviceEventCallback();

        if (listener == null)
            return 0;

        nativeDeviceEventCallback = EngineManager.getInstance().getEngineCallback().createNativeDeviceEventCallback(listener);
        int ret = nativeRegisterDeviceEventCallback(nativeDeviceEventCallback);
        if (ret < 0) {
            EngineManager.getInstance().getEngineCallback().destroyNativeDeviceEventCallback(nativeDeviceEventCallback);
            nativeDeviceEventCallback = 0;
        }
        return ret;
    }

    public int setInputMute(boolean isMuted) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting input mute");
            return -1;
        }

        return nativeSetInputMute(isMuted);
    }

    /**
     * channel is a native render channel handle, passed straight to native.
     */
    public int setOutputChannelMute(long channel, boolean isMuted) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting output channel mute");
            return -1;
        }

        return nativeSetOutputChannelMute(channel, isMuted);
    }

    public int setOutputChannelVolume(long channel, int volume) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting output channel volume");
            return -1;
        }
        return nativeSetOutputChannelVolume(channel, volume);
    }

    /**
     * The native result is discarded, so this returns 0 whenever a native engine exists, unlike
     * setInputMute, which returns the native result.
     */
    public int setOutputMute(boolean isMuted) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting output mute");
            return -1;
        }

        nativeSetOutputMute(isMuted);
        return 0;
    }

    public int startAudioProcessing(AudioProcessStatusCallback callback) {
        // Passes true as the recorderProcessdData argument.
        return startAudioProcessing(true, callback);
    }

    /**
     * Requires the processor created by the audio-processor recording variant. The callback is
     * stored before native starts, so events that arrive immediately can reach it. It stays stored
     * even if the native start fails.
     */
    public int startAudioProcessing(boolean recorderProcessdData, AudioProcessStatusCallback callback) {
        if (0 != nativeAudioProcessorHandler) {
            this.audioProcessStatusCallback = callback;
            return nativeStartAudioProcessing(recorderProcessdData, nativeAudioProcessorHandler);
        } else {
            Logger.e(TAG, "nativeAudioProcessorHandler is null when starting audio processing");
            return -1;
        }
    }

    /**
     * Refused while either flag is set. Nothing is allocated unless the device starts. The
     * microphone callback handle created here is kept for startMicrophoneRecording, which passes
     * it to AudioRecording.
     */
    public int startMicrophoneDevice(@NonNull MicrophoneRecordingCallback callback) {
        if (isMicRecording || micDeviceStarted) {
            Logger.e(TAG, "startMicrophoneDevice failed, isMicRecording: " + isMicRecording + ", micDeviceStarted: " + micDeviceStarted);
            return -1;
        }

        //保证声音打开的
        int result = audioRecording.startMicrophoneDevice(false, true);
        if (result != 0) {
            Logger.e(TAG, "startMicrophoneDevice failed");
            return -1;
        }

        nativeMicRecordingCallbackFromAudioRecording = EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallbackFromAudioRecording(callback);
        micDeviceStarted = true;
        return 0;
    }

    /**
     * audioRecordingConfig must be non-null because it is read before anything else is allocated.
     * The audioProcessStatusCallback parameter shadows the field and is never stored in it; it
     * only feeds the AudioRecording status callback handle.
     */
    public int startMicrophoneDeviceAndRecording(@NonNull MicrophoneRecordingCallback callback, AudioProcessStatusCallback audioProcessStatusCallback, AudioRecordingConfig audioRecordingConfig) {
        if (isMicRecording || micDeviceStarted) {
            Logger.e(TAG, "startMicrophoneDeviceAndRecording failed, isMicRecording: " + isMicRecording + ", micDeviceStarted: " + micDeviceStarted);
            return -1;
        }

        int result = audioRecording.startMicrophoneDevice(false, audioRecordingConfig.getNeedStartPlayoutAtBeginning());
        if (result != 0) {
            Logger.e(TAG, "startMicrophoneDeviceAndRecording failed, startMicrophoneDevice failed");
            return -1;
        }

        nativeMicRecordingCallbackFromAudioRecording = EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallbackFromAudioRecording(callback);
        nativeAudioDspStatusCallback = EngineManager.getInstance().getEngineCallback().createNativeAudioProcessStatusCallbackFromAudioRecording(audioProcessStatusCallback);
        result = audioRecording.startMicrophoneRecording(nativeMicRecordingCallbackFromAudioRecording, nativeAudioDspStatusCallback, audioRecordingConfig);
        // On failure, everything done above is undone in reverse: the device is stopped and both
        // handles are destroyed and zeroed. The flags are still false because they are set only on
        // success.
        if (result != 0) {
            Logger.e(TAG, "startMicrophoneDeviceAndRecording failed, startMicrophoneRecording ret: " + result);
            audioRecording.stopMicrophoneDevice();
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallbackFromAudioRecording(nativeMicRecordingCallbackFromAudioRecording);
            nativeMicRecordingCallbackFromAudioRecording = 0;
            EngineManager.getInstance().getEngineCallback().destroyNativeAudioProcessStatusCallbackFromAudioRecording(nativeAudioDspStatusCallback);
            nativeAudioDspStatusCallback = 0;
            return -1;
        }
        isMicRecording = true;
        micDeviceStarted = true;
        return 0;
    }

    /**
     * Requires a device started by startMicrophoneDevice and no recording in progress. It reuses
     * that call's microphone callback handle. On failure only the status handle is freed, so the
     * device stays started and recording can be attempted again.
     */
    public int startMicrophoneRecording(AudioProcessStatusCallback callback, AudioRecordingConfig audioRecordingConfig) {
        if (isMicRecording || !micDeviceStarted) {
            Logger.e(TAG, "startMicrophoneRecording failed, isMicRecording: " + isMicRecording + " micDeviceStarted: " + micDeviceStarted);
            return -1;
        }

        nativeAudioDspStatusCallback = EngineManager.getInstance().getEngineCallback().createNativeAudioProcessStatusCallbackFromAudioRecording(callback);
        int result = audioRecording.startMicrophoneRecording(nativeMicRecordingCallbackFromAudioRecording, nativeAudioDspStatusCallback, audioRecordingConfig);
        if (result != 0) {
            Logger.e(TAG, "startMicrophoneRecording failed");
            EngineManager.getInstance().getEngineCallback().destroyNativeAudioProcessStatusCallbackFromAudioRecording(nativeAudioDspStatusCallback);
            nativeAudioDspStatusCallback = 0;
            return -1;
        }
        isMicRecording = true;
        return 0;
    }

    public int startMixPlayoutAndMic(@NonNull MixCallback callback, MixParam mixParam) {
        // Starts mixing without a microphone data callback, so native receives 0 as the microphone
        // handle.
        return startMixPlayoutAndMic(callback, mixParam, null);
    }

    /**
     * Fails with -1 when there is no native engine, the mix is already running, or there is no
     * VolumeManager. None of these checks allocates anything.
     */
    public int startMixPlayoutAndMic(@NonNull MixCallback callback, MixParam mixParam, MicrophoneRecordingCallback microphoneCallback) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        if (0 != nativeMixCallback) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        // Built-in AEC stays enabled only when the VolumeManager allows double-talk built-in AEC
        // and the mix mode is 1. For example, mode 0 disables it. getMode is evaluated only when
        // the first condition is true.
        if (volumeManager.enableDoubletalkBuiltinAec() && mixParam.getMode() == 1) {
            volumeManager.disableBuiltinAec(false);
        } else {
            volumeManager.disableBuiltinAec(true);
        }
        volumeManager.startRecording();

        if (microphoneCallback != null) {
            if (0 != nativeMicRecordingCallback) {
                Logger.e(TAG, "microphoneback is not null, this should not happen");
            }
            // A microphone handle is created only when a microphone callback is given, so mix and
            // plain recording share nativeMicRecordingCallback. While a mix holds it, the native
            // recording starts refuse to start.
            nativeMicRecordingCallback = EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(microphoneCallback);
        }
        nativeMixCallback = EngineManager.getInstance().getEngineCallback().createNativeMixCallback(callback);
        int ret = nativeStartMixPlayoutAndMic(nativeMixCallback, mixParam, nativeMicRecordingCallback);
        // On a negative result, the mix is stopped natively, the VolumeManager recording is
        // stopped, and both handles are freed. The negative native value is then returned
        // unchanged.
        if (ret < 0) {
            nativeStopMixPlayoutAndMic();
            volumeManager.stopRecording();

            EngineManager.getInstance().getEngineCallback().destroyNativeMixCallback(nativeMixCallback);
            nativeMixCallback = 0;

            if (0 != nativeMicRecordingCallback) {
                EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
                nativeMicRecordingCallback = 0;
            }
        }

        return ret;
    }

    /**
     * The guard covers both the plain and the processor paths. With cancelEcho true, built-in AEC
     * is left enabled and native is also told to cancel echo; with false, built-in AEC is
     * disabled.
     */
    public int startRecordingMicrophone(@NonNull MicrophoneRecordingCallback callback, boolean cancelEcho) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        if (0 != nativeMicRecordingCallback || 0 != nativeProcessedDataCallbackHandler) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        volumeManager.disableBuiltinAec(!cancelEcho);

        volumeManager.startRecording();

        nativeMicRecordingCallback = EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(callback);
        int ret = nativeStartRecordingMicrophone(nativeMicRecordingCallback, cancelEcho);
        // Rollback on failure: stop native recording into a throwaway info object, stop the
        // VolumeManager recording, then free and zero the callback handle so a later start is not
        // refused.
        if (ret < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            volumeManager.stopRecording();

            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
        }

        return ret;
    }

    /**
     * Unlike its sibling start methods, this one does not change the built-in AEC setting, so
     * whatever state was set earlier stays in effect. noneBeatTimeout is passed to native
     * unchanged.
     */
    public int startRecordingMicrophoneTimeout(@NonNull MicrophoneRecordingCallback callback, int noneBeatTimeout) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        if (0 != nativeMicRecordingCallback || 0 != nativeProcessedDataCallbackHandler) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        volumeManager.startRecording();

        nativeMicRecordingCallback = EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(callback);
        int ret = nativeStartRecordingMicrophoneTimeout(nativeMicRecordingCallback, noneBeatTimeout);
        if (ret < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            volumeManager.stopRecording();

            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
        }

        return ret;
    }

    public int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        if (0 != nativeMicRecordingCallback || 0 != nativeProcessedDataCallbackHandler) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        // Built-in AEC is always turned off for speaker-data recording.
        volumeManager.disableBuiltinAec(true);

        volumeManager.startRecording();

        nativeMicRecordingCallback = EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(callback);
        int ret = nativeStartRecordingMicrophoneWithSpeakerData(nativeMicRecordingCallback);
        if (ret < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            volumeManager.stopRecording();

            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
        }

        return ret;
    }

    /**
     * startRecordingMicrophoneWithSpeakerData，采样率16000，单声道
     *
     * @param callback      数据回调
     * @param bizType       业务传值，1:语音评测，0:音乐评测
     * @param audioDataType 1:AUDIO_PCM_DATA, 2:AUDIO_AAC_DATA
     * @return 0，正常。 -1，异常。
     */
    public int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback, int bizType, int audioDataType) {
        return startRecordingMicrophoneWithSpeakerData(callback, bizType, audioDataType, 16000, 1);
    }

    /**
     * startRecordingMicrophoneWithSpeakerData
     *
     * @param callback      数据回调
     * @param bizType       业务传值，1:语音评测，0:音乐评测
     * @param audioDataType 1:AUDIO_PCM_DATA, 2:AUDIO_AAC_DATA
     * @param sampleRate    采样率
     * @param channels      声道数
     * @return 0，正常。 -1，异常。
     */
    public int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback, int bizType, int audioDataType, int sampleRate, int channels) {
        // The scene is chosen before any guard, so a call that fails below still changes the
        // shared scene info. A bizType other than 0 or 1, for example 2, leaves the previous scene
        // name in place.
        if (1 == bizType) {
            sceneInfo.scene = ZEBRA_SPEAKING_SCENE_NAME;
        } else if (0 == bizType) {
            sceneInfo.scene = ZEBRA_MUSIC_SCENE_NAME;
        }

        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        // Refuses when a microphone callback handle exists, that is, when the plain, timeout,
        // speaker-data or mix-with-microphone path is active.
        if (0 != nativeMicRecordingCallback) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        volumeManager.disableBuiltinAec(true);

        volumeManager.startRecording();

        // The adapter sends PCM and AAC data to the caller's MicrophoneRecordingCallback and sends
        // status events to the audioProcessStatusCallback field. That field is read at each event,
        // so startAudioProcessing can attach a status callback after recording has started.
        nativeProcessedDataCallbackHandler = EngineManager.getInstance().getEngineCallback().createNativeAudioProcessedDataCallback(new AudioProcessedDataCallback() {
            @Override
            public void onProcessedPCMData(byte[] byteArray, int length) {
                if (callback != null) {
                    callback.onMicrophoneRecordedPcmData(byteArray, length);
                }
            }

            @Override
            public void onProcessedAACData(byte[] byteArray, int sequence, int length) {
                if (callback != null) {
                    callback.onMicrophoneRecordedAacData(byteArray, sequence, length);
                }
            }

            @Override
            public void onAudioStreamProcessCompleted() {
                if (audioProcessStatusCallback != null) {
                    audioProcessStatusCallback.onAudioStreamProcessCompleted();
                }
            }

            @Override
            public void onAudioEventDetected(int eventType, int value) {
                if (audioProcessStatusCallback != null) {
                    audioProcessStatusCallback.onAudioEventDetected(eventType, value);
                }
            }
        });

        // The processor is bound to the processed-data handler, and native recording starts with 0
        // as the microphone callback, so all data reaches the caller through the processor.
        nativeAudioProcessorHandler = nativeCreateAudioProcessor(nativeProcessedDataCallbackHandler);
        int ret = nativeStartRecordingMicrophoneWithAudioProcessor(0, nativeAudioProcessorHandler, bizType, audioDataType, sampleRate, channels);
        // On failure the processor and the processed-data handler are released together with
        // nativeMicRecordingCallback, which is 0 on this path.
        if (ret < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            volumeManager.stopRecording();

            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;

            // The processor, which was created from the processed-data handler, is destroyed
            // before that handler is freed.
            if (0 != nativeAudioProcessorHandler) {
                nativeDestroyAudioProcessor(nativeAudioProcessorHandler);
                nativeAudioProcessorHandler = 0L;
            }
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeProcessedDataCallbackHandler);
            nativeProcessedDataCallbackHandler = 0;
        }

        return ret;
    }

    /**
     * Requires an active singing session. The lyric string is forwarded to native unchanged.
     */
    public int startSingingSingleSentence(String lyric) {
        if (0 == nativeSingingTime) {
            Logger.e(TAG, "nativeSingingTime is null when starting singing single sentence");
            return -1;
        }
        return nativeStartSingingSingleSentence(nativeSingingTime, lyric);
    }

    /**
     * Refused while a session exists. A missing app context or a zero native session handle
     * returns -1. getExternalFilesDir returning null would throw here.
     */
    public int startSingingTime(AudioSingingTimeCallback callback) {
        if (0 != nativeSingingTimeCallback || 0 != nativeSingingTime) {
            Logger.e(TAG, "singing time is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        Context appContext = EngineManager.getInstance().getAppContext();
        if (appContext == null) {
            Logger.e(TAG, "app context is null when starting singing time");
            return -1;
        }
        // The built-in AEC is disabled and recording started before the session exists; the
        // failure path below stops recording but leaves AEC disabled.
        volumeManager.disableBuiltinAec(true);
        volumeManager.startRecording();

        nativeSingingTimeCallback = EngineManager.getInstance().getEngineCallback().createNativeSingingTimeCallback(callback);
        // The session directory is a fixed subdirectory of the app's external files. Native gets
        // it together with the callback handle, and a zero session handle means the start failed.
        String singingTimeSavePath = appContext.getExternalFilesDir("conanSinging").getAbsolutePath();
        nativeSingingTime = nativeStartSingingTime(singingTimeSavePath, nativeSingingTimeCallback);
        if (0 == nativeSingingTime) {
            Logger.e(TAG, "nativeStartSingingTime failed");
            EngineManager.getInstance().getEngineCallback().destroyNativeSingingTimeCallback(nativeSingingTimeCallback);
            nativeSingingTimeCallback = 0;
            volumeManager.stopRecording();
            return -1;
        }

        return 0;
    }

    public int startSystemAudioLoopback(Intent mediaProjectionData) {
        // The projection Intent is handed to WebRTC's ContextUtils before the VolumeManager starts
        // loopback. Native loopback starts only when the VolumeManager reports 0. This method
        // requires a VolumeManager to exist.
        ContextUtils.setPermissionData(mediaProjectionData);

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager.startSystemAudioLoopback() == 0) {
            return nativeStartSystemAudioLoopback();
        }

        Logger.e(TAG, "failed to start system audio loopback");
        return -1;
    }

    public int startWritingUserVoice() {
        if (0 == nativeSingingTime) {
            Logger.e(TAG, "nativeSingingTime is null when starting writing user voice");
            return -1;
        }
        return nativeStartWritingUserVoice(nativeSingingTime);
    }

    /**
     * The current shared scene and request id are pushed to the processor before stopping, so it
     * receives the latest values. The processor is not destroyed here and can be started again.
     */
    public int stopAudioProcessing() {
        if (0 != nativeAudioProcessorHandler) {
            nativeUpdateSceneInfo(nativeAudioProcessorHandler, sceneInfo.scene, sceneInfo.requestId);
            return nativeStopAudioProcessing(nativeAudioProcessorHandler);
        } else {
            Logger.e(TAG, "nativeAudioProcessorHandler is null when stopping audio processing");
            return -1;
        }
    }

    /**
     * Returns an empty info object when neither flag is set. Otherwise the device is stopped first
     * and then AudioRecording recording, even if only the device was started. Both handles are
     * destroyed and zeroed, and both flags are cleared.
     */
    public RecordingMicrophoneInfo stopMicrophoneDeviceAndRecording() {
        if (!isMicRecording && !micDeviceStarted) {
            return new RecordingMicrophoneInfo();
        }

        //停止设备
        audioRecording.stopMicrophoneDevice();
        //停止引擎录音
        RecordingMicrophoneInfo result = audioRecording.stopMicrophoneRecording();

        EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallbackFromAudioRecording(nativeMicRecordingCallbackFromAudioRecording);
        nativeMicRecordingCallbackFromAudioRecording = 0;

        EngineManager.getInstance().getEngineCallback().destroyNativeAudioProcessStatusCallbackFromAudioRecording(nativeAudioDspStatusCallback);
        nativeAudioDspStatusCallback = 0;

        isMicRecording = false;
        micDeviceStarted = false;
        return result;
    }

    /**
     * Requires both flags. The device and its microphone callback handle stay in place, so
     * startMicrophoneRecording can resume without a new startMicrophoneDevice.
     */
    public int stopMicrophoneRecording() {
        if (!isMicRecording || !micDeviceStarted) {
            Logger.e(TAG, "stopMicrophoneRecording failed, isMicRecording: " + isMicRecording + ", micDeviceStarted: " + micDeviceStarted);
            return -1;
        }

        audioRecording.stopMicrophoneRecording();

        EngineManager.getInstance().getEngineCallback().destroyNativeAudioProcessStatusCallbackFromAudioRecording(nativeAudioDspStatusCallback);
        nativeAudioDspStatusCallback = 0;
        isMicRecording = false;
        return 0;
    }

    public int stopMixPlayoutAndMic() {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when stopping microphone");
            return -1;
        }

        if (0 == nativeMixCallback) {
            Logger.e(TAG, "microphone is already stopped when tried to stop");
            return -1;
        }

        // If the native stop fails, -1 is returned with nativeMixCallback still set, so the mix
        // still counts as started and can be stopped again.
        int ret = nativeStopMixPlayoutAndMic();
        if (ret < 0) {
            Logger.e(TAG, "nativestopMixPlayoutAndMic failed");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
            // Built-in AEC is re-enabled after the mix regardless of how it was set at start.
            volumeManager.disableBuiltinAec(false);
        }

        EngineManager.getInstance().getEngineCallback().destroyNativeMixCallback(nativeMixCallback);
        nativeMixCallback = 0;
        if (0 != nativeMicRecordingCallback) {
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
        }

        return 0;
    }

    /**
     * The processor teardown runs before the engine check, so a processor is released even when
     * the native engine handle is 0. After that, the result is null when there is no engine, no
     * active native recording, or the native stop fails; in that last case the handles stay set.
     */
    public RecordingMicrophoneInfo stopRecordingMicrophone() {
        // If audioProcessor is created, destroy it.
        if (0 != nativeAudioProcessorHandler) {
            int ret = nativeStopMixPlayoutAndMic();
            if (ret < 0) {
                Logger.e(TAG, "nativeStopRecordingMicrophone failed nativeAudioProcessorHandler is not null");
            }

            // The latest shared scene info reaches the processor before it is stopped and
            // destroyed, the same order that stopAudioProcessing uses.
            nativeUpdateSceneInfo(nativeAudioProcessorHandler, sceneInfo.scene, sceneInfo.requestId);
            nativeStopAudioProcessing(nativeAudioProcessorHandler);
            nativeDestroyAudioProcessor(nativeAudioProcessorHandler);
            nativeAudioProcessorHandler = 0L;
        }

        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when stopping microphone");
            return null;
        }

        if (nativeMicRecordingCallback == 0 && nativeProcessedDataCallbackHandler == 0) {
            return null;
        }

        RecordingMicrophoneInfo microphoneInfo = new RecordingMicrophoneInfo();
        int ret = nativeStopRecordingMicrophone(microphoneInfo);
        if (ret < 0) {
            Logger.e(TAG, "nativeStopRecordingMicrophone failed");
            return null;
        }

        // This cleanup runs only after a successful native stop: recording ends, built-in AEC is
        // re-enabled, and then the data handles are freed.
        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
            volumeManager.disableBuiltinAec(false);
        }

        if (nativeProcessedDataCallbackHandler != 0) {
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeProcessedDataCallbackHandler);
            nativeProcessedDataCallbackHandler = 0;
        }
        // Cleared so that a status callback attached to this session is not reused by a later
        // processor session.
        audioProcessStatusCallback = null;

        if (nativeMicRecordingCallback != 0) {
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
        }
        return microphoneInfo;
    }

    public int stopSingingSingleSentenceAndGetFile() {
        if (0 == nativeSingingTime) {
            Logger.e(TAG, "nativeSingingTime is null when stopping singing single sentence and get file");
            return -1;
        }
        return nativeStopSingingSingleSentenceAndGetFile(nativeSingingTime);
    }

    /**
     * The native session is stopped before its callback object is destroyed, and both handles are
     * zeroed before the VolumeManager check. A -1 caused by a missing VolumeManager therefore
     * still leaves the session ended.
     */
    public int stopSingingTime() {
        if (0 == nativeSingingTime) {
            Logger.e(TAG, "nativeSingingTime is null when stopping singing time");
            return -1;
        }
        nativeStopSingingTime(nativeSingingTime);
        EngineManager.getInstance().getEngineCallback().destroyNativeSingingTimeCallback(nativeSingingTimeCallback);
        nativeSingingTime = 0;
        nativeSingingTimeCallback = 0;

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        volumeManager.stopRecording();
        return 0;
    }

    /**
     * Native loopback stops first, then the VolumeManager's. Only the native result is returned;
     * the VolumeManager result is not checked.
     */
    public int stopSystemAudioLoopback() {
        int ret = nativeStopSystemAudioLoopback();
        EngineManager.getInstance().getVolumeManager().stopSystemAudioLoopback();
        return ret;
    }

    public void updateMicrophoneSceneInfo(SceneInfo sceneInfo) {
        // Affects only the AudioRecording path; the shared static scene info used by the native
        // processor is not changed.
        audioRecording.updateMicrophoneSceneInfo(sceneInfo.scene, sceneInfo.requestId);
    }

    public void updateSceneInfo(SceneInfo sceneInfo) {
        // Stores the caller's object itself rather than a copy. It is read at the next
        // stopAudioProcessing or stopRecordingMicrophone, and a later bizType start writes its
        // scene name into it.
        DeviceEngineImpl.sceneInfo = sceneInfo;
    }

    /**
     * Same as the int overload, except the output is selected by BizInfo instead of a render
     * channel value.
     */
    public int getSpeechOutputLevel(BizInfo bizInfo) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when getting speech output level");
            return -1;
        }

        return nativeGetSpeechOutputLevelBiz(bizInfo);
    }

    /**
     * Same as setOutputChannelMute(long, boolean), except the output is selected by BizInfo
     * instead of a native render channel handle.
     */
    public int setOutputChannelMute(BizInfo bizInfo, boolean isMuted) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting output channel mute for BizInfo");
            return -1;
        }

        return nativeSetOutputChannelMuteBiz(bizInfo, isMuted);
    }

    public int setOutputChannelVolume(BizInfo bizInfo, int volume) {
        if (0 == nativeDeviceEngine) {
            Logger.e(TAG, "nativeDeviceEngine is null when setting output channel volume for BizInfo");
            return -1;
        }
        return nativeSetOutputChannelVolumeBiz(bizInfo, volume);
    }
}
