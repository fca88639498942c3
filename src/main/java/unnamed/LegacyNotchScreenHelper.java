package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Window;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Cutout helper for the vendor notch API before Android P (com.huawei.android.util.HwNotchSizeUtil):
 * getNotchSize gives the notch width and height in pixels; the notch sits centred at the top.
 */
public class LegacyNotchScreenHelper extends AppInfoBase {
    private static final String NOTCH_UTIL = "com.huawei.android.util.HwNotchSizeUtil";

    @Override
    public boolean hasNotch(Window window) {
        return NotchDeviceChecker.instance != null ? NotchDeviceChecker.instance.isNotchDevice() : new NotchDeviceChecker().isNotchDevice();
    }

    @Override
    public int getNotchHeight(Window window) {
        int[] size = getNotchSize();
        return size == null ? 0 : size[1];
    }

    @Override
    public List<Rect> getNotches(Activity activity) {
        List<Rect> list = new ArrayList<>();
        int[] size = getNotchSize();
        if (size != null) {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int left = (screenWidth - size[0]) / 2;
            list.add(new Rect(left, 0, left + size[0], size[1]));
        }
        return list;
    }

    /**
     * {width, height} in pixels, or null when the vendor class is missing or the call fails.
     */
    private int[] getNotchSize() {
        try {
            Class<?> cls = Class.forName(NOTCH_UTIL);
            Method method = cls.getMethod("getNotchSize");
            return (int[]) method.invoke(cls);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
