/*
 * Tracks which audio outputs are present and routes the engine between speaker, Bluetooth SCO
 * headset and wired headset. init stores the VolumeManager and callback, scans current devices,
 * registers a volume receiver, an AudioDeviceCallback and an SCO state receiver, then applies the
 * first route; stop undoes all of it. Device add and remove events update a three-slot
 * availability array, and updateAudioDevice turns the highest present slot into an SCO start or
 * stop and an earphone-mode setting. SCO broadcasts drive a small state machine whose delayed
 * main-thread tasks raise SCO volume after a connect or decide after a disconnect whether to
 * reconnect. The background flag holds back rerouting and reconnection.
 */
package com.vallenix.engine.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.IntValueAppender;
import unnamed.IntentFilterFactory;

/**
 * Holds at most one of each listener: every register method returns early when its field is
 * already set, and every unregister method clears its field, so init and stop can each run more
 * than once.
 */
public class DeviceManagerV2 implements IDeviceManager {

    /**
     * Slot indices into audioDevices that also rank the devices: updateAudioDevice takes the
     * highest present index, so wired beats Bluetooth, which beats the speaker. DEVICE_COUNT sizes
     * the array.
     */
    private static final int DEVICE_SPEAKER_PHONE = 0;
    private static final int DEVICE_BLUETOOTH_HEADSET = 1;
    private static final int DEVICE_WIRED_HEADSET = 2;
    private static final int DEVICE_COUNT = 3;

    /**
     * Values of bluetoothScoState. The start value INVALID lets startBluetoothSco proceed, makes
     * stopBluetoothSco return, and is left unchanged by the delayed disconnect check.
     */
    private static final int STATE_BLUETOOTH_SCO_OFF = 0;
    private static final int STATE_BLUETOOTH_SCO_ON = 1;
    private static final int STATE_BLUETOOTH_SCO_TURNING_ON = 2;
    private static final int STATE_BLUETOOTH_SCO_TURNING_OFF = 3;
    private static final int STATE_BLUETOOTH_SCO_INVALID = -1;

    /**
     * Set only by init and used by nearly every method to reach the AudioManager, so init must run
     * before the registrations and routing below.
     */
    private VolumeManager volumeManager;
    private DeviceManagerCallback callback;
    /**
     * Presence per DEVICE_* slot. Only the wired and Bluetooth slots change after init;
     * initDevices sets the speaker slot to true and nothing clears it.
     */
    private boolean[] audioDevices = new boolean[DEVICE_COUNT];
    /**
     * When false, updateAudioDevice returns before touching SCO or earphone mode, while device
     * tracking and callbacks go on.
     */
    private boolean enableHandleDevice = true;
    /**
     * Written only by the device callback on wired transitions; the initial scan in initDevices
     * does not set it.
     */
    private boolean headSetPluggedState = false;
    private BroadcastReceiver volumeChangedReceiver;
    /**
     * Set by init and the foreground and background hooks; read by the SCO branches and the SCO
     * receiver to hold back rerouting and reconnection.
     */
    private boolean background = false;

    private BroadcastReceiver bluetoothScoReceiver;
    private AudioDeviceCallback audioDeviceCallback = null;
    /**
     * Created on the main looper when the SCO receiver is first registered; it runs the delayed
     * volume raise and disconnect check, and stays null if that registration never ran, hence the
     * null check in stop.
     */
    private Handler deviceHandler = null;
    /**
     * Pending check posted after an SCO disconnect; a later connect in foreground cancels it, and
     * it clears the field itself when it runs.
     */
    private Runnable delayedDisconnectTask = null;
    // 蓝牙SCO状态
    private int bluetoothScoState = STATE_BLUETOOTH_SCO_INVALID;

    /**
     * Before init, only the wired slot is set, so a routing pass at that point would choose
     * earphone mode.
     */
    public DeviceManagerV2() {
        audioDevices[DEVICE_SPEAKER_PHONE] = false;
        audioDevices[DEVICE_BLUETOOTH_HEADSET] = false;
        // 默认处于插有线耳机的状态
        audioDevices[DEVICE_WIRED_HEADSET] = true;
    }

