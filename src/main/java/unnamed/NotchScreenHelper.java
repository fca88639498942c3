/*
 * Reads notch data from the platform DisplayCutout on the decor view's root window insets. Each
 * query returns an empty result (0, null or false) when the view has no root insets, which is the
 * case until it is attached. The results only mean something after attachment.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.util.List;

public class NotchScreenHelper extends AppInfoBase {

    public NotchScreenHelper() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyNotchMargin(Activity activity, SplashPageHost callback) {
        super.applyNotchMargin(activity, callback);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Short-edges mode lets the window's content extend into the cutout on the short edges. It
        // is set after the base class's margin logic has run.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        DisplayCutout cutout = null;
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        cutout = windowInsets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects() == null) {
            return 0;
        }
        // The height is the safe top inset, so a cutout on a side or bottom edge gives 0 here
        // while hasNotch still returns true.
        return cutout.getSafeInsetTop();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.P)
    public List<Rect> getNotches(Activity activity) {
        DisplayCutout cutout = null;
        WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets != null) {
            cutout = windowInsets.getDisplayCutout();
            if (cutout != null) {
                // Returns null, not an empty list, when there are no insets or no cutout.
                return cutout.getBoundingRects();
            }
        }
        return null;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        DisplayCutout cutout = null;
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }
        cutout = windowInsets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects() == null) {
            return false;
        }
        return true;
    }
}
