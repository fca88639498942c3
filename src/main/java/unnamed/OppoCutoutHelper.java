package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * Cutout helper for the vendor that declares a notch as the system feature
 * "com.oppo.feature.screen.heteromorphism". The notch is as high as the status bar.
 */
public class OppoCutoutHelper extends AppInfoBase {
    @Override
    public boolean hasNotch(Window window) {
        return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? SystemUiHelper.getStatusBarHeight(window.getContext()) : 0;
    }

    /**
     * One rectangle, centred at the top, 100dp wide and as high as the notch.
     */
    @Override
    public List<Rect> getNotches(Activity activity) {
        List<Rect> list = new ArrayList<>();
        int height = getNotchHeight(activity.getWindow());
        if (height > 0) {
            int width = (int) (100 * activity.getResources().getDisplayMetrics().density);
            int left = (activity.getResources().getDisplayMetrics().widthPixels - width) / 2;
            list.add(new Rect(left, 0, left + width, height));
        }
        return list;
    }
}
