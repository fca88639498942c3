/*
 * Reports volume changes of one stream type to a single listener. register installs a broadcast
 * receiver for the system volume-changed action. That receiver filters by stream type and reads
 * the current and maximum volume from the AudioManager, and unregister removes the receiver and
 * the listener. register must come before unregister for anything to be removed, and the context
 * given to the constructor is used for both.
 */
package com.vallenix.android.encyclopedia.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ReceiverRegistrar;

@StabilityInferred(parameters = 0)
public final class VolumeChangeHelper {

    public interface VolumeChangeListener {
        void onVolumeChanged(int curVolume, int maxVolume);
    }

    @NotNull
    public Context context;

    @Nullable
    public VolumeBroadCastReceiver receiver;

    @Nullable
    public VolumeChangeListener listener;

    @Nullable
    public AudioManager audioManager;

    /**
     * audioManager stays null when the service is missing or is not an AudioManager; volumes are
     * then reported as -1, e.g. onVolumeChanged(-1, -1).
     */
    public VolumeChangeHelper(@NotNull Context context) {
        this.context = context;
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        if(!(systemService instanceof AudioManager)) {
            systemService = null;
        }
        this.audioManager = (AudioManager) systemService;
    }

    public final void register(@NotNull VolumeChangeListener volumeChangeListener) {
        this.listener = volumeChangeListener;
        // Each call creates a fresh receiver and replaces the field.
        receiver = new VolumeBroadCastReceiver();
        IntentFilter create = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        VolumeBroadCastReceiver volumeBroadCastReceiver = receiver;
        if (volumeBroadCastReceiver != null) {
            ReceiverRegistrar.registerReceiver(this.context, volumeBroadCastReceiver, create);
        }
    }

    /**
     * Unregisters the receiver of the last register call and drops the listener.
     */
    public final void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        this.listener = null;
    }

    public final class VolumeBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            // A null intent, or an intent with another action, is ignored.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.media.VOLUME_CHANGED_ACTION")) {
                // A missing stream type extra yields -1, which never matches 3.
                int intExtra = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                // Only music stream changes are reported
                if(intExtra == 3) {
                    int streamVolume = audioManager != null ? audioManager.getStreamVolume(intExtra) : -1;
                    int streamMaxVolume = audioManager != null ? audioManager.getStreamMaxVolume(intExtra) : -1;
                    // The listener is read at delivery time, so a broadcast that arrives after
                    // unregister has cleared it is dropped.
                    VolumeChangeListener listener = VolumeChangeHelper.this.listener;
                    if(listener != null) listener.onVolumeChanged(streamVolume, streamMaxVolume);
                }
            }
        }
    }
}
