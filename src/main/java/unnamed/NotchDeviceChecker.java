package unnamed;

import java.lang.reflect.Method;

/**
 * Tells whether the device reports a notch through the vendor notch API
 * (com.huawei.android.util.HwNotchSizeUtil), checked once and kept.
 */
public class NotchDeviceChecker {
    public static NotchDeviceChecker instance;

    private Boolean notchDevice;

    /**
     * False when the vendor class is missing or the call fails.
     */
    public boolean isNotchDevice() {
        if (notchDevice == null) {
            boolean result = false;
            try {
                Class<?> cls = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
                Method method = cls.getMethod("hasNotchInScreen");
                result = (Boolean) method.invoke(cls);
            } catch (Throwable ignored) {
            }
            notchDevice = result;
        }
        return notchDevice;
    }
}
