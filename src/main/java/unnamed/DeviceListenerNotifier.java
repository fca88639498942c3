/*
 * Two static notification hooks for device volume and device info changes; both bodies are empty,
 * so a call has no effect on the listener passed in.
 */
package unnamed;

import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.device.DeviceListener;

public final class DeviceListenerNotifier {
    public static void notifyDeviceVolumeChanged(DeviceListener deviceListener, int volume, boolean muted) {
    }

    public static void notifyDeviceInfoChanged(DeviceListener deviceListener, DeviceInfo deviceInfo) {
    }
}
