/*
 * Bridges the app to a native audio/video device through JNI, and loads preview and Android audio
 * settings from an engine-parameter JSON string. init creates the native handle in nativeDevice,
 * the AudioManager and an AudioRecording. Most public methods return -1, false or null while
 * nativeDevice is 0, so init must come first and release returns the object to that state.
 * Microphone capture runs through one of two paths: native recording, tracked by the native
 * callback and processor handle fields, or the AudioRecording path, tracked by isMicRecording and
 * micDeviceStarted. Starting native recording switches the AudioManager mode, stream and record
 * source to record settings, and stopping it or a failed start switches them back to play
 * settings.
 */
package com.vallenix.engine.device;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.camera.CameraCaptureHelper;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.sdk.api.AudioProcessStatusCallback;
import com.vallenix.engine.sdk.api.AudioProcessedDataCallback;
import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;
import com.vallenix.engine.sdk.api.UserConfig;
import com.vallenix.engine.sdk.api.YLDeviceCallback;
import com.vallenix.engine.sdk.impl.AudioRecording;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.MixParam;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;

import java.io.File;

import org.webrtc.TextureViewRenderer;

import unnamed.IntValueAppender;
import unnamed.StringUtil2;

public class DeviceModuleOld implements IDeviceModule {
    private final static String TAG = "DeviceModuleOld";
    /**
     * Owner created the views. (calling release())
     */
    private TextureViewRenderer cameraView = null;
    /**
     * Guards cameraView so that openCamera and closeCamera see a consistent view; no other field
     * in this class is synchronized.
     */
    private Object cameraViewLock = new Object();
    /**
     * Driven by setCaptureDevice, openCamera, closeCamera and release; it exists from
     * construction, so camera calls do not depend on init except for their nativeDevice checks.
     */
    private CameraCaptureHelper cameraCapturer = new CameraCaptureHelper(false);
    /**
     * Native callback handle made only by the audio-processor variant of
     * startRecordingMicrophoneWithSpeakerData. Both speaker-data start methods treat a nonzero
     * value as "already started", and stopRecordingMicrophone destroys it and sets it back to 0.
     */
    private long nativeProcessedDataCallbackHandler = 0;
    /**
     * Nonzero only after nativeCreateAudioProcessor has run in the audio-processor start.
     * stopRecordingMicrophone uses it to decide whether to stop mixing and processing and destroy
     * the processor, and then sets it back to 0.
     */
    private long nativeAudioProcessorHandler = 0;
    /**
     * Created in init and destroyed and nulled in release; release returns at once while it is
     * null, so a second release does nothing.
     */
    private AudioRecording audioRecording = null;
    /**
     * System created the native callback. (callback respectively by JNI)
     */
    private long nativeMicRecordingCallback = 0;
    /**
     * Callback handles for the AudioRecording path. Both are created in
     * startMicrophoneDeviceAndRecording and destroyed and zeroed either in its failure branch or
     * in stopMicrophoneDeviceAndRecording.
     */
    private long nativeMicRecordingCallbackFromAudioRecording = 0;
    private long nativeAudioDspStatusCallback = 0;
    /**
     * System created the native engine. (callback respectively by JNI)
     */
    private long nativeDevice = 0;

    //AEC实际开关配置
    private boolean enableAudioAec = false;

    /**
     * 是否正在使用 MicrophoneRecord
     */
    private boolean isMicRecording = false;

    /**
     * 是否使用 MicrophoneDevice(新的录音流程)
     */
    private boolean micDeviceStarted = false;
    /**
     * Kept from init and also handed to nativeCreate, which lets the native side report device
     * events through it.
     */
    private YLDeviceCallback callback;
    /**
     * Stream type used only while AEC is on. setBuiltInAEC points it at volumeStreamForRecord, and
     * init and resetAudioManager point it at volumeStreamForPlay.
     */
    private int currentVolumeStreamType;
    /**
     * Both settings objects are null until applyEngineParam runs in init, and they are non-null
     * after that call.
     */
    private EngineParams.PreviewParams previewParams;
    private EngineParams.AndroidModeVolumeParams androidModeVolumeParams;
    /**
     * Obtained in init. Before that it is null; setAudioManagerMode and the volume checks catch
     * the resulting exception and log it.
     */
    private AudioManager audioManager = null;

    /**
     * JSON shape read by applyEngineParam; field names are the keys. The private no-arg
     * constructors fill defaults, so an instance built through them starts with every value set.
     */
    public static class EngineParams {
        private PreviewParams previewParams;
        private AndroidModeVolumeParams androidModeVolumeParams;

        private EngineParams() {
            previewParams = new PreviewParams();
            androidModeVolumeParams = new AndroidModeVolumeParams();
        }

        public static class PreviewParams {
            private int width;
            private int height;
            private int framerate;
            private boolean allowPortrait;

            /**
             * Default preview is 640x480 at 15 fps; openCamera passes allowPortrait=false to the
             * capture helper.
             */
            private PreviewParams() {
                width = 640;
                height = 480;
                framerate = 15;
                allowPortrait = false;
            }

            /**
             * Used only in the applyEngineParam log line.
             */
            @Override
            public String toString() {
                return "PreviewParams{" +
                        "width=" + width +
                        ", height=" + height +
                        ", framerate=" + framerate +
                        ", allowPortrait=" + allowPortrait +
                        '}';
            }
        }

