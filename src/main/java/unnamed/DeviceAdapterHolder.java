/*
 * Lazily creates one shared holder whose initAdapter chooses a screen-cutout helper for the
 * running device and keeps it in adapter. Below Android O it uses the default helper. On O it asks
 * the notch checker first, then tests vendor system properties and the manufacturer string in
 * order, falling back to the default helper. On P and later it chooses between the notch helper
 * and the display-cutout helper.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class DeviceAdapterHolder {
    public static DeviceAdapterHolder instance;
    public AppInfoBase adapter = null;

    public final static int sdkVersion = Build.VERSION.SDK_INT;

    public static DeviceAdapterHolder getInstance() {
        // Set on every call, even when the holder already exists.
        SystemUiHelper.immersiveMode = true;
        if (instance == null) {
            synchronized (DeviceAdapterHolder.class) {
                if (instance == null) {
                    instance = new DeviceAdapterHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once once adapter is set, so the helper is chosen only on the first call.
     */
    public final void initAdapter() {

        if (adapter != null) {
            return;
        }

        if (sdkVersion < Build.VERSION_CODES.O) {
            adapter = new DefaultCutoutHelper();
            return;
        }

        // The notch checker is created lazily here in the same way as the holder.
        if (NotchDeviceChecker.instance == null) {
            synchronized (NotchDeviceChecker.class) {
                if (NotchDeviceChecker.instance == null) {
                    NotchDeviceChecker.instance = new NotchDeviceChecker();
                }
            }
        }
        NotchDeviceChecker util = NotchDeviceChecker.instance;

        if (sdkVersion < Build.VERSION_CODES.P) {

            if (util.isNotchDevice()) {
                adapter = new LegacyNotchScreenHelper();
            } else if (!TextUtils.isEmpty(SystemTimeSource.getSystemProperty("ro.miui.ui.version.name"))) {
                adapter = new MiuiCutoutHelper();
            } else if (!TextUtils.isEmpty(SystemTimeSource.getSystemProperty("ro.vivo.os.name"))) {
                adapter = new FtCutoutHelper();
            } else if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
                adapter = new OppoCutoutHelper();
            } else if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                adapter = new SamsungCutoutHelper();
            } else {
                adapter = new DefaultCutoutHelper();
            }

            return;
        }

        // From P on, only the notch check decides; the vendor checks are not used.
        if (util.isNotchDevice()) {
            adapter = new NotchScreenHelper();
        } else {
            adapter = new DisplayCutoutHelper();
        }

    }

}
