/*
 * Static facade over one shared IDeviceModule held in a static field. CreateDeviceModule must run
 * first and picks DeviceModule or DeviceModuleOld from a source flag; until then, and after
 * DestroyDeviceModule, every other call returns -1, false or null. Most recording starters choose
 * between two paths: when both the per-interface flag and the audio-engine flag are on, they build
 * an AudioRecordingConfig and call startMicrophoneDeviceAndRecording, otherwise they call an older
 * per-case start method. Level, state and stop calls ask isUsingAudioEngineRecording which path is
 * active and use the matching accessor.
 */
package com.vallenix.engine.sdk.api;

import com.velvovan.engine.utils.YLSourceFlag;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.device.DeviceModule;
import com.vallenix.engine.device.DeviceModuleOld;
import com.vallenix.engine.device.IDeviceModule;
import com.vallenix.engine.sdk.impl.LiveEngine;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;
import com.vallenix.engine.sdk.impl.audiotool.PipelineType;

public class YLDeviceModule {
  /**
   * agc 测试错误码, 录音时长小于 n 秒
   */
  public static final int ERROR_AGC_TEST_RECORDING_TOO_SHORT = -5000;
  /**
   * agc 测试错误码, 测试参数不合法
   */
  public static final int ERROR_AGC_TEST_INVALID_DEVICE_TYPE = -5001;
  /**
   * agc 测试错误码, 测试过程中改变了录音设备
   */
  public static final int ERROR_AGC_TEST_DEVICE_CHANGED = -5002;

  /**
   * Null before creation, after destroy, and after a failed init.
   */
  private static IDeviceModule device = null;
  private static final String TAG = "YLDeviceModule";

  public static int CreateDeviceModule(YLDeviceCallback callback) {
    // A repeated create is a no-op that returns 0; the new callback is ignored and the existing
    // instance keeps the one given first.
    if (device != null) {
      return 0;
    }
    Logger.i(TAG, "CreateDeviceModule");
    // The implementation is chosen once per create; the flag is read with a default of false.
    if (YLSourceFlag.isEnableAndTryLock("enableDeviceManager20260303", false)) {
      device = new DeviceModule();
    } else {
      device = new DeviceModuleOld();
    }
    int ret = device.init(callback);
    // A negative init result drops the instance, so later calls see null and fail, and create can
    // be tried again.
    if (ret < 0) {
      device = null;
    }
    return ret;
  }

  public static int DestroyDeviceModule() {
    if (device == null) {
      return -1;
    }
    device.release();
    device = null;
    Logger.i(TAG, "DestroyDeviceModule");
    return 0;
  }

  private static boolean UsingAudioEngineRecordingWithInterface(String interfaceName) {
    // Both flags must be true; the interface name is appended to the prefix, so
    // "StartRecordingMicrophone4.57.0" queries
    // "enableUsingAudioEngineRecording_StartRecordingMicrophone4.57.0".
    return LiveEngine.getSourceFlag("enableUsingAudioEngineRecording_" + interfaceName) && LiveEngine.getAudioEngineSourceFlag("enableUsingAudioEngine4.54.0");
  }

  public static int currentVolumeStreamType() {
    if (device == null) {
      return -1;
    }
    return device.currentVolumeStreamType();
  }

  public static boolean getInputMute() {
    if (device == null) {
      return false;
    }
    return device.getInputMute();
  }

  @Nullable
  public static RecordingMicrophoneInfo getRecordInfoAndReset() {
    if (device == null) {
      return null;
    }
    // The reset path is chosen by the same flag check as startRecordingMicrophone, not by
    // isUsingAudioEngineRecording as stopRecordingMicrophone does.
    if (UsingAudioEngineRecordingWithInterface("StartRecordingMicrophone4.57.0")) {
      return device.resetMicrophoneRecording();
    }
    return device.getRecordInfoAndReset();
  }

  public static boolean getSpeakerMute() {
    if (device == null) {
      return false;
    }
    return device.getSpeakerMute();
  }

  public static int getSpeechInputLevel() {
    if (device == null) {
      return -1;
    }
    // The level is read from whichever recording path is active, so it matches the recording that
    // was started.
    if (device.isUsingAudioEngineRecording()) {
      return device.getAudioRecordingLevel();
    }
    return device.getSpeechInputLevel();
  }

