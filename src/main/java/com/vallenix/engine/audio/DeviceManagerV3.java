/*
 * Tracks which audio outputs are present (speakerphone, Bluetooth SCO headset, wired or USB
 * headset), picks one to route to by switching speakerphone and Bluetooth SCO through
 * AudioManager, and reports device, headset and volume changes to native code through the callback
 * handle. init() seeds the device flags from the current device list, registers the device
 * callback and the volume and SCO receivers, and applies the first route. destroy() tears all of
 * this down. Device callbacks update the shared audioDevices flags and call updateAudioDevice. The
 * SCO receiver drives bluetoothScoState with a debounced disconnect. Loopback start and stop force
 * communication mode and re-check the speaker.
 */
package com.vallenix.engine.audio;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import java.util.List;

/**
 * Package-private engine audio helper. All state lives in plain fields that are shared by the
 * public methods, the AudioManager callbacks and the broadcast receivers.
 */
class DeviceManagerV3 {
    private static final String TAG = "DeviceManagerV3";
    /**
     * Parameter key checked in init(); only when it is enabled are the playback and recording
     * callbacks registered up front instead of lazily by startSystemAudioLoopback().
     */
    private static final String kUseAndroidStatusCallback = "UseAndroidStatusCallback";

    /**
     * INVALID is only the initial value. startBluetoothSco treats it like OFF, and
     * stopBluetoothSco returns early on it because it is neither ON nor TURNING_ON.
     */
    private static final int STATE_BLUETOOTH_SCO_INVALID = -1;
    private static final int STATE_BLUETOOTH_SCO_OFF = 0;
    private static final int STATE_BLUETOOTH_SCO_ON = 1;
    private static final int STATE_BLUETOOTH_SCO_TURNING_ON = 2;
    private static final int STATE_BLUETOOTH_SCO_TURNING_OFF = 3;

    private final Context appContext;
    private final AudioManager audioManager;
    // device state
    private static final int DEVICE_COUNT = 3;
    /**
     * The indices also set routing priority: updateAudioDevice scans from the highest index down,
     * so wired (2) beats Bluetooth (1), which beats speaker (0).
     */
    private static final int DEVICE_SPEAKER_PHONE = 0;
    private static final int DEVICE_BLUETOOTH_HEADSET = 1;
    private static final int DEVICE_WIRED_HEADSET = 2;
    /**
     * Until initDevices runs, which never happens below API 23, the constructor's values hold:
     * only wired is marked present, so updateAudioDevice selects wired and turns speakerphone off.
     */
    private final boolean[] audioDevices = new boolean[DEVICE_COUNT];
    private boolean isBackground = false;
    /**
     * Mirrors the wired flag. checkShouldIsSpeakerOn reads this field rather than
     * audioDevices[DEVICE_WIRED_HEADSET].
     */
    private boolean headSetPluggedState = false;
    private int bluetoothScoState = STATE_BLUETOOTH_SCO_INVALID;
    /**
     * Opaque value handed back unchanged as the first argument of every native callback.
     */
    private final long callbackHandle;

