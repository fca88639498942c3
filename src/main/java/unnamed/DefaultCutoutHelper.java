package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * Cutout helper for devices with no known notch: no notch, zero height, no notch rectangles.
 */
public class DefaultCutoutHelper extends AppInfoBase {
    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    @Override
    public List<Rect> getNotches(Activity activity) {
        return new ArrayList<>();
    }
}
