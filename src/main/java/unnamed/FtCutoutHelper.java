package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Cutout helper that detects a notch by calling android.util.FtFeature through reflection.
 */
public class FtCutoutHelper extends AppInfoBase {
    public Class ftFeatureClass;

    public FtCutoutHelper() {
        super(1);
    }

    @Override
    public void setCutoutMode(Activity activity, SalePagerCallbacks callback) {
        super.setCutoutMode(activity, callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            return 0;
        }
        // The cutout height is assumed to equal the status bar height; the real cutout is not
        // measured.
        int statusBarHeight = StatusBarHeightHelper.getHeight(window.getContext());
        return statusBarHeight;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public List<Rect> getCutoutRects(Activity activity) {
        List<Rect> list = new ArrayList<>();
        // Assumes a rectangle 100dp wide, centered, with the height of the status bar. At density
        // 3 this gives a width of 300px.
        Rect rect = PayHelper.getCenteredRect(activity, (int) (100 * (activity.getResources().getDisplayMetrics().density)), getCutoutHeight(activity.getWindow()));
        list.add(rect);
        return list;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasCutout(Window window) {
        if (window == null) {
            return false;
        }
        Context context = window.getContext();
        ClassLoader loader = context.getClassLoader();
        try {
            // The class exists only on some vendor builds. Any failure, including it being
            // missing, is reported as no cutout.
            ftFeatureClass = loader.loadClass("android.util.FtFeature");
            Method method = ftFeatureClass.getMethod("isFeatureSupport", int.class);
            boolean hasNotchInScreen = (
                    boolean) method.invoke(ftFeatureClass, new Object[]{32});
            return hasNotchInScreen;
        } catch (Throwable tr) {
            return false;
        }
    }
}