        /**
         * Audio routing settings for the two audio states. "Play" values apply in init and
         * resetAudioManager, and "record" values apply in setBuiltInAEC. forceDisableBuiltInAec is
         * an int flag where any nonzero value counts as set.
         */
        public static class AndroidModeVolumeParams {

            private int recordSource;
            private int recordSourceNormal;
            private int volumeStreamForPlay;
            private int volumeStreamForRecord;

            private int modeForPlay;
            private int modeForRecord;

            private int useOpenSLESV2;
            private int playoutFreq16k;
            private int forceDisableBuiltInAec;

            /**
             * Defaults use STREAM_MUSIC for both play and record, MODE_NORMAL for play and
             * MODE_IN_COMMUNICATION for record. recordSource is chosen only when AEC is on and not
             * force-disabled; otherwise recordSourceNormal is chosen.
             */
            private AndroidModeVolumeParams() {
                recordSource = 7;
                recordSourceNormal = 1;
                volumeStreamForPlay = AudioManager.STREAM_MUSIC;
                volumeStreamForRecord = AudioManager.STREAM_MUSIC;
                modeForPlay = AudioManager.MODE_NORMAL;
                modeForRecord = AudioManager.MODE_IN_COMMUNICATION;
                useOpenSLESV2 = 0;
                playoutFreq16k = 0;
                forceDisableBuiltInAec = 0;
            }

            /**
             * Used only for logging in applyEngineParam.
             */
            @Override
            public String toString() {
                return "AndroidModeVolumeParams{" +
                        "recordSource=" + recordSource +
                        ", volumeStreamForPlay=" + volumeStreamForPlay +
                        ", volumeStreamForRecord=" + volumeStreamForRecord +
                        ", modeForPlay=" + modeForPlay +
                        ", modeForRecord=" + modeForRecord +
                        ", useOpenSLESV2=" + useOpenSLESV2 +
                        ", playoutFreq16k=" + playoutFreq16k +
                        ", forceDisableBuiltInAec=" + forceDisableBuiltInAec +
                        '}';
            }
        }
    }

    /**
     * Merges parsed JSON into the current settings. If the input is null, parsing gives null, or
     * either current settings object is null, both objects are first reset to defaults. After
     * that, each section present in the parsed result replaces its current counterpart. Example:
     * on the first call from init both fields are null, so defaults are installed even for valid
     * JSON, and a parsed previewParams then overwrites the preview defaults. On a later call with
     * unparseable text both fields go back to defaults.
     */
    private void applyEngineParam(String engineParams) {
        EngineParams latestEngineParams = GsonHelper.fromJson(engineParams, EngineParams.class);
        // The null checks on previewParams and androidModeVolumeParams make this branch run on the
        // first call, which is what guarantees both fields are non-null for the rest of the class.
        if (engineParams == null || latestEngineParams == null || previewParams == null || androidModeVolumeParams == null) {
            Logger.i(TAG, "applyEngineParam, parse engineParams json is null, set default param!");
            androidModeVolumeParams = new EngineParams.AndroidModeVolumeParams();
            previewParams = new EngineParams.PreviewParams();
        }
        // A section missing from the parsed object leaves the value set above in place, whether
        // that is the default or the earlier setting.
        if (latestEngineParams != null && latestEngineParams.previewParams != null) {
            previewParams = latestEngineParams.previewParams;
        }
        if (latestEngineParams != null && latestEngineParams.androidModeVolumeParams != null) {
            androidModeVolumeParams = latestEngineParams.androidModeVolumeParams;
        }
        Logger.i(TAG, "applyEngineParam done, previewParams:" + previewParams.toString() +
                ", androidModeVolumeParams:" + androidModeVolumeParams.toString());
    }

    /**
     * Picks the record source from the AEC flag and the force-disable flag. Example: AEC on with
     * forceDisableBuiltInAec=0 returns recordSource (default 7); AEC on with
     * forceDisableBuiltInAec=1, or AEC off, returns recordSourceNormal (default 1).
     */
    private int getCurrentAudioRecordSource() {
        if (!enableAudioAec || androidModeVolumeParams.forceDisableBuiltInAec != 0) {
            return androidModeVolumeParams.recordSourceNormal;
        }
        return androidModeVolumeParams.recordSource;
    }

    /**
     * With AEC off this returns STREAM_MUSIC whatever the configured streams are. With AEC on it
     * returns currentVolumeStreamType, which depends on whether setBuiltInAEC or resetAudioManager
     * ran last.
     */
    private int getCurrentAudioStreamType() {
        if (enableAudioAec) {
            return currentVolumeStreamType;
        }
        return AudioManager.STREAM_MUSIC;
    }

    private int getAndroidVolumeModeForPlay() {
        return androidModeVolumeParams.modeForPlay;
    }

    private int getAndroidVolumeModeForRecord() {
        // The record mode (default MODE_IN_COMMUNICATION) applies only with AEC on. Recording
        // without AEC keeps MODE_NORMAL.
        return enableAudioAec ?
                androidModeVolumeParams.modeForRecord : AudioManager.MODE_NORMAL;
    }

