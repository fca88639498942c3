/*
 * Handles display cutouts on API 28 and later using the window's root insets. applyNotchMargin
 * lets the activity draw into the cutout along short edges. The three queries read the current
 * DisplayCutout to report whether one exists, its top safe inset, and its bounding rectangles.
 * Each query needs the decor view to already have insets, so calling earlier yields the empty
 * answer: 0, null or false.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.util.List;

public class DisplayCutoutHelper extends AppInfoBase {
    public DisplayCutoutHelper() {
    }

    @Override
    @RequiresApi(api = 28)
    public void applyNotchMargin(Activity activity, SplashPageHost salePagerCallbacks) {
        super.applyNotchMargin(activity, salePagerCallbacks);
        // The super call runs first, so the cutout mode set here comes after the base behaviour.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Changes to the copy from getAttributes take effect only once it is passed to
        // setAttributes.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    @Override
    @RequiresApi(api = 28)
    public int getNotchHeight(Window window) {
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        // Insets are null before the decor view is attached, so no height is reported then.
        if (rootWindowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        // A cutout without a rect list also counts as zero height.
        return (displayCutout == null || displayCutout.getBoundingRects() == null) ? 0 : displayCutout.getSafeInsetTop();
    }

    @Override
    @TargetApi(28)
    public List<Rect> getNotches(Activity activity) {
        WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (rootWindowInsets != null) {
            DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
            if (displayCutout != null) {
                return displayCutout.getBoundingRects();
            }
        }
        // Returns null, not an empty list, when there are no insets or no cutout, so callers must
        // check for it.
        return null;
    }

    @Override
    @RequiresApi(api = 28)
    public boolean hasNotch(Window window) {
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return false;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        // Reports a notch whenever a cutout exists with a non-null rect list, even if that list is
        // empty.
        return (displayCutout == null || displayCutout.getBoundingRects() == null) ? false : true;
    }
}
