package com.vallenix.engine.device;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.sdk.api.AudioProcessStatusCallback;
import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;
import com.vallenix.engine.sdk.api.YLDeviceCallback;
import com.vallenix.engine.sdk.impl.AudioRecording;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;

// 设备管理模块，包括设备音视频的管理控制等功能
public interface IDeviceModule {
    /**
     * Values for micProcessorType. The numbers are passed to native code unchanged, and the values
     * between 1 and 5 are not used here.
     */
    public static final int MIC_AEC_PROCESSOR = 0;

    public static final int MIC_AEC_ERASE_PROCESSOR = 1;

    public static final int MIC_NO_PROCESS = 5;

    /**
     * Output data kinds, PCM or AAC. These match the two data callbacks forwarded by the
     * processed-data path.
     */
    public static final int AUDIO_PCM_DATA  = 1;

    public static final int AUDIO_AAC_DATA  = 2;
    /*
     * 关闭摄像头
     * @return 0表示成功，负数表示失败
     */
    int closeCamera();

    /*
     * 切换采集设备
     * @param前置采集设备为true
     */
    public int setCaptureDevice(boolean enable);

    /*
     * 当前音量片段类型
     * @return 音量片段类型，负数表示失败
     */
    int currentVolumeStreamType();

    /**
     * Returns null before init and after release.
     */
    AudioRecording getAudioRecording();

    /**
     * Dereferences the AudioRecording object without a check, so it may only be called between
     * init and release.
     */
    int getAudioRecordingLevel();

    /*
     * 获取麦克风输入的静音状态
     * @return true表示输入已经静音
     */
    boolean getInputMute();


    /*
     * 获取录音设备的相关参数, 同时重置内部录音状态
     * @return 录音信息
     */
    RecordingMicrophoneInfo getRecordInfoAndReset();

    /*
     * 获取系统输出静音状态
     * @return true表示输出已经静音
     */
    boolean getSpeakerMute();

    /*
     * 获取麦克风的声音信号强度
     * @return 数值越大，声音越大，负数表示失败
     */
    int getSpeechInputLevel();

    /*
     * 获取设备信号的声音信号强度
     * @return 数值越大，声音越大，负数表示失败
     */
    int getSpeechOutputLevel();

    /*
     * 初始化播放设备
     * @param callback YLDeviceCallback回调函数
     * @return 0表示成功，负值表示失败
     */
    int init(YLDeviceCallback callback);

    /*
     * 音频设备引擎是否在录制音频
     * @return true表示正在录制, false表示未录制
     */
    boolean isAudioRecording();

    /**
     * Reports the AudioRecording-based session only, not the native startRecordingMicrophone
     * session.
     */
    boolean isMicrophoneRecording();

    /**
     * True only after startMicrophoneDeviceAndRecording succeeds, and until it is stopped.
     */
    boolean isUsingAudioEngineRecording();

    /*
     * 开启摄像头
     * @return 0表示成功，负数表示失败
     */
    int openCamera(@NonNull View view, @NonNull CameraEventsHandler cameraEventsHandler);

    /**
     * Frees the camera, the recording helper and the native device; the object is not meant to be
     * reused after this call.
     */
    void release();

    /**
     * Returns an empty info object when no AudioRecording session is active.
     */
    RecordingMicrophoneInfo resetMicrophoneRecording();

    /*
     * 绕过音频处理模块
     * @param 待配置的处理类型
     * @param 绕过音频处理模块的标志位,true绕过,false不绕过
     */
    void setBypassAudioProcessing(int type, boolean bypass);

    /*
     * 设置麦克风输入的静音状态
     * @param muted true表示静音
     * @return 0表示成功，负数表示失败
     */
    int setInputMute(boolean muted);

    /*
     * 设置输出静音状态
     * @param muted true表示静音
     * @return 0表示成功，负数表示失败
     */
    int setSpeakerMute(boolean muted);

    /**
     * Starts the device and the recording together. A failure in either step rolls back fully and
     * returns -1.
     */
    int startMicrophoneDeviceAndRecording(@NonNull MicrophoneRecordingCallback callback, AudioProcessStatusCallback statusCallback, AudioRecordingConfig recordingConfig);

    /**
     * Returns an empty info object when nothing was started.
     */
    RecordingMicrophoneInfo stopMicrophoneDeviceAndRecording();

    /*
     * 开始采集麦克风并通过回调来发送到外部
     * @param callback 麦克风数据回调
     * @return 0表示成功，负数表示失败
     */
    int startRecordingMicrophone(@NonNull MicrophoneRecordingCallback callback, boolean isAECNeeded);

    /*
     * 开始采集麦克风并通过回调来发送到外部, 参考音是混合speaker的播放和麦克风输入
     * @param callback 麦克风数据回调
     * @return 0表示成功，负数表示失败
     */
    int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback);

    /**
     * 定时开启麦克风采集
     * @param callback 麦克风数据回调
     * @param duration 超时时间
     * @return 0表示成功，负数表示失败
     */
    int startRecordingMicrophoneWithTimeout(@NonNull MicrophoneRecordingCallback callback, int duration);

    /**
     * 停止麦克风采集
     * @return 录音信息，失败时返回null
     */
    RecordingMicrophoneInfo stopRecordingMicrophone();

    /**
     * Parameter names differ from the implementation, which reads them as micProcessorType,
     * audioCodecType, channelCount and bitRate, in that order.
     */
    int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback, @NonNull AudioProcessStatusCallback statusCallback, int processType, int sampleRate, int needModify, int modifyDegree);
}