    /**
     * Rebuilds the availability array from the devices the AudioManager reports now: wired and USB
     * headsets set the wired slot, SCO sets the Bluetooth slot, and A2DP and USB devices are only
     * logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initDevices() {
        // 扫描音频设备状态
        Boolean hasBluetoothHeadset = false;
        Boolean hasWiredHeadset = false;
        // This local array shadows the field of the same name, which is why the results below are
        // written through this.
        AudioDeviceInfo[] audioDevices = volumeManager.getAudioManager().getDevices(AudioManager.GET_DEVICES_ALL);
        for (AudioDeviceInfo device : audioDevices) {
            switch (device.getType()) {
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                    Logger.i("AudioDevice_DeviceManager", "initDevices: has Wired headset, type: " + device.getType() +
                            " name: " + device.getProductName().toString());
                    hasWiredHeadset = true;
                    break;
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    Logger.i("AudioDevice_DeviceManager", "initDevices: has Bluetooth headset, type: " + device.getType() +
                            " name: " + device.getProductName().toString());
                    hasBluetoothHeadset = true;
                    break;
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                    Logger.i("AudioDevice_DeviceManager", "initDevices: has Bluetooth output, type: " + device.getType() +
                            " name: " + device.getProductName().toString());
                    break;
                case AudioDeviceInfo.TYPE_USB_DEVICE:
                    Logger.i("AudioDevice_DeviceManager", "initDevices: has USB device, type: " + device.getType() +
                            " name: " + device.getProductName().toString());
                    break;
            }
        }
        // The speaker is marked present regardless of the scan, so after init the routing scan
        // always finds a slot.
        this.audioDevices[DEVICE_SPEAKER_PHONE] = true;
        this.audioDevices[DEVICE_BLUETOOTH_HEADSET] = hasBluetoothHeadset;
        this.audioDevices[DEVICE_WIRED_HEADSET] = hasWiredHeadset;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void registerAudioDeviceCallback() {
        if (audioDeviceCallback != null) {
            // 如果已经注册过则不再注册
            return;
        }
        audioDeviceCallback = new AudioDeviceCallback() {
            // Each branch acts only on a false-to-true change of its slot, so two wired devices in
            // one batch reroute and notify once; the log line still runs for every device.
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                for (AudioDeviceInfo device : addedDevices) {
                    switch (device.getType()) {
                        // 带线耳机
                        case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                        case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                        case AudioDeviceInfo.TYPE_USB_HEADSET:
                            if (!DeviceManagerV2.this.audioDevices[DEVICE_WIRED_HEADSET]) {
                                DeviceManagerV2.this.audioDevices[DEVICE_WIRED_HEADSET] = true;
                                // A wired insertion reroutes even in background, unlike the SCO
                                // branch below.
                                setHeadSetPluggedState(true);
                                updateAudioDevice();
                                callback.onHeadsetChanged(true);
                                callback.onDeviceChanged();
                            }
                            Logger.i("AudioDevice_DeviceManager", "onAudioDevicesAdded: has Wired headset, type: " + device.getType() +
                                    " name: " + device.getProductName().toString());
                            break;
                        // 蓝牙耳机
                        case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                            if (!DeviceManagerV2.this.audioDevices[DEVICE_BLUETOOTH_HEADSET]) {
                                DeviceManagerV2.this.audioDevices[DEVICE_BLUETOOTH_HEADSET] = true;
                                // In background the SCO slot is recorded without rerouting;
                                // onAppForeground applies the route later.
                                if (!background) {
                                    updateAudioDevice();
                                }
                                callback.onDeviceChanged();
                            }
                            Logger.i("AudioDevice_DeviceManager", "onAudioDevicesAdded: bluetooth headset, type: " + device.getType() +
                                    " name: " + device.getProductName().toString() + " background: " + background);
                            break;
                        // A2DP and USB devices never enter the availability array; they only
                        // prompt the callback to re-read devices.
                        case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                        case AudioDeviceInfo.TYPE_USB_DEVICE:
                            Logger.i("AudioDevice_DeviceManager", "onAudioDevicesAdded: type: " + device.getType() +
                                    " name: " + device.getProductName().toString());
                            callback.onDeviceChanged();
                            break;
                    }
                }
            }

            // Mirrors the add handler, clearing a slot only on a true-to-false change; SCO removal
            // reroutes even in background, so SCO is stopped and earphone mode recomputed at once.
            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                for (AudioDeviceInfo device : removedDevices) {
                    switch (device.getType()) {
                        // 带线耳机
                        case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                        case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                        case AudioDeviceInfo.TYPE_USB_HEADSET:
                            if (DeviceManagerV2.this.audioDevices[DEVICE_WIRED_HEADSET]) {
                                DeviceManagerV2.this.audioDevices[DEVICE_WIRED_HEADSET] = false;
                                setHeadSetPluggedState(false);
                                updateAudioDevice();
                                callback.onHeadsetChanged(true);
                                callback.onDeviceChanged();
                            }
                            Logger.i("AudioDevice_DeviceManager", "onAudioDevicesRemoved: has Wired headset, type: " + device.getType() +
                                    " name: " + device.getProductName().toString());
                            break;
                        // 蓝牙耳机
                        case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                            if (DeviceManagerV2.this.audioDevices[DEVICE_BLUETOOTH_HEADSET]) {
                                DeviceManagerV2.this.audioDevices[DEVICE_BLUETOOTH_HEADSET] = false;
                                updateAudioDevice();
                                callback.onDeviceChanged();
                            }
                            Logger.i("AudioDevice_DeviceManager", "onAudioDevicesRemoved: bluetooth headset, type: " + device.getType() +
                                    " name: " + device.getProductName().toString() + " background: " + background);
                            break;
                        case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                        case AudioDeviceInfo.TYPE_USB_DEVICE:
                            Logger.i("AudioDevice_DeviceManager", "onAudioDevicesRemoved: type: " + device.getType() +
                                    " name: " + device.getProductName().toString());
                            callback.onDeviceChanged();
                            break;
                    }
                }
            }
        };
        // Devices already present at registration are also reported to onAudioDevicesAdded; since
        // initDevices has already set their slots, the transition checks keep them from rerouting
        // again.
        volumeManager.getAudioManager().registerAudioDeviceCallback(audioDeviceCallback, null);
    }

    private void registerBluetoothScoReceiver() {
        if (bluetoothScoReceiver != null) {
            // 如果已经注册过则不再注册
            return;
        }
        // Main-looper handler, so the delayed tasks run on the same thread as the broadcast
        // receivers and share their fields.
        deviceHandler = new Handler(Looper.getMainLooper());
        final IntentFilter filter = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        bluetoothScoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra reads as 0, the value of SCO_AUDIO_STATE_DISCONNECTED, and so
                // schedules the disconnect check.
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, 0);
                switch (state) {
                    case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                        // A connect in background is dropped entirely: the state does not move to
                        // ON, any pending disconnect check stays scheduled, and no volume raise is
                        // posted.
                        if (background) {
                            // 后台直接返回
                            Logger.i("AudioDevice_DeviceManager", "Bluetooth SCO connected background, ignnore");
                            return;
                        }
                        // 清空延迟断开任务
                        if (delayedDisconnectTask != null) {
                            Logger.i("AudioDevice_DeviceManager", "Bluetooth SCO connected, clear delayedDisconnectTask");
                            deviceHandler.removeCallbacks(delayedDisconnectTask);
                            delayedDisconnectTask = null;
                        }
                        // After a configurable delay, 1000 ms by default, the SCO stream volume is
                        // raised to its preferred floor.
                        bluetoothScoState = STATE_BLUETOOTH_SCO_ON;
                        int delayMs = GetEngineParameters.getInt(new String[]{"audioParams", "bluetoothScoVolumeDelayMs"}, 1000, 3);
                        deviceHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateBluetoothSCOVolume();
                            }
                        }, delayMs);
                        Logger.i("AudioDevice_DeviceManager", "Bluetooth SCO connected");
                        break;
                    case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                        // 触发断开后延迟判断当前状态，并决定是否恢复蓝牙SCO连接；后台态不恢复
                        delayedDisconnectTask = new Runnable() {
                            @Override
                            public void run() {
                                // The state when the check fires decides the outcome: TURNING_OFF
                                // from stopBluetoothSco means an expected disconnect and becomes
                                // OFF; TURNING_ON means the connect failed; only ON reconnects,
                                // and only in foreground. OFF and INVALID are left as they are.
                                if (bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_OFF) {
                                    // 主动关闭，直接置为关闭状态
                                    Logger.i("AudioDevice_DeviceManager", "Bluetooth SCO is turnning off, set state to off");
                                    bluetoothScoState = STATE_BLUETOOTH_SCO_OFF;
                                } else if (bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_ON) {
                                    Logger.w("AudioDevice_DeviceManager", "Bluetooth SCO failed to connect, set state to off");
                                    bluetoothScoState = STATE_BLUETOOTH_SCO_OFF;
                                } else if (bluetoothScoState == STATE_BLUETOOTH_SCO_ON) {
                                    // 之前开启成功，非预期断开，前台时重新连接
                                    bluetoothScoState = STATE_BLUETOOTH_SCO_OFF;
                                    Logger.w("AudioDevice_DeviceManager", "Bluetooth SCO disconnected unexpected");
                                    if (!background) {
                                        startBluetoothSco();
                                    }
                                }
                                delayedDisconnectTask = null;
                            }
                        };
                        // The default delay is 3000 ms; a foreground connect within that window
                        // cancels the check, so a brief SCO drop ends in ON without a reconnect
                        // request.
                        int disconnectDelayMs = GetEngineParameters.getInt(new String[]{"audioParams", "bluetoothDisconnectDelayMs"}, 3000, 3);
                        deviceHandler.postDelayed(delayedDisconnectTask, disconnectDelayMs);
                        Logger.i("AudioDevice_DeviceManager", "Bluetooth SCO disconnected");
                        break;
                    case AudioManager.SCO_AUDIO_STATE_CONNECTING:
                        Logger.i("AudioDevice_DeviceManager", "Bluetooth SCO connecting");
                        break;
                    default:
                        break;
                }
            }
        };
        // Registered on the application context, so it lives until stop unregisters it; its
        // broadcasts arrive on the main thread.
        EngineManager.getInstance().getAppContext().registerReceiver(bluetoothScoReceiver, filter);
    }

    private void registerVolumeChangedReceiver() {
        if (volumeChangedReceiver != null)
            return;
        volumeChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AudioManager audioManager = volumeManager.getAudioManager();
                try {
                    // Extras are read by their string keys; any exception while reading them or
                    // the maximum volume is logged and swallowed so it does not escape onReceive.
                    int streamtype = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                    int streamVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0);
                    int previousVolume = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 0);
                    int maxVolume = audioManager.getStreamMaxVolume(streamtype);
                    Logger.i("AudioDevice_DeviceManager", "onVolumeChange from " + previousVolume + " to " + streamVolume + " maxVolume: " + maxVolume + " streamType: " + streamtype);

                    // Changes to any stream other than the one the VolumeManager currently uses
                    // are only logged.
                    if (volumeManager.getCurrentAudioStreamType() == streamtype) { //只相应引擎选择的那个流的音量改变
                        callback.onVolumeChanged(streamVolume, maxVolume);
                    }
                } catch (Exception e) {
                    IntValueAppender.logError(e, new StringBuilder("onVolumeChange:"), "AudioDevice_DeviceManager");
                }
            }
        };
        IntentFilter volumeChangedFilter = IntentFilterFactory.createIntentFilter("android.media.VOLUME_CHANGED_ACTION");
        EngineManager.getInstance().getAppContext().registerReceiver(volumeChangedReceiver, volumeChangedFilter);
        // Pushes the current volume once right after registering, so the callback has a starting
        // value before any change broadcast.
        AudioManager audioManager = volumeManager.getAudioManager();
        int streamtype = volumeManager.getCurrentAudioStreamType();
        try {
            callback.onVolumeChanged(audioManager.getStreamVolume(streamtype), audioManager.getStreamMaxVolume(streamtype));
        } catch (Exception e) {
            IntValueAppender.logError(e, new StringBuilder("onVolumeChange:"), "AudioDevice_DeviceManager");
        }
    }

    private synchronized void setHeadSetPluggedState(boolean ifPlugged) {
        headSetPluggedState = ifPlugged;
    }

    /**
     * Returns early when the feature switch is off or SCO is already ON or TURNING_ON, so repeated
     * routing passes do not restart it. If the system already reports SCO on and the bypass switch
     * is set, the state jumps to ON with no start request.
     */
    private void startBluetoothSco() {
        if (!GetEngineParameters.isEnable("enableBluetoothRecordAudio20250612")) {
            return;
        }
        if (bluetoothScoState == STATE_BLUETOOTH_SCO_ON || bluetoothScoState == STATE_BLUETOOTH_SCO_TURNING_ON) {
            return;
        }

        if (volumeManager.getAudioManager().isBluetoothScoOn() && GetEngineParameters.isEnable("enableBluetoothBypassIfScoOn20250612")) {
            Logger.i("AudioDevice_DeviceManager", "BluetoothSco is already on");
            bluetoothScoState = STATE_BLUETOOTH_SCO_ON;
            return;
        }

        // The state is set before the request, so an exception is only logged and the state stays
        // TURNING_ON until a broadcast resolves it.
        bluetoothScoState = STATE_BLUETOOTH_SCO_TURNING_ON;
        try {
            volumeManager.getAudioManager().startBluetoothSco();
            volumeManager.getAudioManager().setBluetoothScoOn(true);
        } catch (Exception e) {
            Logger.e("AudioDevice_DeviceManager", "startBluetoothSco/setBluetoothScoOn:" + e.toString());
        }
        Logger.i("AudioDevice_DeviceManager", "startBluetoothSco: start Bluetooth SCO");
    }