  public static int getSpeechOutputLevel() {
    if (device == null) {
      return -1;
    }
    return device.getSpeechOutputLevel();
  }

  public static boolean isAudioRecording() {
    if (device == null) {
      return false;
    }
    if (device.isUsingAudioEngineRecording()) {
      return device.isMicrophoneRecording();
    }
    return device.isAudioRecording();
  }

  public static int setCaptureDevice(boolean useBluetooth) {
    if (device == null) {
      return -1;
    }
    return device.setCaptureDevice(useBluetooth);
  }

  public static int setInputMute(boolean mute) {
    if (device == null) {
      return -1;
    }
    return device.setInputMute(mute);
  }

  public static int setSpeakerMute(boolean mute) {
    if (device == null) {
      return -1;
    }
    return device.setSpeakerMute(mute);
  }

  public static int startAgcVolumeTest() {
    // Both the module and its audio recording object must exist, otherwise -1; stopAgcVolumeTest
    // applies the same check.
    if (device == null || device.getAudioRecording() == null) {
      return -1;
    }
    return device.getAudioRecording().startAgcVolumeTest();
  }

  public static int startRecordingMicrophone(@NonNull MicrophoneRecordingCallback callback) {
    if (device == null) {
      return -1;
    }
    if (UsingAudioEngineRecordingWithInterface("StartRecordingMicrophone4.57.0")) {
      // Audio-engine settings: 16 kHz, playout started at the beginning, the MIC_3A_AND_AAC_ENCODE
      // pipeline and effect options 31, with no audio status callback (null).
      AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
      builder.setNeedStartPlayoutAtBeginning(true);
      builder.setSampleRate(16000);
      builder.setPipelineType(PipelineType.MIC_3A_AND_AAC_ENCODE);
      builder.setEffectOptions(31);
      return device.startMicrophoneDeviceAndRecording(callback, null, builder.build());
    }
    // The second argument is the one startRecordingMicrophoneWithAEC passes as useAEC, so this is
    // the legacy recording with AEC on.
    return device.startRecordingMicrophone(callback, true);
  }

  public static int startRecordingMicrophoneForASR(@NonNull MicrophoneRecordingCallback callback) {
    if (device == null) {
      return -1;
    }
    // Unlike the other starters, this one always takes the audio-engine path, with no flag check.
    AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
    builder.setNeedStartPlayoutAtBeginning(true);
    builder.setSampleRate(16000);
    builder.setPipelineType(PipelineType.MIC_3A_AND_AAC_ENCODE);
    // Effect options come out as 1|4|8 = 13 when the parameter is enabled and 1|20|8 = 29
    // otherwise, since 20 already contains the 4 bit.
    builder.setEffectOptions(
        1
        | (GetEngineParameters.isEnable("enableAnsDspOnlyForAsr20250303") ? 4 : 20)
        | 8);
    return device.startMicrophoneDeviceAndRecording(callback, null, builder.build());
  }

  public static int startRecordingMicrophoneTimeout(@NonNull MicrophoneRecordingCallback callback,
      int timeoutMs) {
    if (device == null) {
      return -1;
    }
    // This flag name is shared with startRecordingMicrophoneWithBGM and
    // startRecordingWithAECProcess, so one flag switches all three to the audio-engine path.
    if (UsingAudioEngineRecordingWithInterface("StartRecordingWithAECProcess4.57.0")) {
      AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
      builder.setNeedStartPlayoutAtBeginning(true);
      builder.setSampleRate(16000);
      builder.setPipelineType(PipelineType.MIC_3A_AND_AAC_ENCODE);
      builder.setEffectOptions(31);
      // On this path the timeout becomes the config's VAD timeout; the legacy call takes timeoutMs
      // directly.
      builder.setVadTimeOutMs(timeoutMs);
      return device.startMicrophoneDeviceAndRecording(callback, null, builder.build());
    }
    return device.startRecordingMicrophoneWithTimeout(callback, timeoutMs);
  }

