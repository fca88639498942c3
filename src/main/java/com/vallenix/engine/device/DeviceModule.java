/*
 * Wraps a native device-engine handle and gives the SDK camera preview, mute and level queries,
 * and several microphone capture modes. init reads the preview settings, creates the native
 * handle, prepares a cache directory and an AudioRecording; release tears these down and zeroes
 * the handle, so methods that check nativeDevice return their failure value afterwards. Two
 * capture paths coexist: the native path (startRecordingMicrophone variants and
 * stopRecordingMicrophone), tracked by nonzero native handles, and the AudioRecording path
 * (startMicrophoneDeviceAndRecording and stopMicrophoneDeviceAndRecording), tracked by two boolean
 * flags. Access to the camera view goes through a lock.
 */
package com.vallenix.engine.device;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.camera.CameraCaptureHelper;
import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.sdk.api.AudioProcessStatusCallback;
import com.vallenix.engine.sdk.api.AudioProcessedDataCallback;
import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;
import com.vallenix.engine.sdk.api.YLDeviceCallback;
import com.vallenix.engine.sdk.impl.AudioRecording;
import com.vallenix.engine.sdk.impl.EngineCallback;
import com.vallenix.engine.sdk.impl.MixParam;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;

import java.io.File;

import org.webrtc.ContextUtils;
import org.webrtc.TextureViewRenderer;

import unnamed.StringBuilderFactory;
import unnamed.StringUtil2;

public class DeviceModule implements IDeviceModule {
    private static final String TAG = "DeviceModule";

    /**
     * Turns Java callbacks into native handles and destroys them again; handles made here are
     * destroyed on the failure branches and in the matching stop methods.
     */
    private final EngineCallback engineCallback = new EngineCallback();

    /**
     * Stored by init and passed to nativeCreate when the native engine is built.
     */
    private YLDeviceCallback callback;

    /**
     * Non-null means the camera is open: openCamera refuses a second open while it is set, and
     * closeCamera releases and clears it.
     */
    private TextureViewRenderer cameraView = null;
    /**
     * Guards the check-then-set of cameraView in openCamera against the release-and-clear in
     * closeCamera.
     */
    private final Object cameraViewLock = new Object();
    // 避免cameraView被外部使用的同时被SDK release而产生问题

    private CameraCaptureHelper cameraCapturer = new CameraCaptureHelper(false);

    /**
     * These values are defaults until init overwrites them from engine parameters, using the same
     * numbers as fallbacks; openCamera passes them to the capturer.
     */
    private int previewWidth = 640;
    private int previewHeight = 480;
    private int previewFramerate = 15;
    private boolean previewAllowPortrait = false;

    /**
     * Nonzero while a session from startRecordingMicrophone, its timeout variant or the
     * single-argument speaker-data variant is active; the start methods use it as their
     * already-started guard.
     */
    private long nativeMicRecordingCallback = 0L;

    /**
     * Processed-data callback handle for the processor-based speaker-data session; it pairs with
     * the processor handle below, which stopRecordingMicrophone stops and destroys before the mic
     * handles.
     */
    private long nativeProcessedDataCallbackHandler = 0L;
    private long nativeAudioProcessorHandler = 0L;

    /**
     * Created in init and nulled in release; release treats null as never initialized or already
     * released.
     */
    private AudioRecording audioRecording = null;
    /**
     * These two handles exist only during an AudioRecording-path session; they are created after
     * the device starts and reset to 0 on rollback or stop.
     */
    private long nativeMicRecordingCallbackFromAudioRecording = 0L;
    private long nativeAudioDspStatusCallback = 0L;
    /**
     * Both flags are set together only after a full successful start and cleared together on stop;
     * a new start is refused if either is set.
     */
    private boolean isMicRecording = false;
    private boolean micDeviceStarted = false;

    /**
     * Native engine handle: 0 before init and after release, and the guard most methods check
     * first.
     */
    private long nativeDevice = 0L;

    @Override
    public int closeCamera() {
        // Before init or after release this returns -1 without touching the capturer.
        if (nativeDevice == 0L) {
            return -1;
        }

        // Capture stops first; then the view given to startCapture is released under the lock and
        // cleared, so a later openCamera can install a new one.
        cameraCapturer.stopCapture();

        synchronized (cameraViewLock) {
            if (cameraView != null) {
                cameraView.release();
                cameraView = null;
            }
        }

        return 0;
    }

