package com.vallenix.engine.audio;

public interface IDeviceManager {

    interface DeviceManagerCallback {
        /**
         * called when volume changed
         *
         * @param audiostreamType
         * @param volumePercent
         */
        void onVolumeChanged(int audiostreamType, int volumePercent);

        /**
         * called when plugged state changed
         */
        void onHeadsetChanged(boolean isPlugged);

        /**
         * @brief called when device state changed
         */
        void onDeviceChanged();
    }

    /**
     * init DeivceManager state
     *
     * @param callback volume callback
     */
    void init(VolumeManager volumeManager, DeviceManagerCallback callback, boolean useUltraLatency);

    /**
     * Lifecycle hooks for the app moving between background and foreground; callers pair each
     * background call with a later foreground call.
     */
    void onAppBackground();

    void onAppForeground();

    void stop();

    /**
     * Turns handling of audio device changes on or off; init has to run first so the callback
     * exists.
     */
    void enableHandleAudioDevice(boolean isEnable);

    VolumeManager getVolumeManager();

    boolean getHeadSetPluggedState();
}
