/*
 * Tracks which audio outputs are available (speakerphone, Bluetooth headset, wired headset) and
 * routes audio to the preferred one. init fills the availability array from the current system
 * state, registers four broadcast receivers and runs updateAudioDevice. Each receiver later
 * updates that shared array or the SCO state, calls updateAudioDevice and notifies the callback.
 * updateAudioDevice picks the preferred device, starts or stops Bluetooth SCO for the voice-call
 * stream, and tells VolumeManager whether output is in-ear. stop ends SCO and unregisters every
 * receiver, so init must have set volumeManager and callback before any broadcast arrives.
 */
package com.vallenix.engine.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.IntValueAppender;
import unnamed.IntentFilterFactory;
import unnamed.StringBuilderFactory;

public class DeviceManager implements IDeviceManager {
    /**
     * These values are indices into audioDevices and also its priority order: a higher index wins
     * in updateAudioDevice, and DEVICE_COUNT is the array length.
     */
    private static final int DEVICE_SPEAKER_PHONE = 0;
    private static final int DEVICE_BLUETOOTH_HEADSET = 1;
    private static final int DEVICE_WIRED_HEADSET = 2;
    private static final int DEVICE_COUNT = 3;

    /**
     * Local tracking of the SCO link. It is kept separate from AudioManager's own SCO constants
     * and is only moved by startBluetoothSco, stopBluetoothSco, stop and the SCO receiver.
     */
    private static final int STATE_BLUETOOTH_SCO_INVALID = -1;
    private static final int STATE_BLUETOOTH_SCO_OFF = 0;
    private static final int STATE_BLUETOOTH_SCO_ON = 1;
    private static final int STATE_BLUETOOTH_SCO_TURNING_ON = 2;
    private static final int STATE_BLUETOOTH_SCO_TURNING_OFF = 3;

    private VolumeManager volumeManager;

    /**
     * Availability flag per device index. The wired entry starts true, but initDevices overwrites
     * all three entries before anything reads them.
     */
    private boolean[] audioDevices = { false, false, true };
    private DeviceManagerCallback callback;
    /**
     * Read by updateAudioDevice on every call and by registerWireHeadsetIntentBroadcast at
     * registration time. When it is false, devices are still tracked and logged, but routing and
     * SCO are left alone.
     */
    private boolean enableHandleDevice = true;

    private BroadcastReceiver wiredHeadsetReceiver;
    private BroadcastReceiver bluetoothHeadsetReceiver;
    private BroadcastReceiver bluetoothScoReceiver;
    private BroadcastReceiver volumeChangedReceiver;

    /**
     * Written only through the synchronized setter from the wired-headset receiver and returned by
     * getHeadSetPluggedState.
     */
    private boolean headSetPluggedState = false;
    private int bluetoothScoState = STATE_BLUETOOTH_SCO_INVALID;