    /**
     * Skips the call when the mode already matches. It then reads the mode back to confirm the
     * change, because setMode gives no result; a mismatch is only logged. Exceptions, including a
     * null audioManager before init, are logged and not thrown, so callers carry on.
     */
    private void setAudioManagerMode(int setMode) {
        try {
            int currentMode = audioManager.getMode();
            if (currentMode == setMode) {
                Logger.i(TAG, "setAudioManagerMode:" + setMode + ", current mode is the same as preferred mode, no need to set mode");
                return;
            }
            audioManager.setMode(setMode);
            int realMode = audioManager.getMode();
            if (setMode != realMode) {
                Logger.w(TAG, "setAudioManagerMode: from " + currentMode + " to " + setMode + " failed, realMode " + realMode);
            } else {
                Logger.i(TAG, "setAudioManagerMode done, setMode from " + currentMode + " to " + setMode);
            }
        } catch (Exception e) {
            IntValueAppender.logError(e, new StringBuilder("setAudioManagerMode:"), TAG);
        }
    }

    /**
     * 动态设置/关闭系统AEC(由AudioManager模式/audioSource变化引起)
     *
     * @param enable
     */
    private void setBuiltInAEC(boolean enable) {
        // Moves audio routing into the record state. The stream is set and the AEC flag stored
        // first, because the mode, stream and source getters below read both. The mode change
        // comes next, then a forced native playout restart on the chosen stream, then a non-forced
        // native record restart on the chosen source. Example with defaults: enable=true gives
        // MODE_IN_COMMUNICATION, STREAM_MUSIC and source 7; enable=false gives MODE_NORMAL,
        // STREAM_MUSIC and source 1.
        int setMode;
        int setSource;
        int setStream;

        if (currentVolumeStreamType != androidModeVolumeParams.volumeStreamForRecord) {
            currentVolumeStreamType = androidModeVolumeParams.volumeStreamForRecord;
        }
        // Kept after this call returns; startRecordingMicrophone passes this field to native, and
        // later getter calls in resetAudioManager still read it.
        enableAudioAec = enable;

        //android setmode
        setMode = getAndroidVolumeModeForRecord();
        // Set before the native restarts below, so anything they reopen does so after the mode
        // change.
        setAudioManagerMode(setMode);

        //android setstream
        setStream = getCurrentAudioStreamType();
        //restart native playout
        nativeRestartPlayoutIfneeded(setStream, true);

        //audiosource set
        setSource = getCurrentAudioRecordSource();
        //restart nativeAudioRecord
        nativeRestartRecordIfneeded(setSource, false);

        // A zero volume on the chosen stream only produces a warning and does not stop the caller
        // from recording.
        try {
            int vol = audioManager.getStreamVolume(setStream);
            if (vol == 0) {
                Logger.w(TAG, "startRecording current stream volume is 0, streamType:" + setStream);
            }
        } catch (Exception e) {
            IntValueAppender.logError(e, new StringBuilder("setBuildInAEC:"), TAG);
        }
    }

    /**
     * Moves audio routing back to the play state: play stream, play mode and a forced native
     * playout restart. It neither restarts native recording nor clears enableAudioAec, so the
     * stream picked here is volumeStreamForPlay if AEC was last on and STREAM_MUSIC otherwise.
     */
    private void resetAudioManager() {
        int setMode;
        int setStream;

        if (currentVolumeStreamType != androidModeVolumeParams.volumeStreamForPlay) {
            currentVolumeStreamType = androidModeVolumeParams.volumeStreamForPlay;
        }
        //audio set mode
        setMode = getAndroidVolumeModeForPlay();
        setAudioManagerMode(setMode);

        //android setstream
        setStream = getCurrentAudioStreamType();
        //restart native playout
        nativeRestartPlayoutIfneeded(setStream, true);
        // Only warns on zero volume, like the check in setBuiltInAEC.
        try {
            int vol = audioManager.getStreamVolume(setStream);
            if (vol == 0) {
                Logger.w(TAG, "stopRecordingMicrophone current stream volume is 0, streamType " + setStream);
            }
        } catch (Exception e) {
            IntValueAppender.logError(e, new StringBuilder("resetAudioManager:"), TAG);
        }
    }

    /**
     * Initializes the native part of the engine class.
     *
     * @param callback    user defined callbacks
     */
    @Override
    public int init(YLDeviceCallback callback) {
        // Both values come from the EngineManager singleton, which must be set up before init for
        // real settings and a real user id to reach the native side.
        String engineParams = EngineManager.getInstance().GetEngineParams();
        UserConfig bizUser = EngineManager.getInstance().getUserConfig();

        // Missing data is only logged: init goes on with default settings, user id 0 and an empty
        // parameter string for native.
        if (engineParams == null || bizUser == null || engineParams.isEmpty()) {
            Logger.i(TAG, "init: failed to init, engineParams or userConfig is null.");
        }
        applyEngineParam(engineParams);

        this.callback = callback;
        int userId = (null == bizUser) ? 0 : bizUser.getUserId();
        // The returned handle is stored without a check, and init returns 0 either way; the
        // nonzero test in later methods is the only sign of success.
        nativeDevice = nativeCreate(
                userId,
                engineParams == null ? "" : engineParams,
                EngineSdk.version(),
                callback);

        // 初始化audioManager
        audioManager = (AudioManager)
                EngineManager.getInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE);
        // The module starts in the play state, matching the play mode set just after.
        currentVolumeStreamType = androidModeVolumeParams.volumeStreamForPlay;