    /**
     * Acts only from ON or TURNING_ON; setting TURNING_OFF lets the disconnect check treat the
     * next disconnect as expected and end in OFF rather than reconnect.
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
            volumeManager.getAudioManager().stopBluetoothSco();
            volumeManager.getAudioManager().setBluetoothScoOn(false);
        } catch (Exception e) {
            Logger.e("AudioDevice_DeviceManager", "stopBluetoothSco/setBluetoothScoOn:" + e.toString());
        }
        Logger.i("AudioDevice_DeviceManager", "stopBluetoothSco: stop Bluetooth SCO");
    }

    private void unregisterAudioDeviceCallback() {
        if (audioDeviceCallback == null) {
            return;
        }
        // The callback can only have been registered on API 23 or later; the field is cleared
        // either way so a later init registers again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            volumeManager.getAudioManager().unregisterAudioDeviceCallback(audioDeviceCallback);
        }
        audioDeviceCallback = null;
    }

    /**
     * Returns at once when the receiver was never registered or stop already ran; the volume
     * receiver below does the same.
     */
    private void unregisterBluetoothScoReceiver() {
        if (bluetoothScoReceiver == null) {
            return;
        }
        EngineManager.getInstance().getAppContext().unregisterReceiver(bluetoothScoReceiver);
        bluetoothScoReceiver = null;
    }

