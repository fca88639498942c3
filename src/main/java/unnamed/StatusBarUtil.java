/*
 * Status bar helpers for an Activity: measuring the bar, toggling fitsSystemWindows on the content
 * root, making the bar transparent and switching to dark icons. setStatusBarLightMode picks a
 * style code from the API level and the DeviceUtil ROM checks. setStatusBarDarkMode sends that
 * code to one of three private setters, each returning whether its change was applied. The two
 * vendor setters reach hidden window flags through reflection and report failure instead of
 * throwing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * 获取系统statusBar高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to
        // 0 instead of throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // The first child of android.R.id.content is the root of the layout set via
        // setContentView. Before that child exists, the call does nothing.
        ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
        if (contentFrameLayout.getChildCount() > 0) {
            ViewGroup parentView = (ViewGroup) contentFrameLayout.getChildAt(0);
            if (parentView != null) {
                parentView.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }

    /**
     * Returns true whenever a path was chosen, because the setter's own result is dropped. Returns
     * false only below API 23 when neither DeviceUtil check matches.
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean darkMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarDarkMode(activity, StatusBarUtil.STYLE_ANDROID_M, darkMode);
        } else {
            if (DeviceUtil.isMiui())
                StatusBarUtil.setStatusBarDarkMode(activity, StatusBarUtil.STYLE_MIUI_V6, darkMode);
            else if (DeviceUtil.isRom("FLYME")) {
                StatusBarUtil.setStatusBarDarkMode(activity, StatusBarUtil.STYLE_FLYME_V6, darkMode);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Style codes for setStatusBarDarkMode; any value other than 0 or 1, including 3, takes the
     * platform path.
     */
    public static final int STYLE_MIUI_V6 = 0;
    public static final int STYLE_FLYME_V6 = 1;
    public static final int STYLE_ANDROID_M = 3;

    public static boolean setStatusBarDarkMode(Activity activity, int type, boolean darkMode) {
        switch (type) {
            case STYLE_MIUI_V6:
                return setMiuiUI_V6(activity, darkMode);
            case STYLE_FLYME_V6:
                return setFlymeUI_V6(activity, darkMode);
            case STYLE_ANDROID_M:
            default:
                return setStatusAndNavBarDarkFont(activity, darkMode);
        }
    }


    /**
     * Reads the flag from a vendor LayoutParams class found by name and passes it to the window's
     * setExtraFlags(value, mask). Dark mode sets those bits; light mode writes 0 under the same
     * mask to clear them. getDeclaredMethod searches only the window's own runtime class, not its
     * superclasses.
     */
    private static boolean setMiuiUI_V6(Activity activity, boolean darkmode) {
        boolean result = false;
        try {
            Window window = activity.getWindow();
            Class<? extends Window> clazz = activity.getWindow().getClass();
            Class<?> clazzMiuiWindowManagerParmas = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = clazzMiuiWindowManagerParmas.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(clazzMiuiWindowManagerParmas);
            Method extraFlagField = clazz.getDeclaredMethod("setExtraFlags", int.class, int.class);
            extraFlagField.setAccessible(true);
            if (darkmode) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static boolean setFlymeUI_V6(Activity activity, boolean darkmode) {
        boolean result = false;
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both fields are hidden vendor additions to the platform LayoutParams. On a build
            // without them, getDeclaredField throws and the method returns false.
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Sets or clears one bit: with flags 0b0100 and bit 0b0001, dark gives 0b0101 and
            // light gives back 0b0100.
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Editing lp alone has no effect on screen; setAttributes pushes the changed params
            // back to the window.
            window.setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static boolean setStatusAndNavBarDarkFont(Activity activity, boolean darkFont) {

        boolean result = false;
        // Below API 23 the light status bar flag does not exist, so the method returns false
        // without touching the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (darkFont) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // Skips the set when the flags already match, so repeated calls leave the view
                // untouched.
                if (decorView.getSystemUiVisibility() != vis) {
                    decorView.setSystemUiVisibility(vis);
                }
                result = true;
            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar with stable
        // insets. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take
        // effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
