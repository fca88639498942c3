/*
 * Exposes audio device state and control through a lazily created singleton whose methods forward
 * to static native functions in the engine_jni library. That library is loaded when the class is
 * initialised. Getters report the current playout and recording devices, mute states, delays,
 * output level and recording status. The mute setters return the native status code. Listeners
 * registered here receive device callbacks until they are unregistered. The two audio track
 * setters go instead to the static configuration of WebRtcAudioTrack.
 */
package com.velvovan.engine.api.audio;

import androidx.annotation.Nullable;

import com.vallenix.engine.sdk.api.AudioDeviceTypeInfo;

import org.webrtc.voiceengine.WebRtcAudioTrack;

public class YLAudioDevice {
    /**
     * Volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile YLAudioDevice instance;

    private YLAudioDevice() {
    }

    public static YLAudioDevice getInstance() {
        // The first check skips the lock once the instance exists. The second check, made under
        // the class lock, stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (YLAudioDevice.class) {
                if (instance == null) {
                    instance = new YLAudioDevice();
                }
            }
        }

        return instance;
    }

    @Nullable
    public AudioDeviceTypeInfo getCurrentPlayoutDeviceInfo() {
        return nativeGetCurrentPlayoutDeviceInfo();
    }

    @Nullable
    public AudioDeviceTypeInfo getCurrentRecordingDeviceInfo() {
        return nativeGetCurrentRecordingDeviceInfo();
    }

    public boolean getInputMute() {
        return nativeGetInputMute();
    }

    public boolean getOutputMute() {
        return nativeGetOutputMute();
    }

    public int getPlayoutDelayMs() {
        return nativeGetPlayoutDelayMs();
    }

    public int getRecordingDelayMs() {
        return nativeGetRecordingDelayMs();
    }

    public int getSpeechOutputLevel() {
        return nativeGetSpeechOutputLevel();
    }

    public boolean isAudioRecording() {
        return nativeIsAudioRecording();
    }

    public int registerDeviceCallback(YLAudioDeviceListener yLAudioDeviceListener) {
        return nativeRegisterListener(yLAudioDeviceListener);
    }

    /**
     * A static call on WebRtcAudioTrack rather than a native call, so this object keeps no record
     * of the value.
     */
    public void setAudioTrackContentType(int contentType) {
        WebRtcAudioTrack.setAudioTrackContentType(contentType);
    }

    public void setAudioTrackUsageAttribute(int usageAttribute) {
        WebRtcAudioTrack.setAudioTrackUsageAttribute(usageAttribute);
    }

    public int setInputMute(boolean mute) {
        return nativeSetInputMute(mute);
    }

    public int setOutputMute(boolean mute) {
        return nativeSetOutputMute(mute);
    }

    public int unRegisterDeviceCallback(YLAudioDeviceListener yLAudioDeviceListener) {
        return nativeUnRegisterListener(yLAudioDeviceListener);
    }

    private static native AudioDeviceTypeInfo nativeGetCurrentPlayoutDeviceInfo();

    private static native int nativeGetPlayoutDelayMs();

    private static native int nativeGetRecordingDelayMs();

    private static native AudioDeviceTypeInfo nativeGetCurrentRecordingDeviceInfo();

    private static native boolean nativeIsAudioRecording();

    private static native boolean nativeGetInputMute();

    private static native boolean nativeGetOutputMute();

    private static native int nativeSetInputMute(boolean mute);

    private static native int nativeSetOutputMute(boolean mute);

    private static native int nativeRegisterListener(YLAudioDeviceListener listener);

    private static native int nativeUnRegisterListener(YLAudioDeviceListener listener);

    private static native int nativeGetSpeechOutputLevel();

    static {
        // Runs once, when the class is first initialised, so the library is in place before any
        // native method here can be called.
        System.loadLibrary("engine_jni");
    }
}