    private void unregisterVolumeChangedReceiver() {
        if (volumeChangedReceiver == null) {
            return;
        }
        EngineManager.getInstance().getAppContext().unregisterReceiver(volumeChangedReceiver);
        volumeChangedReceiver = null;
    }

    /**
     * Scans from the highest slot down and takes the first present one. Example: speaker and
     * Bluetooth present, wired absent gives deviceId 1, which starts SCO where available and turns
     * earphone mode on; speaker alone gives 0, which stops SCO and turns it off.
     */
    private void updateAudioDevice() {
        int deviceId = -1;
        for (int i = DEVICE_COUNT - 1; i >= 0; i--) {
            if (audioDevices[i]) {
                deviceId = i;
                break;
            }
        }
        // The slot is chosen before this check, but nothing is applied while handling is disabled.
        if (!enableHandleDevice) {
            return;
        }
        if (volumeManager == null) {
            return;
        }
        // 使用audioManager.startBluetoothSco 蓝牙开关
        if (volumeManager.getAudioManager().isBluetoothScoAvailableOffCall()) {
            // Reached only when SCO is usable outside a call; otherwise SCO is left alone and only
            // the earphone flag below changes.
            if (deviceId == DEVICE_BLUETOOTH_HEADSET) {
                startBluetoothSco();
            } else {
                stopBluetoothSco();
            }
        }
        try {
            // Any slot but the speaker, including -1 when none is set, selects earphone mode;
            // VolumeManager errors are logged so the method still returns normally.
            if (deviceId == DEVICE_SPEAKER_PHONE) {
                volumeManager.setInEarPhone(false);
            } else {
                volumeManager.setInEarPhone(true);
            }
        } catch (Exception e) {
            IntValueAppender.logError(e, new StringBuilder("updateAudioDevice:"), "AudioDevice_DeviceManager");
        }
    }

