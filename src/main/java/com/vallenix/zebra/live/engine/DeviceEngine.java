/*
 * Static facade over the SDK's DeviceEngine and EngineSdk for volume stream type, automatic gain
 * control, speech levels, capture device and microphone recording. Each method forwards its
 * arguments and returns the SDK's result unchanged. Only the version getter and the recording
 * start add null checks.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceEngine {
    @NotNull
    public static final DeviceEngine INSTANCE = new DeviceEngine();

    private DeviceEngine() {}

    public static final int currentVolumeStreamType() {
        return com.vallenix.engine.sdk.api.DeviceEngine.currentVolumeStreamType();
    }

    public static final boolean getAgcStatus() {
        return com.vallenix.engine.sdk.api.DeviceEngine.getAgcStatus();
    }

    @NotNull
    public static final String getEngineVersion() {
        String version = EngineSdk.version();
        // Throws if the SDK returns a null version, so the @NotNull return contract holds.
        Intrinsics.checkNotNullExpressionValue(version, "version()");
        return version;
    }

    public static final int getSpeechInputLevel() {
        return com.vallenix.engine.sdk.api.DeviceEngine.getSpeechInputLevel();
    }

    /**
     * The output level is read per camera id, while the input level takes no argument.
     */
    public static final int getSpeechOutputLevel(int cameraId) {
        return com.vallenix.engine.sdk.api.DeviceEngine.getSpeechOutputLevel(cameraId);
    }

    public static final int setAgcStatus(boolean isOpen) {
        return com.vallenix.engine.sdk.api.DeviceEngine.setAgcStatus(isOpen);
    }

    public static final int setCaptureDevice(boolean pushMediaAndVideo) {
        return com.vallenix.engine.sdk.api.DeviceEngine.setCaptureDevice(pushMediaAndVideo);
    }

    public static final int startRecordingMicrophone(@NotNull MicrophoneRecordingCallback callback) {
        // A null callback fails here, before anything reaches the SDK.
        Intrinsics.checkNotNullParameter(callback, "callback");
        return com.vallenix.engine.sdk.api.DeviceEngine.startRecordingMicrophone(callback);
    }

    /**
     * The recording info comes straight from the SDK and may be null, as the annotation allows.
     */
    @Nullable
    public static final RecordingMicrophoneInfo stopRecordingMicrophone() {
        return com.vallenix.engine.sdk.api.DeviceEngine.stopRecordingMicrophone();
    }
}