    @Override
    public int setCaptureDevice(boolean frontCamera){
        // The capturer is built at field initialization, so this works even before init and always
        // returns 0.
        if (cameraCapturer != null) {
            cameraCapturer.setCaptureDevice(frontCamera);
        }
        return 0;
    }

    @Override
    public int currentVolumeStreamType() {
        // No native call is made: the result is 0 once initialized and -1 otherwise.
        if (nativeDevice == 0L) {
            return -1;
        }

        return 0;
    }

    @Override
    public AudioRecording getAudioRecording() {
        return audioRecording;
    }

    @Override
    public int getAudioRecordingLevel() {
        // Delegates to the AudioRecording made in init, so it relies on being called between init
        // and release.
        return audioRecording.getAudioRecordingLevel();
    }

    @Override
    public boolean getInputMute() {
        if (nativeDevice == 0L) {
            return false;
        }

        return nativeGetInputMute();
    }

    @Override
    public RecordingMicrophoneInfo getRecordInfoAndReset() {
        // Returns null before init or when the native call reports a nonzero error; otherwise the
        // native side fills in the fresh object.
        if (nativeDevice == 0L) {
            return null;
        }

        RecordingMicrophoneInfo recordingInfo = new RecordingMicrophoneInfo();

        int err = nativeGetRecordInfoAndReset(recordingInfo);
        if (err != 0) {
            return null;
        }

        return recordingInfo;
    }

    @Override
    public boolean getSpeakerMute() {
        if (nativeDevice == 0L) {
            return false;
        }

        return nativeGetOutputMute();
    }

    @Override
    public int getSpeechInputLevel() {
        if (nativeDevice == 0L) {
            return -1;
        }

        return nativeGetSpeechInputLevel();
    }

    @Override
    public int getSpeechOutputLevel() {
        if (nativeDevice == 0L) {
            return -1;
        }

        return nativeGetSpeechOutputLevel();
    }

    /**
     * Reads four previewParams values with their defaults, stores the delegate, creates the native
     * engine, prepares the cache directory and GL context, then builds the AudioRecording; the
     * result is 0 on every path shown.
     */
    @Override
    public int init(YLDeviceCallback delegate) {
        // 获取配置参数
        previewWidth = GetEngineParameters.getInt(new String[]{"previewParams", "width"}, 640, 3);
        previewHeight = GetEngineParameters.getInt(new String[]{"previewParams", "height"}, 480, 3);
        previewFramerate = GetEngineParameters.getInt(new String[]{"previewParams", "framerate"}, 15, 3);
        previewAllowPortrait = GetEngineParameters.getBool(new String[]{"previewParams", "allowPortrait"}, false, 3);

        callback = delegate;

        // The returned handle gates the guarded methods in this class and is zeroed by release
        // after nativeDestroy.
        nativeDevice = nativeCreate(callback);

        // The path stays empty if there is no application context or an exception is thrown first,
        // and AudioRecording.create still receives it.
        String innerCacheDirPath = "";
        try {
            Context context = ContextUtils.getApplicationContext(); //Application context
            if (context != null) {
                // Directory under the app's external files area; mkdirs also creates any missing
                // parents.
                File innerCacheDir = context.getExternalFilesDir("audio_engine_cache");
                innerCacheDirPath = innerCacheDir.getAbsolutePath();
                if (innerCacheDirPath != null && !innerCacheDirPath.isEmpty()) {
                    File inputFileDirectory = new File(innerCacheDirPath);
                    if (!inputFileDirectory.exists()) {
                        inputFileDirectory.mkdirs();
                    }
                }
            }
            // Acquired inside the try, so an exception thrown earlier skips it and is only logged
            // at info level; release calls GLRenderContext.release.
            GLRenderContext.acquire();
        } catch (Exception e) {
            Logger.i(TAG, e.toString());
        }
        // Built after the try block, so it is created whether or not the cache directory could be
        // prepared.
        audioRecording = new AudioRecording();
        audioRecording.create(innerCacheDirPath);
        StringBuilder builder = new StringBuilder("init done, previewWidth:" + previewWidth + ", previewHeight:" + previewHeight + ", previewFramerate:" + previewFramerate + ", previewAllowPortrait:");
        builder.append(previewAllowPortrait);
        Logger.i(TAG, builder.toString());
        return 0;
    }