    public DeviceManagerV3(long callbackHandle) {
        audioDevices[DEVICE_SPEAKER_PHONE] = false;
        audioDevices[DEVICE_BLUETOOTH_HEADSET] = false;
        audioDevices[DEVICE_WIRED_HEADSET] = true;

        this.callbackHandle = callbackHandle;
        appContext = EngineManager.getInstance().getAppContext();
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Speaker should be on only when neither a wired nor a Bluetooth headset is present. Unlike
     * updateAudioDevice it ignores the speaker flag and never touches SCO. It writes only when the
     * current speakerphone state differs, and exceptions are caught and logged.
     */
    private void checkShouldIsSpeakerOn() {
        boolean isSpeakerOn = !(headSetPluggedState || audioDevices[DEVICE_BLUETOOTH_HEADSET]);

        try {
            if (isSpeakerOn != audioManager.isSpeakerphoneOn()) {
                Logger.i(TAG, "checkShouldIsSpeakerOn: " + isSpeakerOn);
                audioManager.setSpeakerphoneOn(isSpeakerOn);
            }
        } catch (Exception e) {
            Logger.e(TAG, "checkShouldIsSpeakerOn:" + e.toString());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initDevices() {
        // GET_DEVICES_ALL returns both inputs and outputs, so one headset can appear twice. The
        // flags are booleans, so duplicates only repeat the log line.
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
        boolean hasBluetooth = false;
        boolean hasWiredHeadset = false;

        // 遍历设备列表，记录蓝牙耳机和有线耳机
        for (AudioDeviceInfo device : devices) {

            int deviceType = device.getType();
            switch (deviceType) {
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    hasBluetooth = true;
                    Logger.i(TAG, "initDevices: has Bluetooth headset, type: " + device.getType() + " name: " + device.getProductName().toString());
                    break;
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:// 有线耳机（3.5mm插孔）
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:// 有线耳机（3.5mm插孔）
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                    hasWiredHeadset = true;
                    Logger.i(TAG, "initDevices: has Wired headset, type: " + device.getType() + " name: " + device.getProductName().toString());
            }
        }

        // Speaker is marked present unconditionally. With no headset found the scan in
        // updateAudioDevice stops at index 0, e.g. {true,false,false} selects the speaker.
        audioDevices[DEVICE_SPEAKER_PHONE] = true;
        audioDevices[DEVICE_BLUETOOTH_HEADSET] = hasBluetooth;
        audioDevices[DEVICE_WIRED_HEADSET] = hasWiredHeadset;
        headSetPluggedState = hasWiredHeadset;
    }

    /**
     * Set once registerAudioCallback has run and never cleared, including by
     * unregisterAudioCallback. It stops init() and startSystemAudioLoopback() from registering the
     * callbacks twice.
     */
    private boolean deviceIsRegister = false;

    /**
     * The playback callback needs API 26 and the recording callback API 24. A null handler means
     * callbacks arrive on the main looper.
     */
    private void registerAudioCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioPlaybackCallback = new AudioManager.AudioPlaybackCallback() {
                @Override
                public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
                    // Every playback configuration change during loopback with the force flag set
                    // puts communication mode and speaker-off back. A change made elsewhere while
                    // loopback runs is therefore reverted on the next playback event.
                    if (isInLoopback && isForceSpeakerOff) {
                        if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                            setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
                        }
                        if (audioManager.isSpeakerphoneOn()) {
                            audioManager.setSpeakerphoneOn(false);
                        }
                    }
                }
            };
            audioManager.registerAudioPlaybackCallback(audioPlaybackCallback, null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            audioRecordingCallback = new AudioManager.AudioRecordingCallback() {
                @Override
                public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                    // Recording changes are only logged.
                    for (AudioRecordingConfiguration item : configs) {
                        Logger.i(TAG, "AudioSource: " + item.getClientAudioSource() + " SessionId: " + item.getClientAudioSessionId());
                    }
                }
            };

            audioManager.registerAudioRecordingCallback(audioRecordingCallback, null);
        }

