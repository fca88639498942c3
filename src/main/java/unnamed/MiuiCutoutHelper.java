package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * Cutout helper for the vendor ROM that marks a notch with the system property "ro.miui.notch" = 1
 * and gives its size in the system dimens "notch_width" and "notch_height".
 */
public class MiuiCutoutHelper extends AppInfoBase {
    @Override
    public boolean hasNotch(Window window) {
        return "1".equals(SystemTimeSource.getSystemProperty("ro.miui.notch"));
    }

    /**
     * The system "notch_height" dimen; the status bar height when the ROM does not define it.
     */
    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        int height = getSystemDimen(window.getContext().getResources(), "notch_height");
        return height > 0 ? height : SystemUiHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public List<Rect> getNotches(Activity activity) {
        List<Rect> list = new ArrayList<>();
        if (!hasNotch(activity.getWindow())) {
            return list;
        }
        Resources resources = activity.getResources();
        int width = getSystemDimen(resources, "notch_width");
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        int left = (screenWidth - width) / 2;
        list.add(new Rect(left, 0, left + width, getNotchHeight(activity.getWindow())));
        return list;
    }

    private int getSystemDimen(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