    @Override
    public boolean isAudioRecording() {
        if (nativeDevice == 0L) {
            return false;
        }

        return nativeIsRecording();
    }

    @Override
    public boolean isMicrophoneRecording() {
        return isMicRecording;
    }

    @Override
    public boolean isUsingAudioEngineRecording() {
        return micDeviceStarted;
    }

    @Override
    public int openCamera(@NonNull View cameraView, @NonNull CameraEventsHandler cameraEventsHandler) {
        if (nativeDevice == 0L) {
            return -1;
        }

        // Any other view type throws instead of returning an error code.
        if (!(cameraView instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException("view must be instance of TextureViewRenderer");
        }

        // Check and install happen under one lock, so two concurrent opens cannot both install a
        // view.
        synchronized (cameraViewLock) {
            if (this.cameraView != null) {
                Logger.e(TAG, "openCamera: camera is already opened");
                return -1;
            }
            this.cameraView = (TextureViewRenderer) cameraView;
            // The renderer is initialized before the capturer is given it as its output.
            this.cameraView.init();
        }

        // Orientation, size and framerate all come from the values init read.
        cameraCapturer.setAllowPortrait(previewAllowPortrait);
        cameraCapturer.startCapture(previewWidth, previewHeight, previewFramerate, this.cameraView, cameraEventsHandler);

        return 0;
    }

    @Override
    public void release() {
        // A null AudioRecording makes a second release return at once.
        if (audioRecording == null) {
            return;
        }
        // Runs while nativeDevice is still set, because closeCamera returns early when the handle
        // is 0.
        closeCamera();

        if (cameraCapturer != null) {
            cameraCapturer.release();
        }
        // 确保nativeHandle已被释放
        if(this.isUsingAudioEngineRecording()) {
            // The AudioRecording session must be stopped here, since
            // stopMicrophoneDeviceAndRecording uses audioRecording, which is destroyed next.
            this.stopMicrophoneDeviceAndRecording();
        }
        audioRecording.destroy();
        audioRecording = null;

        // The native handle is reset, so guarded methods return their failure value after release.
        nativeDestroy();
        nativeDevice = 0L;

        // Balances the GLRenderContext.acquire done in init.
        GLRenderContext.release();
    }

    @Override
    public RecordingMicrophoneInfo resetMicrophoneRecording() {
        // With no AudioRecording-path session, an empty info object is returned without touching
        // audioRecording.
        if(!isMicRecording) {
            return new RecordingMicrophoneInfo();
        }
        return audioRecording.resetMicrophoneRecording();
    }

    @Override
    public void setBypassAudioProcessing(int processType, boolean isBypass) {
        // Unlike the other setters this one returns nothing, so a missing native handle is only
        // logged.
        if (nativeDevice == 0L) {
            Logger.e(TAG, "nativeDeviceEngine is null when setBypassAudioProcessing");
            return;
        }
        nativeSetBypassAudioProcessing(processType, isBypass);
    }

    @Override
    public int setInputMute(boolean muted) {
        if (nativeDevice == 0L) {
            return -1;
        }

        return nativeSetInputMute(muted);
    }

    @Override
    public int setSpeakerMute(boolean muted) {
        if (nativeDevice == 0L) {
            return -1;
        }

        return nativeSetOutputMute(muted);
    }

    @Override
    public int startMicrophoneDeviceAndRecording(@NonNull MicrophoneRecordingCallback callback, AudioProcessStatusCallback statusCallback,
            AudioRecordingConfig recordingConfig) {
        // Checks no native handle; it only refuses while a previous AudioRecording-path session is
        // flagged.
        if (isMicRecording || micDeviceStarted) {
            Logger.e(TAG, StringBuilderFactory.create("startMicrophoneDeviceAndRecording failed,isMicRecording:")
                    .append(isMicRecording).append(", micDeviceStarted:").append(micDeviceStarted).toString());
            return -1;
        }
        // The false argument is passed as is; whether playout starts at the beginning comes from
        // the config.
        int ret = audioRecording.startMicrophoneDevice(false, recordingConfig.getNeedStartPlayoutAtBeginning());
        if (ret != 0) {
            Logger.e(TAG, "startMicrophoneDeviceAndRecording failed, startMicrophoneDevice failed");
            return -1;
        }

        // Handles are created only after the device starts, so the device-failure branch above has
        // nothing to undo.
        nativeMicRecordingCallbackFromAudioRecording = engineCallback.createNativeMicRecordingCallbackFromAudioRecording(callback);
        nativeAudioDspStatusCallback = engineCallback.createNativeAudioProcessStatusCallbackFromAudioRecording(statusCallback);
        ret = audioRecording.startMicrophoneRecording(nativeMicRecordingCallbackFromAudioRecording,
                nativeAudioDspStatusCallback, recordingConfig);
        // Rollback stops the device and destroys and zeroes both handles; the flags were never
        // set, so state returns to not recording.
        if (ret != 0) {
            StringUtil2.logError("startMicrophoneDeviceAndRecording failed, startMicrophoneRecording ret: ", ret, TAG);
            // 回滚到未录音状态
            audioRecording.stopMicrophoneDevice();

            engineCallback.destroyNativeMicRecordingCallbackFromAudioRecording(nativeMicRecordingCallbackFromAudioRecording);
            nativeMicRecordingCallbackFromAudioRecording = 0L;

            engineCallback.destroyNativeAudioProcessStatusCallbackFromAudioRecording(nativeAudioDspStatusCallback);
            nativeAudioDspStatusCallback = 0L;
            return -1;
        }
        // Flags are set only here, after both the device and the recording started.
        isMicRecording = true;
        micDeviceStarted = true;
        return 0;
    }

    @Override
    public RecordingMicrophoneInfo stopMicrophoneDeviceAndRecording() {
        // 确保开始录音成功才能停止
        if (!isMicRecording && !micDeviceStarted) {
            // With nothing started, this is a no-op that returns empty info, so an extra stop does
            // no harm.
            return new RecordingMicrophoneInfo();
        }

        // The device is stopped before the recording, and the info from stopping the recording is
        // what the method returns.
        audioRecording.stopMicrophoneDevice();
        RecordingMicrophoneInfo recordingMicrophoneInfo = audioRecording.stopMicrophoneRecording();
        engineCallback.destroyNativeMicRecordingCallbackFromAudioRecording(nativeMicRecordingCallbackFromAudioRecording);
        nativeMicRecordingCallbackFromAudioRecording = 0L;

        engineCallback.destroyNativeAudioProcessStatusCallbackFromAudioRecording(nativeAudioDspStatusCallback);
        nativeAudioDspStatusCallback = 0L;
        isMicRecording = false;
        micDeviceStarted = false;
        return recordingMicrophoneInfo;
    }

    @Override
    public int startRecordingMicrophone(@NonNull MicrophoneRecordingCallback callback, boolean isAECNeeded) {
        if (nativeDevice == 0L) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        // Only the plain mic handle is checked here, whereas the speaker-data variants also check
        // the processed-data handle.
        if (nativeMicRecordingCallback != 0L) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }
        // 为SDK封装的MicrophoneRecordingCallback创建nativeHandle
        nativeMicRecordingCallback = engineCallback.createNativeMicRecordingCallback(callback);

        // A negative result is failure; cleanup stops native recording into a throwaway info
        // object, destroys the handle and zeroes it so a retry passes the guard. Non-negative
        // results are returned unchanged.
        int err = nativeStartRecordingMicrophone(nativeMicRecordingCallback, isAECNeeded);
        if (err < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            engineCallback.destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0L;

            StringUtil2.logError("failed to startRecordingMicrophone, nativeStartRecordingMicrophone return error:", err, TAG);
        }
        // This info line is logged whether or not the start failed.
        Logger.i(TAG, "startRecordingMicrophone done. enableAEC:" + isAECNeeded);
        return err;
    }