  public static int startRecordingMicrophoneWithAEC(@NonNull MicrophoneRecordingCallback callback,
      boolean useAEC) {
    if (device == null) {
      return -1;
    }
    if (UsingAudioEngineRecordingWithInterface("StartRecordingMicrophoneWithAEC4.57.0")) {
      AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
      builder.setNeedStartPlayoutAtBeginning(true);
      builder.setSampleRate(16000);
      builder.setPipelineType(PipelineType.MIC_3A_AND_AAC_ENCODE);
      // Effect options are 31 with AEC and 22 without.
      if (useAEC) {
        builder.setEffectOptions(31);
      } else {
        builder.setEffectOptions(22);
      }

      return device.startMicrophoneDeviceAndRecording(callback, null, builder.build());
    }
    return device.startRecordingMicrophone(callback, useAEC);
  }

  public static int startRecordingMicrophoneWithBGM(@NonNull MicrophoneRecordingCallback callback) {
    if (device == null) {
      return -1;
    }
    if (UsingAudioEngineRecordingWithInterface("StartRecordingWithAECProcess4.57.0")) {
      // No playout-at-beginning and no effect options, with the raw microphone pipeline; the
      // legacy path likewise passes false.
      AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
      builder.setSampleRate(16000);
      builder.setPipelineType(PipelineType.MIC_RAW_AND_AAC_ENCODE);
      return device.startMicrophoneDeviceAndRecording(callback, null, builder.build());
    }
    return device.startRecordingMicrophone(callback, false);
  }

  public static int startRecordingMicrophoneWithSpeakerData(@NonNull MicrophoneRecordingCallback callback) {
    if (device == null) {
      return -1;
    }
    if (UsingAudioEngineRecordingWithInterface("StartRecordingMicrophoneWithSpeakerData4.54.0")) {
      AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
      builder.setNeedStartPlayoutAtBeginning(true);
      builder.setSampleRate(16000);
      // Stereo microphone-plus-speaker pipeline at a bit rate of 128 * 1000 = 128000.
      builder.setPipelineType(PipelineType.MIC_AND_SPEAKER_STEREO_AAC_ENCODE);
      builder.setBitRate(128 * 1000);
      return device.startMicrophoneDeviceAndRecording(callback, null, builder.build());
    }
    return device.startRecordingMicrophoneWithSpeakerData(callback);
  }

  public static int startRecordingWithAECProcess(
      @NonNull MicrophoneRecordingCallback callback,
      AudioProcessStatusCallback audioCallback) {
    // Defaults to SAMPLE_RATE_16K, that is 16000.
    return startRecordingWithAECProcess(YLDeviceModuleSampleRate.SAMPLE_RATE_16K, callback, audioCallback);
  }

  public static int stopAgcVolumeTest() {
    if (device == null || device.getAudioRecording() == null) {
      return -1;
    }
    return device.getAudioRecording().stopAgcVolumeTest();
  }

  @Nullable
  public static RecordingMicrophoneInfo stopRecordingMicrophone() {
    if (device == null) {
      return null;
    }
    // The stop method follows whichever recording path is active, so it matches the start that
    // ran.
    if (device.isUsingAudioEngineRecording()) {
      return device.stopMicrophoneDeviceAndRecording();
    }
    return device.stopRecordingMicrophone();
  }

  public static int startRecordingWithAECProcess(YLDeviceModuleSampleRate sampleRate,
      @NonNull MicrophoneRecordingCallback callback,
      AudioProcessStatusCallback audioCallback) {
    if (device == null) {
      return -1;
    }
    if (UsingAudioEngineRecordingWithInterface("StartRecordingWithAECProcess4.57.0")) {
      AudioRecordingConfig.Builder builder = new AudioRecordingConfig.Builder();
      // The enum's value goes straight into the config, 16000 or 48000; only this starter passes
      // audioCallback through instead of null.
      builder.setSampleRate(sampleRate.getValue());
      builder.setPipelineType(PipelineType.MIC_3A_AND_AAC_ENCODE);
      builder.setEffectOptions(1);
      return device.startMicrophoneDeviceAndRecording(callback, audioCallback, builder.build());
    }
    // The legacy call receives the same sample rate, surrounded by fixed arguments 0, 3 and 1.
    return device.startRecordingMicrophoneWithSpeakerData(callback,
        audioCallback,
        0,
        3,
        sampleRate.getValue(),
        1);
  }

  /**
   * Sample rates accepted by startRecordingWithAECProcess; getValue returns the rate in Hz.
   */
  public enum YLDeviceModuleSampleRate {
    SAMPLE_RATE_16K(16000),
    SAMPLE_RATE_48K(48000);

    private final int value;

    YLDeviceModuleSampleRate(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
}