        deviceIsRegister = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void registerAudioDeviceCallback() {
        // Guard so repeated init() calls do not register a second device callback.
        if (audioDeviceCallback != null) {
            return;
        }
        audioDeviceCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                for (AudioDeviceInfo device : addedDevices) {
                    int deviceType = device.getType();
                    switch (deviceType) {
                        case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                            // Only the first absent-to-present transition acts. A further SCO
                            // entry in the same or a later event while the flag is already set
                            // only logs.
                            if (!audioDevices[DEVICE_BLUETOOTH_HEADSET]) {
                                audioDevices[DEVICE_BLUETOOTH_HEADSET] = true;
                                // In background the Bluetooth route is not applied and only native
                                // is notified. onAppForeground() later calls updateAudioDevice to
                                // pick it up.
                                if (!isBackground) {
                                    updateAudioDevice();
                                }
                                nativeOnDeviceChanged(callbackHandle);
                            }
                            Logger.i(TAG, "onAudioDevicesAdded: bluetooth headset, type: " + device.getType() + " name: " + device.getProductName().toString() + " background: " + isBackground);
                            break;
                        case AudioDeviceInfo.TYPE_WIRED_HEADSET:// 有线耳机（3.5mm插孔）
                        case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:// 有线耳机（3.5mm插孔）
                        case AudioDeviceInfo.TYPE_USB_HEADSET:
                            if (!audioDevices[DEVICE_WIRED_HEADSET]) {

                                audioDevices[DEVICE_WIRED_HEADSET] = true;
                                headSetPluggedState = true;
                                // Unlike Bluetooth, a wired or USB headset is routed immediately
                                // even in background.
                                updateAudioDevice();
                                nativeOnHeadsetChanged(callbackHandle, true);
                                nativeOnDeviceChanged(callbackHandle);
                            }
                            Logger.i(TAG, "onAudioDevicesAdded: has Wired headset, type: " + device.getType() + " name: " + device.getProductName().toString());
                            break;
                        // A2DP and USB devices leave the flags unchanged but still notify native
                        // on every occurrence, with no de-duplication.
                        case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                        case AudioDeviceInfo.TYPE_USB_DEVICE:
                            Logger.i(TAG, "onAudioDevicesAdded: type: " + device.getType() + " name: " + device.getProductName().toString());
                            nativeOnDeviceChanged(callbackHandle);
                    }
                }
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                for (AudioDeviceInfo device : removedDevices) {
                    int deviceType = device.getType();
                    switch (deviceType) {
                        case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                            // Removal re-routes regardless of background state, so losing
                            // Bluetooth in background can turn speakerphone on and stop SCO at
                            // once.
                            if (audioDevices[DEVICE_BLUETOOTH_HEADSET]) {
                                audioDevices[DEVICE_BLUETOOTH_HEADSET] = false;
                                updateAudioDevice();
                                nativeOnDeviceChanged(callbackHandle);
                            }

                            Logger.i(TAG, "onAudioDevicesRemoved: bluetooth headset, type: " + device.getType() + " name: " + device.getProductName().toString() + " background: " + isBackground);
                            break;
                        case AudioDeviceInfo.TYPE_WIRED_HEADSET:// 有线耳机（3.5mm插孔）
                        case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:// 有线耳机（3.5mm插孔）
                        case AudioDeviceInfo.TYPE_USB_HEADSET:
                            if (audioDevices[DEVICE_WIRED_HEADSET]) {
                                audioDevices[DEVICE_WIRED_HEADSET] = false;
                                headSetPluggedState = false;
                                updateAudioDevice();
                                nativeOnHeadsetChanged(callbackHandle, false);
                                nativeOnDeviceChanged(callbackHandle);
                            }
                            Logger.i(TAG, "onAudioDevicesRemoved: has Wired headset, type: " + device.getType() + " name: " + device.getProductName().toString());
                            break;
                        case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                        case AudioDeviceInfo.TYPE_USB_DEVICE:
                            Logger.i(TAG, "onAudioDevicesRemoved: type: " + device.getType() + " name: " + device.getProductName().toString());
                            nativeOnDeviceChanged(callbackHandle);
                    }
                }
            }
        };

        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null);
    }

    /**
     * Created on the main looper by registerBluetoothScoReceiver and null before that, which is
     * why destroy() checks it.
     */
    private Handler deviceHandler = null;
    /**
     * Non-null while a debounced SCO disconnect is waiting to run. A foreground CONNECTED
     * broadcast cancels it.
     */
    private Runnable delayedDisconnectTask = null;

    private void registerBluetoothScoReceiver() {
        if (bluetoothScoReceiver != null) {
            return;
        }
        deviceHandler = new Handler(Looper.getMainLooper());

        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        bluetoothScoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra is read as DISCONNECTED.
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);

                switch (state) {
                    case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                        // The disconnect is resolved only after the delay, so a quick reconnect
                        // can cancel it. After the delay, TURNING_OFF or TURNING_ON become OFF. An
                        // ON state also becomes OFF and, in foreground, SCO is restarted; that
                        // restart passes startBluetoothSco's guard because the state is now OFF.
                        delayedDisconnectTask = () -> {
                            if (bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_OFF) {
                                Logger.i(TAG, "Bluetooth SCO is turning off, set state to off");
                                bluetoothScoState = STATE_BLUETOOTH_SCO_OFF;
                            } else if (bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_ON) {
                                Logger.w(TAG, "Bluetooth SCO failed to connect, set state to off");
                                bluetoothScoState = STATE_BLUETOOTH_SCO_OFF;
                            } else if (bluetoothScoState == STATE_BLUETOOTH_SCO_ON) { // 为时已晚 恢复回来
                                bluetoothScoState = STATE_BLUETOOTH_SCO_OFF;
                                Logger.w(TAG, "Bluetooth SCO disconnected unexpected");
                                if (!isBackground) {
                                    startBluetoothSco();
                                }
                            }
                            delayedDisconnectTask = null;
                        };

                        // Delay read per broadcast from engine parameters, 3000 ms by default.
                        int delay2 = GetEngineParameters.getInt(new String[]{"audioParams", "bluetoothDisconnectDelayMs"}, 3000, 3);
                        deviceHandler.postDelayed(delayedDisconnectTask, delay2);
                        Logger.i(TAG, "Bluetooth SCO disconnected");
                        break;
                    case AudioManager.SCO_AUDIO_STATE_CONNECTING:
                        Logger.i(TAG, "Bluetooth SCO connecting");
                        break;
                    case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                        // A connect in background changes nothing: the state is not set to ON and
                        // a pending disconnect task is left to run.
                        if (isBackground) {
                            Logger.i(TAG, "Bluetooth SCO connected background, ignore");
                            break;
                        }
                        if (delayedDisconnectTask != null) {
                            Logger.i(TAG, "Bluetooth SCO connected, clear delayedDisconnectTask");
                            deviceHandler.removeCallbacks(delayedDisconnectTask);
                            delayedDisconnectTask = null;
                        }
                        // ON is set only here or by the bypass in startBluetoothSco. The SCO
                        // volume is raised after a delay, 1000 ms by default.
                        bluetoothScoState = STATE_BLUETOOTH_SCO_ON;
                        int delay = GetEngineParameters.getInt(new String[]{"audioParams", "bluetoothScoVolumeDelayMs"}, 1000, 3);
                        deviceHandler.postDelayed(DeviceManagerV3.this::updateBluetoothSCOVolume, delay);
                        Logger.i(TAG, "Bluetooth SCO connected");
                        break;
                }
            }
        };


        appContext.registerReceiver(bluetoothScoReceiver, intentFilter);
    }

    private void registerVolumeChangedReceiver() {
        if (volumeChangedReceiver != null) {
            return;
        }

        volumeChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Extras are read by their literal names. A missing stream type becomes -1,
                    // and any exception thrown here is caught below.
                    int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                    int current = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0);
                    int previous = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 0);
                    int max = audioManager.getStreamMaxVolume(streamType);
                    Logger.i(TAG, "onVolumeChange from " + previous + " to " + current + " maxVolume: " + max + " streamType: " + streamType);

                    // Only changes on the configured playback stream (STREAM_MUSIC by default) are
                    // forwarded. The parameter is re-read on every broadcast.
                    int p_stream = GetEngineParameters.getInt(new String[]{"androidModeVolumeParams", "volumeStreamForPlay"}, AudioManager.STREAM_MUSIC, 3);
                    if (p_stream == streamType) {
                        nativeOnVolumeChanged(callbackHandle, current, max);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "onVolumeChange:" + e.toString());
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        appContext.registerReceiver(volumeChangedReceiver, intentFilter);

        // Pushes the current volume once at registration, so native has a value before the first
        // volume broadcast.
        int stream = GetEngineParameters.getInt(new String[]{"androidModeVolumeParams", "volumeStreamForPlay"}, AudioManager.STREAM_MUSIC, 3);
        try {
            nativeOnVolumeChanged(callbackHandle, audioManager.getStreamVolume(stream), audioManager.getStreamMaxVolume(stream));
        } catch (Exception e) {
            Logger.e(TAG, "onVolumeChange init:" + e.toString());
        }
    }

    /**
     * No-op when the feature parameter is off or SCO is already ON or TURNING_ON. If the system
     * already reports SCO on and the bypass parameter is enabled, the state jumps to ON without
     * calling start. Otherwise the state stays TURNING_ON until the CONNECTED broadcast, or until
     * the delayed disconnect task resets it to OFF.
     */
    private void startBluetoothSco() {
        if (!GetEngineParameters.isEnable("enableBluetoothRecordAudio20250612")) {
            return;
        }
        if (bluetoothScoState == STATE_BLUETOOTH_SCO_ON || bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_ON) {
            return;
        }


        if (audioManager.isBluetoothScoOn() && GetEngineParameters.isEnable("enableBluetoothBypassIfScoOn20250612")) {
            Logger.i(TAG, "BluetoothSco is already on");
            bluetoothScoState = STATE_BLUETOOTH_SCO_ON;
            return;
        }

        // The state is set before the calls, so it stays TURNING_ON even if they throw.
        bluetoothScoState = STATE_BLUETOOTH_SCO_TURNING_ON;
        try {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);

        } catch (Exception e) {
            Logger.e(TAG, "startBluetoothSco:" + e.toString());
        }

        Logger.i(TAG, "startBluetoothSco done");
    }

    /**
     * Acts only from ON or TURNING_ON. It leaves the state at TURNING_OFF; the delayed disconnect
     * task later turns that into OFF.
     */
    private void stopBluetoothSco() {
        if (!GetEngineParameters.isEnable("enableBluetoothRecordAudio20250612")) {
            return;
        }
        if (bluetoothScoState != STATE_BLUETOOTH_SCO_ON && bluetoothScoState != STATE_BLUETOOTH_SCO_TURNING_ON) {
            return;
        }

        bluetoothScoState = STATE_BLUETOOTH_SCO_TURNING_OFF;
        try {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);

        } catch (Exception e) {
            Logger.e(TAG, "stopBluetoothSco:" + e.toString());
        }
        Logger.i(TAG, "stopBluetoothSco done");
    }

    /**
     * Each unregister clears its field, so repeated calls are no-ops. deviceIsRegister stays true.
     */
    private void unregisterAudioCallback() {
        if (audioPlaybackCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.unregisterAudioPlaybackCallback(audioPlaybackCallback);
            audioPlaybackCallback = null;
        }
        if (audioRecordingCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            audioManager.unregisterAudioRecordingCallback(audioRecordingCallback);
            audioRecordingCallback = null;
        }
    }

    private void unregisterAudioDeviceCallback() {
        if (audioDeviceCallback == null) {
            return;
        }
        // The field is cleared even when the version check skips the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
        }
        audioDeviceCallback = null;
    }

    private void unregisterBluetoothScoReceiver() {
        if (bluetoothScoReceiver == null) {
            return;
        }
        appContext.unregisterReceiver(bluetoothScoReceiver);
        bluetoothScoReceiver = null;
    }

    private void unregisterVolumeChangedReceiver() {
        if (volumeChangedReceiver == null) {
            return;
        }
        appContext.unregisterReceiver(volumeChangedReceiver);
        volumeChangedReceiver = null;
    }


    /**
     * Picks the highest index whose flag is set, e.g. {true,true,false} gives 1 (Bluetooth): SCO
     * is started and speakerphone turned off. If no flag is set the result is -1, which stops SCO
     * and turns speakerphone off.
     */
    private void updateAudioDevice() {
        // choose the device to render audio to
        int selectDevice = -1;
        for (int i = DEVICE_COUNT - 1; i >= 0; i--) {
            if (audioDevices[i]) {
                selectDevice = i;
                break;
            }
        }
        // SCO is started or stopped only when the platform reports SCO usable outside calls.
        // Otherwise only the speakerphone state changes.
        if (audioManager.isBluetoothScoAvailableOffCall()) {
            if (selectDevice == DEVICE_BLUETOOTH_HEADSET) {
                startBluetoothSco();
            } else {
                stopBluetoothSco();
            }
        }
        boolean isSpeakerOn = selectDevice == DEVICE_SPEAKER_PHONE;

        try {
            if (isSpeakerOn != audioManager.isSpeakerphoneOn()) {
                Logger.i(TAG, "setSpeakerphoneOn from " + audioManager.isSpeakerphoneOn() + " to " + isSpeakerOn);
                audioManager.setSpeakerphoneOn(isSpeakerOn);
            }
        } catch (Exception e) {
            Logger.e(TAG, "updateAudioDevice:" + e.toString());
        }
    }

    /**
     * Raises the SCO stream to a share of its maximum, 50% by default, using integer math: max 15
     * gives 15*50/100 = 7. The volume is only raised when it is below that target, never lowered.
     * A target of 0 (e.g. max 1 at 50%) does nothing. Flags 0 means no volume UI is shown.
     */
    private void updateBluetoothSCOVolume() {
        try {
            // 6: 蓝牙 SCO 音频流
            int current = audioManager.getStreamVolume(6);
            int max = audioManager.getStreamMaxVolume(6);

            int percent = GetEngineParameters.getInt(new String[]{"audioParams", "bluetoothScoVolumePercent"}, 50, 3);
            int volume = max * percent / 100;
            if (volume != 0 && current < volume) {
                audioManager.setStreamVolume(6, volume, 0);
                Logger.i(TAG, "updateBluetoothSCOVolume last: " + current + " prefer: " + volume + " cur: " + audioManager.getStreamVolume(6) + " max: " + max);
            }
        } catch (Exception e) {
            Logger.e(TAG, "updateBluetoothSCOVolume:" + e.toString());
        }
    }

    /**
     * Static native entry points. The long argument is always the callbackHandle given to the
     * constructor.
     */
    private static native void nativeOnDeviceChanged(long nativeAudioExternalRecord);

    private static native void nativeOnHeadsetChanged(long nativeAudioExternalRecord, boolean plugin);

    private static native void nativeOnVolumeChanged(long nativeAudioExternalRecord, int volume, int maxVolume);

    // callbacks
    private AudioManager.AudioPlaybackCallback audioPlaybackCallback = null;
    private AudioManager.AudioRecordingCallback audioRecordingCallback = null;
    private AudioDeviceCallback audioDeviceCallback = null;

    private BroadcastReceiver volumeChangedReceiver = null;
    private BroadcastReceiver bluetoothScoReceiver = null;

    /**
     * The device callback is unregistered last. Pending deviceHandler tasks are cancelled and
     * Bluetooth SCO is stopped here.
     */
    public void destroy() {
        unregisterAudioCallback();
        // The SCO receiver is removed before SCO is stopped, so the resulting disconnect broadcast
        // is not received and no new delayed task is posted. The state is left at TURNING_OFF.
        unregisterBluetoothScoReceiver();
        if (deviceHandler != null) {
            // Drops every pending task on the handler, including a queued volume update and the
            // debounced disconnect.
            deviceHandler.removeCallbacksAndMessages(null);
        }
        delayedDisconnectTask = null;
        stopBluetoothSco();
        unregisterVolumeChangedReceiver();
        unregisterAudioDeviceCallback();
    }

    /**
     * Returns true below API 23, where the permission is granted at install, and also when the
     * check throws.
     */
    public boolean hasRecordPermission() {
        try {
            int android_role = Build.VERSION.SDK_INT;
            // 判断版本
            if (android_role < 23) {
                return true;
            }
            if (appContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } catch (Exception e) {
            Logger.e(TAG, "hasRecordPermission: " + e.toString());
            return true;
        }

        return true;
    }

    /**
     * Loopback state: isInLoopback gates the playback callback, isForceSpeakerOff selects the
     * forcing strategy, and modeBeforeLoopback holds the mode restored on stop.
     */
    private boolean isInLoopback = false;
    private boolean isForceSpeakerOff = true;
    private int modeBeforeLoopback = AudioManager.MODE_NORMAL;

    public void init() {
        // True only when the configured strategy equals the default, so an unset parameter enables
        // forcing.
        isForceSpeakerOff = GetEngineParameters.getInt(new String[]{"audioLoopbackParams", "androidLoopbackStrategyFlag"},
                5, 3) == 5;

        // Below API 23 no device list is read and no device callback is registered, so the
        // constructor's flags stay in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initDevices();
            registerAudioDeviceCallback();
        }

        registerVolumeChangedReceiver();
        registerBluetoothScoReceiver();

        if (GetEngineParameters.isEnable(kUseAndroidStatusCallback) && !deviceIsRegister) {
            registerAudioCallback();
        }

        // Applies the initial route from the flags just gathered.
        updateAudioDevice();
    }

    /**
     * True only after setAudioMode both requested and actually got communication mode. Any later
     * effective mode change through setAudioMode clears it.
     */
    private boolean isCommunicationModeSetByUs = false;

    /**
     * No conflict when this class set communication mode itself or the mode is not communication.
     * On API 24+ it is a conflict only if more than one recording is active. Below that, any
     * foreign communication mode counts. An exception returns false.
     */
    public boolean isModeInCommunicationConflict() {
        try {
            if (isCommunicationModeSetByUs) {
                return false;
            }

            if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                return false;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                List<AudioRecordingConfiguration> recordConfigs = audioManager.getActiveRecordingConfigurations();
                return recordConfigs.size() > 1;
            } else {
                return true;
            }
        } catch (Exception e) {
            Logger.e(TAG, "isModeInCommunicationConflict: " + e.toString());
            return false;
        }
    }

    public void onAppBackground() {
        // Only the flag changes. Bluetooth additions and foreground SCO reconnect handling are
        // skipped while it is set.
        isBackground = true;
    }

    public void onAppForeground() {
        isBackground = false;
        // Re-applies routing to pick up Bluetooth headsets added while in background.
        updateAudioDevice();
    }

    /**
     * Does nothing when the mode already matches, leaving isCommunicationModeSetByUs untouched.
     * The mode is read back because setMode may not take effect. Speakerphone is re-checked
     * whenever communication mode is entered or left.
     */
    public void setAudioMode(int mode) {
        try {
            int old = audioManager.getMode();
            if (old != mode) {
                Logger.i(TAG, "setAudioMode from " + old + " to " + mode);
                audioManager.setMode(mode);
                int real = audioManager.getMode();
                if (mode != real) {
                    Logger.w(TAG, "setAudioMode from " + old + " to " + mode + " failed, realMode " + real);
                }
                if (real == AudioManager.MODE_IN_COMMUNICATION && mode == AudioManager.MODE_IN_COMMUNICATION) {
                    isCommunicationModeSetByUs = true;
                } else {
                    isCommunicationModeSetByUs = false;
                }

                if (AudioManager.MODE_IN_COMMUNICATION == old || AudioManager.MODE_IN_COMMUNICATION == mode) {
                    checkShouldIsSpeakerOn();
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "setAudioMode:" + e.toString());
        }
    }

    /**
     * Registers the playback callback lazily so forcing can be re-applied on playback changes. The
     * mode is saved before it is changed, so stop can restore it.
     */
    public void startSystemAudioLoopback() {
        if (!deviceIsRegister) {
            registerAudioCallback();
        }

        modeBeforeLoopback = audioManager.getMode();
        Logger.i(TAG, "startSystemAudioLoopback: isSpeakerOn: " + audioManager.isSpeakerphoneOn() +
                " cur_mode: " + modeBeforeLoopback);
        isInLoopback = true;
        if (isForceSpeakerOff) {
            setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
            checkShouldIsSpeakerOn();
        }
    }

    /**
     * The speaker is re-checked while still in communication mode, before the saved mode is
     * restored. Without forcing, only the loopback flag is cleared.
     */
    public void stopSystemAudioLoopback() {
        isInLoopback = false;
        if (isForceSpeakerOff) {
            checkShouldIsSpeakerOn();
            setAudioMode(modeBeforeLoopback);
        }
        Logger.i(TAG, "stopSystemAudioLoopback: isSpeakerOn: " + audioManager.isSpeakerphoneOn() +
                " cur_mode: " + audioManager.getMode());
    }
}
