/*
 * Activity lifecycle hook that, on activity creation, records the screen's short and long sides in
 * TrackLogModule, converted from pixels to dp. Once both values are non-zero, later activities
 * leave them untouched.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenSizeInitializer extends BaseActivityLifecycle {
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        boolean z = false;
        // Both sides must be non-zero to count as measured, so a zero in either one triggers a new
        // measurement.
        if (TrackLogModule.shortSide != 0 && TrackLogModule.longSide != 0) {
            z = true;
        }
        if (!z) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            // Without a window manager or display, the metrics keep the zero sizes of a new
            // DisplayMetrics.
            Display defaultDisplay = windowManager == null ? null : windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                // Real metrics include the system bars, giving the full display size.
                defaultDisplay.getRealMetrics(displayMetrics);
            }
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            try {
                // Min and max make the values independent of orientation: 1080x2340 and 2340x1080
                // both give short 1080 and long 2340 before conversion.
                TrackLogModule.shortSide = DimensionUtils.pxToDp(Math.min(widthPixels, heightPixels));
                TrackLogModule.longSide = DimensionUtils.pxToDp(Math.max(widthPixels, heightPixels));
            } catch (Throwable th) {
                // fall back to raw pixel sizes
                TrackLogModule.shortSide = Math.min(widthPixels, heightPixels);
                TrackLogModule.longSide = Math.max(widthPixels, heightPixels);
                Logger4.DEFAULT.logError(th);
            }
        }
    }
}