    /**
     * Raises the SCO stream to a percentage of its maximum and never lowers it. Example: percent
     * 50 and maximum 15 give 750 / 100 = 7 by integer division; a current volume of 4 is set to 7,
     * while 9 is left alone. A result of 0 sets nothing, and flags 0 show no volume UI.
     */
    private void updateBluetoothSCOVolume() {
        // 6: 蓝牙SCO音频流
        try {
            int bluetoothVolume = volumeManager.getAudioManager().getStreamVolume(6);
            int bluetoothMaxVolume = volumeManager.getAudioManager().getStreamMaxVolume(6);
            int percent = GetEngineParameters.getInt(new String[]{"audioParams", "bluetoothScoVolumePercent"}, 50, 3);
            int preferVolume = percent * bluetoothMaxVolume / 100;
            if (preferVolume != 0 && bluetoothVolume < preferVolume) {
                volumeManager.getAudioManager().setStreamVolume(6, preferVolume, 0);
                Logger.i("AudioDevice_DeviceManager", "updateBluetoothSCOVolume last bluetoothVolume: " + bluetoothVolume + " preferVolume: " + preferVolume + " cur bluetoothVolume: " +
                        volumeManager.getAudioManager().getStreamVolume(6) + " bluetoothMaxVolume: " + bluetoothMaxVolume);
            }
        } catch (Exception e) {
            IntValueAppender.logError(e, new StringBuilder("updateBluetoothSCOVolume setStreamVolume exception:"), "AudioDevice_DeviceManager");
        }
    }

