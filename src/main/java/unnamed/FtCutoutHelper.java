/*
 * Supplies notch data on devices that report a notch through a vendor feature class reached by
 * reflection, not through the platform cutout API. hasNotch asks that class whether a fixed
 * feature id is supported. getNotchHeight uses the status bar height when it is. getNotches builds
 * one rectangle that is 100 dp wide and that tall, centred on a short edge of the screen. Any
 * reflection failure counts as no notch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class FtCutoutHelper extends AppInfoBase {
    /**
     * Assigned by hasNotch each time the class loads; until the first successful load it stays
     * null.
     */
    public Class ftFeatureClass;

    public FtCutoutHelper() {
    }

    @Override
    public void applyNotchMargin(Activity activity, SplashPageHost callback) {
        super.applyNotchMargin(activity, callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // The notch is never measured: when present, it is taken to be exactly as tall as the
        // status bar.
        if (!hasNotch(window)) {
            return 0;
        }
        return SystemUiHelper.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public List<Rect> getNotches(Activity activity) {
        List<Rect> list = new ArrayList<>();
        // The width is 100 dp converted to pixels, so density 3.0 gives 300 px. The height comes
        // from getNotchHeight, so a device without a notch still gets one rectangle with zero
        // height.
        Rect rect = getCenteredRect(activity, (int) (100 * (activity.getResources().getDisplayMetrics().density)), getNotchHeight(activity.getWindow()));
        list.add(rect);
        return list;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            return false;
        }
        Context context = window.getContext();
        ClassLoader loader = context.getClassLoader();
        try {
            // A missing class or method, or a failed invoke, lands in the catch and returns false
            // instead of throwing.
            ftFeatureClass = loader.loadClass("android.util.FtFeature");
            Method method = ftFeatureClass.getMethod("isFeatureSupport", int.class);
            boolean hasNotchInScreen = (
                    boolean) method.invoke(ftFeatureClass, new Object[]{32});
            return hasNotchInScreen;
        } catch (Throwable tr) {
            return false;
        }
    }

    /**
     * Uses the real display size, which includes the system bars, and falls back to the metrics
     * size when getRealSize cannot be invoked.
     */
    static Rect getCenteredRect(Context context, int w, int h) {
        int[] result = new int[2];
        WindowManager windowService = (WindowManager) context.getSystemService("window");
        Display display = windowService.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;

        try {
            Point outPoint = new Point();
            Method getRealSize = Display.class.getMethod("getRealSize", Point.class);
            getRealSize.invoke(display, outPoint);
            widthPixels = outPoint.x;
            heightPixels = outPoint.y;
        } catch (Throwable ignore) {
            // Ignore
        }

        result[0] = widthPixels;
        result[1] = heightPixels;

        int screenw = result[0];
        int screenh = result[1];
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int left, right, top, bottom;
        // In portrait the box spans w pixels centred along the top edge. For example, a screen
        // 1080 wide with w 300 gives left 390, right 690, top 0 and bottom h.
        if (isPortrait) {
            left = (screenw - w) / 2;
            right = left + w;
            top = 0;
            bottom = h;
        } else {
            // In landscape the box turns onto the left edge: w becomes the vertical extent,
            // centred on the screen height, and h becomes the horizontal depth.
            top = (screenh - w) / 2;
            bottom = top + w;
            left = 0;
            right = h;
        }
        return new Rect(left, top, right, bottom);
    }
}