    /**
     * Reports true only when the adapter is enabled and the HEADSET profile is connected. A
     * missing service or adapter, any exception, or a missing permission all give false.
     */
    private boolean hasBluetoothHeadset() {
        int cv = android.os.Build.VERSION.SDK_INT;

        BluetoothAdapter adapter;
        try {
            BluetoothManager manager =
                    (BluetoothManager) EngineManager.getInstance()
                            .getAppContext().getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager.getAdapter();
            if (adapter == null) {
                return false;
            }
        } catch (Exception ignore) {
            return false;
        }

        // Stays DISCONNECTED if the permission check fails or the query throws, so the final test
        // then returns false.
        int btState = BluetoothProfile.STATE_DISCONNECTED;
        try {
            // From SDK 31 the profile query needs BLUETOOTH_CONNECT, so without it the state is
            // not read and only a warning is logged.
            if (cv >= 31         // android 12(s)
                    && EngineManager.getInstance().getAppContext()
                    .checkSelfPermission(android.Manifest.permission.BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED) {
                Logger.w("AudioDevice_DeviceManager", "no BLUETOOTH_CONNECT permission");
            } else {
                btState = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            }
        } catch (Exception ignore) {
        }

        if (adapter.isEnabled() && btState == BluetoothProfile.STATE_CONNECTED) {
            return true;
        }
        return false;
    }

    /**
     * Needs volumeManager to be set already, because the wired-headset check goes through its
     * AudioManager.
     */
    private void initDevices() {
        // Speakerphone is marked available here and never cleared, so after this call
        // updateAudioDevice always finds at least one device.
        audioDevices[DEVICE_SPEAKER_PHONE] = true;
        audioDevices[DEVICE_BLUETOOTH_HEADSET] = hasBluetoothHeadset();
        audioDevices[DEVICE_WIRED_HEADSET] =
                volumeManager.getAudioManager().isWiredHeadsetOn();

    }

    /**
     * The null check makes repeated registration a no-op. Unregistering resets the field to null,
     * so the receiver can be registered again later.
     */
    private void registerBluetoothHeadsetIntentBroadcast() {
        if (bluetoothHeadsetReceiver != null) {
            return;
        }

        IntentFilter filter =
                new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);

        bluetoothHeadsetReceiver =
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        int state = intent
                                .getIntExtra(BluetoothProfile.EXTRA_STATE,
                                        BluetoothProfile.STATE_DISCONNECTED);
                        // Connection states other than CONNECTED and DISCONNECTED, such as
                        // connecting, are ignored and leave the flag unchanged.
                        switch (state) {
                            case BluetoothProfile.STATE_CONNECTED: {
                                audioDevices[DEVICE_BLUETOOTH_HEADSET] = true;

                                updateAudioDevice();

                                callback.onDeviceChanged();
                            }
                            break;
                            case BluetoothProfile.STATE_DISCONNECTED: {
                                audioDevices[DEVICE_BLUETOOTH_HEADSET] = false;

                                updateAudioDevice();

                                callback.onDeviceChanged();
                            }
                            break;
                        }
                    }
                };

        EngineManager.getInstance().getAppContext()
                .registerReceiver(bluetoothHeadsetReceiver, filter);
    }

    /**
     * Only moves bluetoothScoState in response to system SCO broadcasts. It does not call
     * updateAudioDevice or the callback.
     */
    private void registerBluetoothScoReceiver() {
        if (bluetoothScoReceiver != null) {
            return;
        }

        IntentFilter filter =
                new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);

        bluetoothScoReceiver =
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        int state = intent
                                .getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE,
                                        AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
                        // CONNECTED always sets ON. DISCONNECTED sets OFF only when a stop was
                        // requested; a disconnect seen while TURNING_ON leaves that state
                        // unchanged.
                        switch (state) {
                            case AudioManager.SCO_AUDIO_STATE_CONNECTED: {
                                bluetoothScoState = STATE_BLUETOOTH_SCO_ON;
                            } break;
                            case AudioManager.SCO_AUDIO_STATE_DISCONNECTED: {
                                if (bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_OFF) {
                                    bluetoothScoState = STATE_BLUETOOTH_SCO_OFF;
                                }
                            } break;
                        }
                    }
                };

        EngineManager.getInstance().getAppContext()
                .registerReceiver(bluetoothScoReceiver, filter);
    }

    /**
     * Forwards system volume changes to the callback, then immediately pushes the current volume
     * of the active stream so the callback starts with a known value.
     */
    private void registerVolumeChangedReceiver() {
        if (volumeChangedReceiver != null) {
            return;
        }

        volumeChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AudioManager audioManager = volumeManager.getAudioManager();

                try {
                    // A missing stream type defaults to -1, which is never the current stream
                    // type, so such a broadcast is logged but not forwarded.
                    int streamType = intent.getIntExtra(
                            "android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                    int volume = intent.getIntExtra(
                            "android.media.EXTRA_VOLUME_STREAM_VALUE", 0);
                    int prevVolume = intent.getIntExtra(
                            "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 0);
                    int maxVolume = audioManager.getStreamMaxVolume(streamType);

                    Logger.i("AudioDevice_DeviceManager", "onVolumeChange from " + prevVolume + " to "
                            + volume + " maxVolume: " + maxVolume + " streamType: " + streamType);

                    // Only changes on the stream VolumeManager currently uses reach the callback.
                    // For example, a change from 4 to 5 on that stream with a maximum of 15 calls
                    // onVolumeChanged(5, 15).
                    if (volumeManager.getCurrentAudioStreamType() == streamType) {
                        callback.onVolumeChanged(volume, maxVolume);
                    }
                } catch (Exception ex) {
                    IntValueAppender.logError(ex, StringBuilderFactory.create("onVolumeChange:"),
                            "AudioDevice_DeviceManager");
                }
            }
        };

        IntentFilter intentFilter =
                IntentFilterFactory.createIntentFilter("android.media.VOLUME_CHANGED_ACTION");

        EngineManager.getInstance().getAppContext()
                .registerReceiver(volumeChangedReceiver, intentFilter);

        // This is the initial push: the current volume and maximum of the active stream are
        // reported once at registration, before any broadcast arrives.
        AudioManager audioManager = volumeManager.getAudioManager();
        int audioStreamType = volumeManager.getCurrentAudioStreamType();
        try {
            int volume = audioManager.getStreamVolume(audioStreamType);
            int maxVolume = audioManager.getStreamMaxVolume(audioStreamType);
            callback.onVolumeChanged(volume, maxVolume);
        } catch (Exception ex) {
            IntValueAppender.logError(ex, StringBuilderFactory.create("onVolumeChange:"),
                    "AudioDevice_DeviceManager");
        }
    }

    /**
     * Besides registering, this forces the speakerphone on when device handling is disabled,
     * because updateAudioDevice will not manage routing in that mode.
     */
    private void registerWireHeadsetIntentBroadcast() {
        if (wiredHeadsetReceiver != null) {
            return;
        }

        if (!enableHandleDevice) {
            try {
                if (!volumeManager.getAudioManager().isSpeakerphoneOn()) {
                    volumeManager.getAudioManager().setSpeakerphoneOn(true);
                }
            } catch (Exception ex) {
                IntValueAppender.logError(ex, StringBuilderFactory.create("registerWireHeadsetIntentBroadcast:"),
                        "AudioDevice_DeviceManager");
            }
        }

        // These are the values of the "state" extra in ACTION_HEADSET_PLUG; any other value
        // matches neither case and is ignored.
        final int STATE_UNPLUGGED = 0;
        final int STATE_PLUGGED = 1;

        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);

        wiredHeadsetReceiver =
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        int state = intent
                                .getIntExtra("state", STATE_UNPLUGGED);
                        // For both cases the order is: flag, plugged state, rerouting, then
                        // headset callback, then device callback. Callbacks therefore run after
                        // the route has already changed.
                        switch (state) {
                            case STATE_UNPLUGGED: {
                                audioDevices[DEVICE_WIRED_HEADSET] = false;

                                setHeadSetPluggedState(false);

                                updateAudioDevice();

                                callback.onHeadsetChanged(false);

                                callback.onDeviceChanged();
                            } break;
                            case STATE_PLUGGED: {
                                audioDevices[DEVICE_WIRED_HEADSET] = true;

                                setHeadSetPluggedState(true);

                                updateAudioDevice();

                                callback.onHeadsetChanged(true);

                                callback.onDeviceChanged();
                            } break;
                        }
                    }
                };

        EngineManager.getInstance().getAppContext()
                .registerReceiver(wiredHeadsetReceiver, filter);
    }

    /**
     * Synchronized so writes from the broadcast thread are serialized with other synchronized
     * access to this object.
     */
    private synchronized void setHeadSetPluggedState(boolean state) {
        headSetPluggedState = state;
    }

    /**
     * Does nothing while SCO is already on or starting. If AudioManager already reports SCO on, it
     * only records ON without starting it again.
     */
    private void startBluetoothSco() {
        if (bluetoothScoState == STATE_BLUETOOTH_SCO_ON
                || bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_ON) {
            return;
        }

        if (volumeManager.getAudioManager().isBluetoothScoOn()) {
            bluetoothScoState = STATE_BLUETOOTH_SCO_ON;
            return;
        }

        // The state is set before the call so that a repeated request during startup returns
        // early. The ON state is then set by the SCO receiver when CONNECTED arrives.
        bluetoothScoState = STATE_BLUETOOTH_SCO_TURNING_ON;

        try {
            volumeManager.getAudioManager().startBluetoothSco();
        } catch (Exception ignore) {
        }
    }

    /**
     * Acts only from ON or TURNING_ON. TURNING_OFF lets the receiver's DISCONNECTED case move the
     * state to OFF.
     */
    private void stopBluetoothSco() {
        if (bluetoothScoState == STATE_BLUETOOTH_SCO_ON
                || bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_ON) {
            bluetoothScoState = STATE_BLUETOOTH_SCO_TURNING_OFF;
        } else {
            return;
        }

        try {
            volumeManager.getAudioManager().stopBluetoothSco();
        } catch (Exception ignore) {
        }
    }

    private void unregisterBluetoothHeadsetIntentBroadcast() {
        if (bluetoothHeadsetReceiver == null) {
            return;
        }

        EngineManager.getInstance().getAppContext()
                .unregisterReceiver(bluetoothHeadsetReceiver);

        // Clearing the field lets the register method run again after stop.
        bluetoothHeadsetReceiver = null;
    }

    private void unregisterBluetoothScoReceiver() {
        if (bluetoothScoReceiver == null) {
            return;
        }

        EngineManager.getInstance().getAppContext()
                .unregisterReceiver(bluetoothScoReceiver);
        bluetoothScoReceiver = null;
    }

    private void unregisterVolumeChangedReceiver() {
        if (volumeChangedReceiver == null) {
            return;
        }

        EngineManager.getInstance().getAppContext()
                .unregisterReceiver(volumeChangedReceiver);

        volumeChangedReceiver = null;
    }

    private void unregisterWireHeadsetIntentBroadcast() {
        if (wiredHeadsetReceiver == null) {
            return;
        }

        EngineManager.getInstance().getAppContext()
                .unregisterReceiver(wiredHeadsetReceiver);

        wiredHeadsetReceiver = null;
    }

    /**
     * Recomputes the active device from audioDevices and applies it. It is called from init and
     * from the wired and Bluetooth receivers.
     */
    private void updateAudioDevice() {
        int newAudioDevice = -1;

        // the highest-index available device wins
        for (int device = DEVICE_COUNT - 1; device >= 0; device--) {
            if (audioDevices[device]) {
                newAudioDevice = device;
                break;
            }
        }

        // The log always records the chosen device, even when handling is disabled and nothing is
        // applied below.
        if (newAudioDevice == DEVICE_BLUETOOTH_HEADSET) {
            Logger.i("DeviceManager", "device changed: DEVICE_BLUETOOTH_HEADSET");
        } else if (newAudioDevice == DEVICE_WIRED_HEADSET) {
            Logger.i("DeviceManager", "device changed: DEVICE_WIRED_HEADSET");
        } else {
            Logger.i("DeviceManager", "device changed: DEVICE_SPEAKER_PHONE");
        }

        if (!enableHandleDevice) {
            return;
        }

        // SCO is only driven for the voice-call stream. For other stream types the SCO state is
        // left as it is, even when the device changes.
        if (volumeManager.getCurrentAudioStreamType()
                == AudioManager.STREAM_VOICE_CALL) {
            if (newAudioDevice == DEVICE_BLUETOOTH_HEADSET) {
                startBluetoothSco();
            } else {
                stopBluetoothSco();
            }
        }

        // Any non-speaker device counts as in-ear. For example, a wired headset (index 2) gives
        // setInEarPhone(TRUE), and speaker only (index 0) gives FALSE.
        try {
            if (newAudioDevice == DEVICE_SPEAKER_PHONE) {
                volumeManager.setInEarPhone(Boolean.FALSE);
            } else {
                volumeManager.setInEarPhone(Boolean.TRUE);
            }
        } catch (Exception ex) {
            IntValueAppender.logError(ex, StringBuilderFactory.create("updateAudioDevice:"),
                    "AudioDevice_DeviceManager");
        }
    }

    // ---------- lifecycle management
    @Override
    public void init(VolumeManager volumeManager,
                     DeviceManagerCallback callback,
                     boolean enableHandleDevice) {
        // Both fields must be set before initDevices and the receivers run, since those use them
        // directly.
        this.volumeManager = volumeManager;
        this.callback = callback;

        // The order matters: the availability flags are filled first, then the receivers are
        // registered so later changes are caught, then one routing pass applies the current state.
        initDevices();
        registerWireHeadsetIntentBroadcast();
        registerBluetoothHeadsetIntentBroadcast();
        registerBluetoothScoReceiver();
        registerVolumeChangedReceiver();

        updateAudioDevice();

        if (volumeManager != null) {
            volumeManager.init();
        }
    }

    @Override
    public void onAppForeground() {

    }

    @Override
    public void onAppBackground() {

    }

    /**
     * stopBluetoothSco changes nothing unless SCO was on or starting. The state is forced to OFF
     * afterwards either way, so a later start begins from a known state.
     */
    @Override
    public void stop() {
        stopBluetoothSco();
        // Overrides the TURNING_OFF set just above, so the SCO receiver's DISCONNECTED case has
        // nothing left to change.
        bluetoothScoState = STATE_BLUETOOTH_SCO_OFF;
        unregisterWireHeadsetIntentBroadcast();
        unregisterBluetoothHeadsetIntentBroadcast();
        unregisterBluetoothScoReceiver();
        unregisterVolumeChangedReceiver();
    }

    /**
     * Takes effect on the next updateAudioDevice call. The route already applied is not
     * re-evaluated here.
     */
    @Override
    public void enableHandleAudioDevice(boolean enable) {
        enableHandleDevice = enable;
    }

    /**
     * Reflects only wired headset plug broadcasts received since registration. It stays false
     * until the first such broadcast.
     */
    @Override
    public boolean getHeadSetPluggedState() {
        return headSetPluggedState;
    }

    @Override
    public VolumeManager getVolumeManager() {
        return volumeManager;
    }
}