    /**
     * Only affects later routing passes; turning it back on does not reapply the route by itself.
     */
    @Override
    public void enableHandleAudioDevice(boolean ifEnable) {
        enableHandleDevice = ifEnable;
    }

    /**
     * Stays false until the device callback sees a wired headset added.
     */
    @Override
    public boolean getHeadSetPluggedState() {
        return headSetPluggedState;
    }

    @Override
    public VolumeManager getVolumeManager() {
        return volumeManager;
    }

    /**
     * Order matters: the fields are set before initDevices and the registrations use them, the SCO
     * receiver is registered before updateAudioDevice may start SCO so the connect broadcast is
     * caught, and the VolumeManager's own init runs after routing is applied.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void init(VolumeManager volManager, DeviceManagerCallback cb, boolean background) {
        this.volumeManager = volManager;
        this.callback = cb;
        this.background = background;
        initDevices();
        registerVolumeChangedReceiver();
        registerAudioDeviceCallback();
        registerBluetoothScoReceiver();
        updateAudioDevice();
        if (volManager != null) {
            volManager.init();
        }
    }

    /**
     * Only sets the flag; the current route and SCO link stay as they are, but later SCO connects
     * are ignored and unexpected disconnects are not reconnected.
     */
    @Override
    public void onAppBackground() {
        background = true;
    }

    @Override
    public void onAppForeground() {
        // Clearing the flag first lets the routing pass below start SCO for a headset that was
        // added while in background.
        background = false;

        // 切回前台重新设置一遍设备状态，用来切换播放设备
        updateAudioDevice();
    }

    /**
     * SCO is stopped before teardown; removing all handler messages drops any pending volume raise
     * or disconnect check so neither runs afterwards. Each unregister call checks its field, and
     * stopBluetoothSco returns once the state is TURNING_OFF, so a second stop has no further
     * effect.
     */
    @Override
    public void stop() {
        stopBluetoothSco();
        if (deviceHandler != null) {
            deviceHandler.removeCallbacksAndMessages(null);
        }
        delayedDisconnectTask = null;
        unregisterBluetoothScoReceiver();
        unregisterVolumeChangedReceiver();
        unregisterAudioDeviceCallback();
    }
}
