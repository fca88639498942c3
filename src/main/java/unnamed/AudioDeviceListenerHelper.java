/*
 * Static entry points for registering an audio device listener and passing it device state, volume
 * and format changes; every method body is empty, so each call returns without touching the
 * listener or its arguments.
 */
package unnamed;

import com.velvovan.engine.api.audio.YLAudioDeviceListener;

public final class AudioDeviceListenerHelper {
    public static void addDeviceListener(YLAudioDeviceListener listener) {}

    public static void removeDeviceListener(YLAudioDeviceListener listener) {}

    public static void onDeviceStateChanged(YLAudioDeviceListener listener, int deviceType, int state) {}

    public static void onDeviceVolumeChanged(YLAudioDeviceListener listener, int deviceType, int volume, int value) {}

    public static void onDeviceFormatChanged(YLAudioDeviceListener listener, int deviceType, int value1, int value2) {}
}