    @Override
    public int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback) {
        if (nativeDevice == 0L) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        // Refused while either a plain mic session or a processor session is active.
        if (nativeMicRecordingCallback != 0L || nativeProcessedDataCallbackHandler != 0L) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }
        nativeMicRecordingCallback = engineCallback.createNativeMicRecordingCallback(callback);

        // Uses the same failure convention and cleanup as startRecordingMicrophone: negative means
        // failure and the handle is destroyed and zeroed.
        int err = nativeStartRecordingMicrophoneWithSpeakerData(nativeMicRecordingCallback);
        if (err < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            engineCallback.destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0L;

            StringUtil2.logError("failed to startRecordingMicrophone, nativeStartRecordingMicrophone return error:", err, TAG);
        }
        Logger.i(TAG, "startRecordingMicrophoneWithSpeakerData done.");
        return err;
    }

    @Override
    public int startRecordingMicrophoneWithTimeout(@NonNull MicrophoneRecordingCallback callback, int duration) {
        if (nativeDevice == 0L) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        if (nativeMicRecordingCallback != 0L) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }
        // 为SDK封装的MicrophoneRecordingCallback创建nativeHandle
        nativeMicRecordingCallback = engineCallback.createNativeMicRecordingCallback(callback);

        // The duration is passed to the native side unchanged; failure cleanup matches the other
        // plain starts.
        int err = nativeStartRecordingMicrophoneTimeout(nativeMicRecordingCallback, duration);
        if (err < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            engineCallback.destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0L;

            StringUtil2.logError("failed to startRecordingMicrophone, nativeStartRecordingMicrophone return error:", err, TAG);
        }
        Logger.i(TAG, "startRecordingMicrophoneWithTimeout done.");
        return err;
    }

    @Override
    public RecordingMicrophoneInfo stopRecordingMicrophone() {
        if (nativeDevice == 0L) {
            Logger.e(TAG, "nativeDeviceEngine is null when stopping microphone");
            return null;
        }

        // A processor session is torn down first: the mix is stopped, with failure only logged,
        // then processing is stopped and the processor is destroyed and zeroed.
        if (nativeAudioProcessorHandler != 0L) {
            int _tmp = nativeStopMixPlayoutAndMic();
            if (_tmp < 0) {
                Logger.e(TAG, "nativeStopRecordingMicrophone failed nativeAudioProcessorHandler is not null");
            }
            nativeStopAudioProcessing(nativeAudioProcessorHandler);
            nativeDestroyAudioProcessor(nativeAudioProcessorHandler);
            nativeAudioProcessorHandler = 0L;
        }

        // Returns null when neither handle is set, even after the processor teardown above has
        // run.
        if (nativeMicRecordingCallback == 0L && nativeProcessedDataCallbackHandler == 0L) {
            Logger.e(TAG, "microphone is already stopped when tried to stop");
            return null;
        }

        RecordingMicrophoneInfo recordingMicrophoneInfo = new RecordingMicrophoneInfo();
        int err = nativeStopRecordingMicrophone(recordingMicrophoneInfo);
        // On native failure the method returns null and leaves the handles set, so the start
        // methods keep refusing until a stop succeeds.
        if (err < 0) {
            Logger.e(TAG, "nativeStopRecordingMicrophone failed");
            return null;
        }
        engineCallback.destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
        nativeMicRecordingCallback = 0L;

        // The processed-data handle is destroyed through the same method as the plain mic callback
        // handles.
        if (nativeProcessedDataCallbackHandler != 0L) {
            engineCallback.destroyNativeMicRecordingCallback(nativeProcessedDataCallbackHandler);
            nativeProcessedDataCallbackHandler = 0L;
        }
        if (nativeMicRecordingCallback != 0L) {
            engineCallback.destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0L;
        }
        Logger.i(TAG, "stopRecordingMicrophone done.");
        return recordingMicrophoneInfo;
    }

    @Override
    public int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback, @NonNull AudioProcessStatusCallback statusCallback, int micProcessorType, int audioCodecType, int channelCount, int bitRate) {
        if (nativeDevice == 0L) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        // Starting is refused while a plain mic session or a processed-data session is active.
        if (nativeMicRecordingCallback != 0L || nativeProcessedDataCallbackHandler != 0L) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }
        // 将处理后的音频数据和事件转发给SDK的回调
        AudioProcessedDataCallback callbackTmp = new AudioProcessedDataCallback() {
            @Override
            public void onProcessedAACData(byte[] data, int dim, int sampleRate) {
                // Each forwarder checks its target for null before calling it: AAC and PCM data go
                // to the mic callback, and detected events and completion go to the status
                // callback.
                if (callback != null) {
                    callback.onMicrophoneRecordedAacData(data, dim, sampleRate);
                }
            }

            @Override
            public void onAudioEventDetected(int eventType, int time) {
                if (statusCallback != null) {
                    statusCallback.onAudioEventDetected(eventType, time);
                }
            }

            @Override
            public void onAudioStreamProcessCompleted() {
                if (statusCallback != null) {
                    statusCallback.onAudioStreamProcessCompleted();
                }
            }

            @Override
            public void onProcessedPCMData(byte[] data, int dim) {
                if (callback != null) {
                    callback.onMicrophoneRecordedPcmData(data, dim);
                }
            }
        };
        // The processed-data handle is made first because the processor is built around it.
        nativeProcessedDataCallbackHandler = engineCallback.createNativeAudioProcessedDataCallback(callbackTmp);
        nativeAudioProcessorHandler = nativeCreateAudioProcessor(nativeProcessedDataCallbackHandler);

        // 0L is passed as the plain callback handle and nativeMicRecordingCallback stays 0, so
        // this session is tracked only by the processor and processed-data handles.
        int err = nativeStartRecordingMicrophoneWithAudioProcessor(0L, nativeAudioProcessorHandler, micProcessorType, audioCodecType, channelCount, bitRate);
        if (err < 0) {
            // On failure nativeProcessedDataCallbackHandler is destroyed and reset, so later
            // starts are not refused.
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            nativeDestroyAudioProcessor(nativeAudioProcessorHandler);
            nativeAudioProcessorHandler = 0L;

            engineCallback.destroyNativeMicRecordingCallback(nativeProcessedDataCallbackHandler);
            nativeProcessedDataCallbackHandler = 0L;
        } else {
            // Processing starts only after native recording succeeded, and its result becomes the
            // return value.
            err = nativeStartAudioProcessing(nativeAudioProcessorHandler);
        }

        return err;
    }

    private native boolean nativeGetInputMute();

    private native int nativeGetMicrophoneVolume();

    private native int nativeGetRecordInfoAndReset(RecordingMicrophoneInfo recordingInfo);

    private native boolean nativeGetOutputMute();

    private native int nativeGetSpeakerVolume();

    private native int nativeGetSpeechInputLevel();

    private native int nativeGetSpeechOutputLevel();

    private native int nativeHeadSetChanged(boolean headsetOn);

    private native boolean nativeIsRecording();

    private native void nativeSetBypassAudioProcessing(int processType, boolean isBypass);

    private native int nativeSetInputMute(boolean muted);

    private native int nativeSetMicrophoneVolume(int volume);

    private native int nativeSetOutputMute(boolean muted);

    private native int nativeSetSpeakerVolume(int volume);

    private native int nativeStartRecordingMicrophone(long callback_handle, boolean isAECNeeded);

    private native int nativeStartRecordingMicrophoneTimeout(long callback_handle, int duration);

    private native int nativeStartRecordingMicrophoneWithSpeakerData(long callback_handle);

    /**
     * Fills the given info object; callers pass a throwaway one when they only need to stop.
     */
    private native int nativeStopRecordingMicrophone(RecordingMicrophoneInfo recordingInfo);

    private native int nativeVolumeChanged(int speakerVolume, int microphoneVolume);

    private native int nativeStartMixPlayoutAndMic(long audioProcessor, MixParam mixParam);

    private native int nativeStopMixPlayoutAndMic();

    /**
     * The returned handle is stored in nativeDevice by init.
     */
    private native long nativeCreate(YLDeviceCallback recordingCallback);

    /**
     * Called by release, which then zeroes nativeDevice.
     */
    private native long nativeDestroy();

    /**
     * Builds a processor around the processed-data callback handle; the result is stored in
     * nativeAudioProcessorHandler.
     */
    private native long nativeCreateAudioProcessor(long processedDataCallbackHandler);

    private native void nativeDestroyAudioProcessor(long audioProcessorHandler);

    /**
     * Returns a negative value on failure, which the caller uses to trigger rollback.
     */
    private native int nativeStartRecordingMicrophoneWithAudioProcessor(long callback_handle, long audioProcessHandler, int micProcessorType, int audioCodecType, int channelCount, int bitRate);

    private native int nativeStartAudioProcessing(long audioProcessorHandler);

    private native int nativeStopAudioProcessing(long audioProcessorHandler);
}