        // DSP初始化前设置默认 play MODE
        setAudioManagerMode(getAndroidVolumeModeForPlay());

        // Stays empty if there is no app context or the block below throws, and
        // AudioRecording.create is still called with it.
        String cacheDir = "";
        try {
            Context appCtx = EngineManager.getInstance().getAppContext();
            if (appCtx != null) {
                File externalFile = appCtx.getExternalFilesDir("audio_engine_cache");
                cacheDir = externalFile.getAbsolutePath();
                // Creates the cache directory only when it is missing; the mkdirs result is not
                // checked.
                if (cacheDir != null && !cacheDir.isEmpty() && !externalFile.exists()) {
                    externalFile.mkdirs();
                }
            }
            /* 初始化GLRenderContext */
            GLRenderContext.acquire();

        } catch (Exception e) {
            Logger.i(TAG, e.toString());
        }

        // Created last. It is non-null from here until release, which release relies on as its
        // "initialized" marker.
        audioRecording = new AudioRecording();
        audioRecording.create(cacheDir);

        // Always reports success; see the nativeDevice note above.
        return 0;
    }

    /**
     * Sets the capture device.
     *
     * @param localDevice the local device
     */
    public int setCaptureDevice(boolean localDevice) {
        // Only passes the choice on to the capture helper; it works before init and always returns
        // 0.
        if (cameraCapturer != null) {
            cameraCapturer.setCaptureDevice(localDevice);
        }
        return 0;
    }

    /**
     * Opens the capturing device.
     * The user is required to provide the corresponding view object.
     * The engine will initialize the view and start capturing for local video rendering.
     *
     * @param view          The view object used for local view rendering.
     * @param eventsHandler The callback interface
     * @return 0 for hardware prepared successfully. A non-zero result indicates an error code.
     */
    public int openCamera(@NonNull View view, @NonNull CameraEventsHandler eventsHandler) {
        // Returns -1 before init, but throws instead of returning a code when the view has the
        // wrong type.
        if (nativeDevice == 0) {
            return -1;
        }

        if (!(view instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException("view must be instance of TextureViewRenderer");
        }
        // A second open while a view is still installed returns -1 without touching the capturer;
        // the view is installed and initialised under the lock so closeCamera cannot clear it
        // halfway.
        synchronized (cameraViewLock) {
            if (cameraView != null) {
                Logger.e(TAG, "openCamera: camera is already opened");
                return -1;
            }
            cameraView = (TextureViewRenderer) view;
            cameraView.init();
        }
        /* set camera preview params */
        cameraCapturer.setAllowPortrait(previewParams.allowPortrait);
        // Capture uses the preview settings from applyEngineParam. Its result is not checked, so
        // openCamera returns 0 once the view is installed.
        cameraCapturer.startCapture(
                previewParams.width,
                previewParams.height,
                previewParams.framerate,
                cameraView,
                eventsHandler);

        return 0;
    }

    /**
     * Closes the capture device and releases the local view.
     *
     * @return 0 for success. A non-zero result indicates an error code.
     */
    public int closeCamera() {
        // Capture stops first; then the view is released and cleared under the lock, which lets a
        // later openCamera install a new view.
        if (nativeDevice == 0) {
            return -1;
        }

        cameraCapturer.stopCapture();
        synchronized (cameraViewLock) {
            if (cameraView != null) {
                cameraView.release();
                cameraView = null;
            }
        }
        return 0;
    }

    /**
     * Stop or start sending local audio.
     *
     * @param mute If `true`, no audio is sent. Otherwise, sending audio.
     * @return 0 for succeed and a non-zero value for an error.
     */
    public int setInputMute(boolean mute) {
        // This method and the three after it pass straight to native once initialized. Before init
        // the setters return -1 and the getters return false, which callers cannot tell apart from
        // "not muted".
        if (nativeDevice == 0) {
            return -1;
        }
        return nativeSetInputMute(mute);
    }

    /**
     * Get if local audio is muted.
     *
     * @return
     */
    public boolean getInputMute() {
        if (nativeDevice == 0) {
            return false;
        }
        return nativeGetInputMute();
    }

    /**
     * Stop or start receiving and playing the received audio data.
     *
     * @param mute If `true`, received audio data is not playing. Otherwise, playing out.
     * @return 0 for succeed and a non-zero value for an error.
     */
    public int setSpeakerMute(boolean mute) {
        if (nativeDevice == 0) {
            return -1;
        }
        return nativeSetOutputMute(mute);
    }

    /**
     * Get if the remote audio data is received.
     *
     * @return
     */
    public boolean getSpeakerMute() {
        if (nativeDevice == 0) {
            return false;
        }
        return nativeGetOutputMute();
    }


    /**
     * Releases the native part and the related resources.
     */
    public void release() {
        // A null audioRecording means init never ran or release already ran, so the teardown below
        // happens at most once per init.
        if (audioRecording == null) {
            return;
        }
        // Runs while nativeDevice is still set, so the view is really released instead of
        // returning -1 early.
        closeCamera();

        if (cameraCapturer != null) {
            cameraCapturer.release();
        }
        // Stopped before AudioRecording is destroyed on the next lines, since
        // stopMicrophoneDeviceAndRecording calls into it.
        if (isUsingAudioEngineRecording()) {
            stopMicrophoneDeviceAndRecording();
        }
        audioRecording.destroy();
        audioRecording = null;
        // Zeroing the handle right after nativeDestroy makes every guarded method return its
        // not-initialized value from now on.
        nativeDestroy();
        nativeDevice = 0;

        GLRenderContext.release();
    }

    /**
     * get device status
     * native engine need to be initialized before calling this function
     */
    public int getSpeechInputLevel() {
        // -1 before init; otherwise the native level is returned as is.
        if (nativeDevice == 0) {
            return -1;
        }
        return nativeGetSpeechInputLevel();
    }

    /**
     * get device status
     * native engine need to be initialized before calling this function
     */
    public int getSpeechOutputLevel() {
        if (nativeDevice == 0) {
            return -1;
        }
        return nativeGetSpeechOutputLevel();
    }

    /**
     * 采集外部数据的模式：在录音的过程中，播放外面的数据，一起混到录音里
     * 这个模式下，aec默认关闭
     *
     * @param listener 回调的方法
     */
    public int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback listener) {
        if (nativeDevice == 0) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }
        // Either callback handle being set means a native recording from one of the speaker-data
        // or plain starts is active.
        if (nativeMicRecordingCallback != 0 || nativeProcessedDataCallbackHandler != 0) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        // Routing is switched to the non-AEC record state before native recording starts, as the
        // Javadoc above requires.
        setBuiltInAEC(false);

        // The handle wraps the listener. This object owns it until stopRecordingMicrophone or the
        // failure branch below destroys it.
        nativeMicRecordingCallback = EngineManager.getInstance()
                .getEngineCallback().createNativeMicRecordingCallback(listener);
        int ret = nativeStartRecordingMicrophoneWithSpeakerData(nativeMicRecordingCallback);
        if (ret < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            resetAudioManager();
            EngineManager.getInstance().getEngineCallback()
                    .destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
            StringUtil2.logError("failed to startRecordingMicrophone, nativeStartRecordingMicrophone return error:", ret, TAG);
        }
        // Logged on both paths; callers must look at the returned value, where negative means
        // failure.
        Logger.i(TAG, "startRecordingMicrophoneWithSpeakerData done.");
        return ret;
    }

    /**
     * RecordingMicrophoneInfo
     *
     * @return RecordingMicrophoneInfo
     */
    public RecordingMicrophoneInfo stopRecordingMicrophone() {
        // Single stop for every native start variant, including the audio-processor one. It fills
        // and returns recording info on success and returns null when nothing was running or
        // native stop fails.
        if (nativeDevice == 0) {
            Logger.e(TAG, "nativeDeviceEngine is null when stopping microphone");
            return null;
        }

        // The processor is torn down first, in the order: stop mixing, stop processing, destroy.
        // This happens even if stopping the mix fails, which is only logged.
        if (nativeAudioProcessorHandler != 0) {
            int ret = nativeStopMixPlayoutAndMic();
            if (ret < 0) {
                Logger.e(TAG, "nativeStopRecordingMicrophone failed nativeAudioProcessorHandler is not null");
            }
            nativeStopAudioProcessing(nativeAudioProcessorHandler);
            nativeDestroyAudioProcessor(nativeAudioProcessorHandler);
            nativeAudioProcessorHandler = 0;
        }

        // Reached with both handles 0 when nothing is recording; any processor has already been
        // torn down above.
        if (nativeMicRecordingCallback == 0 && nativeProcessedDataCallbackHandler == 0) {
            Logger.e(TAG, "microphone is already stopped when tried to stop");
            return null;
        }
        RecordingMicrophoneInfo info = new RecordingMicrophoneInfo();
        // Native writes the recording summary into info.
        int ret = nativeStopRecordingMicrophone(info);
        // Returns null before the routing reset and handle cleanup below, so the handles keep
        // their current values.
        if (ret < 0) {
            Logger.e(TAG, "nativeStopRecordingMicrophone failed");
            return null;
        }

        // Switches back to the play state only after native recording has stopped.
        resetAudioManager();

        EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
        nativeMicRecordingCallback = 0;

        // The processed-data handle is released with the same destroy call as the plain microphone
        // handle.
        if (nativeProcessedDataCallbackHandler != 0) {
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeProcessedDataCallbackHandler);
            nativeProcessedDataCallbackHandler = 0;
        }

        if (nativeMicRecordingCallback != 0) {
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
        }
        Logger.i(TAG, "stopRecordingMicrophone done.");
        return info;
    }

    /**
     * 开启系统AEC录音, milliseconds 为等待超时时间，单位毫秒
     */
    public int startRecordingMicrophoneWithTimeout(@NonNull MicrophoneRecordingCallback listener, int milliseconds) {
        // Same flow as startRecordingMicrophone but always with AEC on; milliseconds is passed
        // through as the native extraBufferTime argument.
        if (nativeDevice == 0) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }
        if (nativeMicRecordingCallback != 0) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        // Selects the AEC record mode, stream and source before the native start.
        setBuiltInAEC(true);

        nativeMicRecordingCallback = EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(listener);
        int ret = nativeStartRecordingMicrophoneTimeout(nativeMicRecordingCallback, milliseconds);
        // Same rollback as the other native starts, so a failed start leaves no handle set.
        if (ret < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            resetAudioManager();
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
            StringUtil2.logError("failed to startRecordingMicrophone, nativeStartRecordingMicrophone return error:", ret, TAG);
        }
        Logger.i(TAG, "startRecordingMicrophoneWithTimeout done.");
        return ret;
    }

    /**
     * {@inheritDoc}
     *
     * @param listener
     */
    @Override
    public int startRecordingMicrophone(@NonNull MicrophoneRecordingCallback listener, boolean enableAEC) {
        if (nativeDevice == 0) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        if (nativeMicRecordingCallback != 0) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        // Stores enableAEC in enableAudioAec, which then decides mode, stream and record source.
        setBuiltInAEC(enableAEC);

        nativeMicRecordingCallback = EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(listener);
        int ret = nativeStartRecordingMicrophone(nativeMicRecordingCallback, enableAudioAec);
        if (ret < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            resetAudioManager();
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
            StringUtil2.logError("failed to startRecordingMicrophone, nativeStartRecordingMicrophone return error:", ret, TAG);
        }
        Logger.i(TAG, "startRecordingMicrophone done. enableAEC:" + enableAEC);
        return ret;
    }

    @Override
    public AudioRecording getAudioRecording() {
        return audioRecording;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int currentVolumeStreamType() {
        if (nativeDevice == 0) {
            return -1;
        }
        return 0;
    }

    /**
     * 使用音频处理器处理录音数据
     */
    public int startRecordingMicrophoneWithSpeakerData(
            @NonNull MicrophoneRecordingCallback microphoneListener,
            @NonNull AudioProcessStatusCallback audioProcessStatusListener,
            int BGMVolume,
            int mute,
            int sampleRate,
            int lowerBound
    ) {
        // Audio-processor variant: recorded audio goes through a native processor, with BGM
        // volume, mute, sample rate and lowerBound passed to native unchanged, before reaching the
        // listeners.
        if (nativeDevice == 0) {
            Logger.e(TAG, "nativeDeviceEngine is null when starting microphone");
            return -1;
        }

        // Both the mic callback handle and the processed-data callback handle are checked here.
        if (nativeMicRecordingCallback != 0 || nativeProcessedDataCallbackHandler != 0) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        // Uses the non-AEC record state, like the other speaker-data start.
        setBuiltInAEC(false);

        // Adapter that sends processed PCM and AAC data to the microphone listener and sends event
        // and completion notices to the status listener; each call is skipped if its target is
        // null.
        nativeProcessedDataCallbackHandler = EngineManager.getInstance().getEngineCallback().createNativeAudioProcessedDataCallback(
                new AudioProcessedDataCallback() {
                    @Override
                    public void onProcessedPCMData(byte[] pcmData, int dataSize) {
                        if (microphoneListener != null) {
                            microphoneListener.onMicrophoneRecordedPcmData(pcmData, dataSize);
                        }
                    }

                    @Override
                    public void onProcessedAACData(byte[] aacData, int aacSize, int dataSize) {
                        if (microphoneListener != null) {
                            microphoneListener.onMicrophoneRecordedAacData(aacData, aacSize, dataSize);
                        }
                    }

                    @Override
                    public void onAudioEventDetected(int eventType, int eventValue) {
                        if (audioProcessStatusListener != null) {
                            audioProcessStatusListener.onAudioEventDetected(eventType, eventValue);
                        }
                    }

                    @Override
                    public void onAudioStreamProcessCompleted() {
                        if (audioProcessStatusListener != null) {
                            audioProcessStatusListener.onAudioStreamProcessCompleted();
                        }
                    }
                });
        // The processor is built around the processed-data handle, so stopRecordingMicrophone must
        // destroy the processor before that handle.
        nativeAudioProcessorHandler = nativeCreateAudioProcessor(nativeProcessedDataCallbackHandler);
        // Passes 0 as the microphone callback, so audio reaches the listener only through the
        // processor. nativeMicRecordingCallback stays 0 for this run, and stopRecordingMicrophone
        // finds the run through the processor and processed-data handles.
        int ret = nativeStartRecordingMicrophoneWithAudioProcessor(
                0, nativeAudioProcessorHandler, BGMVolume, mute, sampleRate, lowerBound);
        if (ret < 0) {
            nativeStopRecordingMicrophone(new RecordingMicrophoneInfo());
            nativeDestroyAudioProcessor(nativeAudioProcessorHandler);
            nativeAudioProcessorHandler = 0;
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeProcessedDataCallbackHandler);
            nativeProcessedDataCallbackHandler = 0;
            EngineManager.getInstance().getEngineCallback().destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
        } else {
            // Processing starts only after native recording has started; its status becomes the
            // result. Both handles stay set either way, and stopRecordingMicrophone clears them.
            ret = nativeStartAudioProcessing(nativeAudioProcessorHandler);
        }
        return ret;
    }

    /**
     * Turn off or on a feature of audio processing
     *
     * @param audioFeature the audio processing feature
     * @param bypass       ; true : close, false : open
     */
    public void setBypassAudioProcessing(int audioFeature, boolean bypass) {
        // Does nothing before init apart from logging; otherwise the feature id and flag go to
        // native unchanged.
        if (nativeDevice == 0) {
            Logger.e(TAG, "nativeDeviceEngine is null when setBypassAudioProcessing");
            return;
        }
        nativeSetBypassAudioProcessing(audioFeature, bypass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RecordingMicrophoneInfo getRecordInfoAndReset() {
        // Native fills info and returns a status; any nonzero status, and being uninitialized,
        // gives null instead of a partial object.
        if (nativeDevice == 0) {
            return null;
        }
        RecordingMicrophoneInfo info = new RecordingMicrophoneInfo();
        if (nativeGetRecordInfoAndReset(info) == 0) {
            return info;
        }
        return null;
    }

    /**
     * 是否正在使用旧的接口录音
     *
     * @return true ： startRecordingMicrophone 正在录音
     */
    public boolean isMicrophoneRecording() {
        // In the shown code this flag and micDeviceStarted are set and cleared together, so both
        // methods report the same state.
        return isMicRecording;
    }

    /**
     * 是否正在使用新的接口录音
     *
     * @return true ： startMicrophoneDeviceAndRecording 正在录音
     */
    public boolean isUsingAudioEngineRecording() {
        return micDeviceStarted;
    }

    /**
     * 使用新的录音流程开启录音设备并开始录音
     *
     * @param microphoneListener
     * @param audioProcessStatusListener
     * @param audioParam 录音配置
     * @return 0为成功
     */
    public int startMicrophoneDeviceAndRecording(
            @NonNull MicrophoneRecordingCallback microphoneListener,
            AudioProcessStatusCallback audioProcessStatusListener,
            AudioRecordingConfig audioParam
    ) {
        // Either flag blocks a second start; both are still false after a failed start, so
        // retrying is allowed.
        if (isUsingAudioEngineRecording() || isMicrophoneRecording()) {
            Logger.e(TAG, "startMicrophoneDeviceAndRecording failed,isMicRecording:" +
                    isMicRecording + ", micDeviceStarted:" + micDeviceStarted);
            return -1;
        }

        // The device opens before any callback handle exists, so failing here needs no handle
        // cleanup; audioParam must be non-null because it is read here.
        int ret = audioRecording.startMicrophoneDevice(false, audioParam.getNeedStartPlayoutAtBeginning());
        if (ret != 0) {
            Logger.e(TAG, "startMicrophoneDeviceAndRecording failed, startMicrophoneDevice failed");
            return -1;
        }

        // Both handles wrap the given listeners and are owned here until
        // stopMicrophoneDeviceAndRecording or the failure branch below destroys them.
        nativeMicRecordingCallbackFromAudioRecording = EngineManager.getInstance()
                .getEngineCallback().createNativeMicRecordingCallbackFromAudioRecording(microphoneListener);
        nativeAudioDspStatusCallback = EngineManager.getInstance()
                .getEngineCallback().createNativeAudioProcessStatusCallbackFromAudioRecording(audioProcessStatusListener);

        ret = audioRecording.startMicrophoneRecording(nativeMicRecordingCallbackFromAudioRecording, nativeAudioDspStatusCallback, audioParam);

        // Rollback closes the device opened above and destroys both handles; the flags were never
        // set, so the module stays idle.
        if (ret != 0) {
            StringUtil2.logError("startMicrophoneDeviceAndRecording failed, startMicrophoneRecording ret: ", ret, TAG);

            audioRecording.stopMicrophoneDevice();
            EngineManager.getInstance().getEngineCallback()
                    .destroyNativeMicRecordingCallbackFromAudioRecording(nativeMicRecordingCallbackFromAudioRecording);
            nativeMicRecordingCallbackFromAudioRecording = 0;
            EngineManager.getInstance().getEngineCallback()
                    .destroyNativeAudioProcessStatusCallbackFromAudioRecording(nativeAudioDspStatusCallback);
            nativeAudioDspStatusCallback = 0;
            return -1;
        }

        // Set only after both steps succeed, which makes stop and release treat this path as
        // active.
        isMicRecording = true;
        micDeviceStarted = true;
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RecordingMicrophoneInfo resetMicrophoneRecording() {
        // With no recording running this returns an empty info object rather than null; otherwise
        // AudioRecording gives the result.
        if (!isMicrophoneRecording()) {
            return new RecordingMicrophoneInfo();
        }

        return audioRecording.resetMicrophoneRecording();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RecordingMicrophoneInfo stopMicrophoneDeviceAndRecording() {
        // Returns an empty info object when idle, so release and callers can call this without a
        // null check.
        if (!isUsingAudioEngineRecording() && !isMicrophoneRecording()) {
            return new RecordingMicrophoneInfo();
        }

        // The device is closed and the recording summary is collected before the callback handles
        // are destroyed, so the handles are freed only after AudioRecording has stopped.
        audioRecording.stopMicrophoneDevice();
        RecordingMicrophoneInfo ret = audioRecording.stopMicrophoneRecording();

        EngineManager.getInstance().getEngineCallback()
                .destroyNativeMicRecordingCallbackFromAudioRecording(nativeMicRecordingCallbackFromAudioRecording);
        nativeMicRecordingCallbackFromAudioRecording = 0;

        EngineManager.getInstance().getEngineCallback()
                .destroyNativeAudioProcessStatusCallbackFromAudioRecording(nativeAudioDspStatusCallback);
        nativeAudioDspStatusCallback = 0;

        // Cleared last, after all cleanup, which lets a new start proceed.
        isMicRecording = false;
        micDeviceStarted = false;

        return ret;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getAudioRecordingLevel() {
        return audioRecording.getAudioRecordingLevel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAudioRecording() {
        // false before init; otherwise native reports whether it is recording.
        if (nativeDevice == 0) {
            return false;
        }
        return nativeIsRecording();
    }

    /**
     * Returns the handle that init stores in nativeDevice; the callback object is passed so native
     * can call back into it.
     */
    private native long nativeCreate(int userId, String inputParamsExtendedParamMap,
                                     String sdkVersion, YLDeviceCallback callback);

    /**
     * release ignores the return value and zeroes nativeDevice itself.
     */
    private native long nativeDestroy();

    private native int nativeGetRecordInfoAndReset(RecordingMicrophoneInfo Info);

    private native int nativeHeadSetChanged(boolean bOn);

    private native int nativeVolumeChanged(int eStreamType, int nVol);

    /**
     * setBuiltInAEC calls this with force=false after it has restarted playout.
     */
    private native int nativeRestartRecordIfneeded(int audioSource, boolean force);

    /**
     * The int is a stream type here, even though the parameter is named audioSource; setBuiltInAEC
     * and resetAudioManager call this with force=true.
     */
    private native int nativeRestartPlayoutIfneeded(int audioSource, boolean force);

    /**
     * Stop or start receiving and playing the received audio data.
     *
     * @param mute If `true`, received audio data is not playing. Otherwise, playing out.
     * @return 0 for succeed and a non-zero value for an error.
     */
    private native int nativeSetOutputMute(boolean mute);

    /**
     * Get if the remote audio data is received.
     *
     * @return
     */
    private native boolean nativeGetOutputMute();

    /**
     * Stop or start sending local audio.
     *
     * @param mute If `true`, no audio is sent. Otherwise, sending audio.
     * @return 0 for succeed and a non-zero value for an error.
     */
    private native int nativeSetInputMute(boolean mute);

    /**
     * Get if local audio is sending.
     *
     * @return
     */
    private native boolean nativeGetInputMute();

    /**
     * Set the microphone volume.
     *
     * @param volume
     * @return
     */
    private native int nativeSetMicrophoneVolume(int volume);

    /**
     * Get microphone volume.
     *
     * @return
     */
    private native int nativeGetMicrophoneVolume();

    /**
     * Set media gain volume
     *
     * @param volume
     * @return
     */
    private native int nativeSetSpeakerVolume(int volume);

    /**
     * Gets the media gain volume of speaker.
     *
     * @return
     */
    private native int nativeGetSpeakerVolume();

    /**
     * Starts to record via microphone.
     *
     * @param microphoneCallback native callback for the recorded audio data.
     * @return 0 for succeed. A negative integer for an error.
     */
    private native int nativeStartRecordingMicrophone(long microphoneCallback, boolean enableAec);

    /**
     * Starts to record via microphone, with a timeout.
     **/
    private native int nativeStartRecordingMicrophoneTimeout(long microphoneCallback, int extraBufferTime);

    /**
     * Stop recording music via microphone.
     *
     * @return 0 for succeed. A negative integer for an error.
     */
    private native int nativeStopRecordingMicrophone(RecordingMicrophoneInfo peakValue);

    /**
     * get device status
     * native engine need to be initialized before calling this function
     */
    private native int nativeGetSpeechInputLevel();

    /**
     * get device status
     * native engine need to be initialized before calling this function
     */
    private native int nativeGetSpeechOutputLevel();

    /**
     * 是否正在录音
     */
    private native boolean nativeIsRecording();

    /**
     * 使用新的音频处理接口, 获取处理完成的音频数据
     */
    private native long nativeCreateAudioProcessor(long nativeProcessedDataCallbackHandler);

    private native void nativeDestroyAudioProcessor(long nativeAudioProcessorHandler);

    /**
     * Called only after nativeStartRecordingMicrophoneWithAudioProcessor succeeds.
     */
    private native int nativeStartAudioProcessing(long nativeAudioProcessorHandler);

    private native int nativeStartMixPlayoutAndMic(long handle, MixParam param);

    /**
     * stopRecordingMicrophone calls this before nativeDestroyAudioProcessor.
     */
    private native int nativeStopAudioProcessing(long nativeAudioProcessorHandler);

    /**
     * Called by stopRecordingMicrophone only while a processor handle exists.
     */
    private native int nativeStopMixPlayoutAndMic();

    /**
     * The arguments arrive in the same order as in the Java method; the caller passes 0 as
     * microphoneCallback and the processor handle as handler.
     */
    private native int nativeStartRecordingMicrophoneWithAudioProcessor(
            long microphoneCallback,
            long handler,
            int BGMVolume,
            int mute,
            int sampleRate,
            int lowerBound
    );

    /**
     * Takes the handle made by createNativeMicRecordingCallback in the single-argument
     * speaker-data start.
     */
    private native int nativeStartRecordingMicrophoneWithSpeakerData(long microphoneCallback);

    /**
     * Reached only through setBypassAudioProcessing after its nativeDevice check.
     */
    private native void nativeSetBypassAudioProcessing(int audioFeature, boolean bypass);
}
