/*
 * Forwards audio device additions and removals reported by AudioManager to native code, passing
 * back the handle given at construction. The AudioManager comes from the WebRTC ContextUtils
 * application context. Register and unregister keep at most one callback in the field and do
 * nothing on repeat calls; below API 23 they only clear the field.
 */
package com.vallenix.engine.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;

import org.webrtc.ContextUtils;

class AudioDeviceEventNotify {
    private AudioDeviceCallback audioDeviceCallback = null;
    private AudioManager audioManager;

    /**
     * Opaque value from the native side, returned unchanged with every device-change notification.
     */
    private long callbackHandle = 0;

    public AudioDeviceEventNotify(long handle) {
        audioManager = (AudioManager) ContextUtils.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        callbackHandle = handle;
    }

    private native static void nativeOnDeviceChanged(long handle);

    @TargetApi(23)
    private void registerAudioDeviceCallback() {
        if (audioDeviceCallback != null) return;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            audioDeviceCallback = null;
            return;
        }
        audioDeviceCallback = new android.media.AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(android.media.AudioDeviceInfo[] addedDevices) {
                for (android.media.AudioDeviceInfo device : addedDevices) {
                    device.getType();
                }
                // The native side receives only the handle, not the added or removed devices.
                nativeOnDeviceChanged(callbackHandle);
            }

            @Override
            public void onAudioDevicesRemoved(android.media.AudioDeviceInfo[] removedDevices) {
                for (android.media.AudioDeviceInfo device : removedDevices) {
                    device.getType();
                }
                nativeOnDeviceChanged(callbackHandle);
            }
        };
        // A null handler delivers the callbacks on the main thread's looper.
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null);
    }

    @TargetApi(23)
    private void unregisterAudioDeviceCallback() {
        if (audioDeviceCallback == null) return;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            audioDeviceCallback = null;
            return;
        }
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
        // Clearing the field lets a later register call install a new callback.
        audioDeviceCallback = null;
    }
}
