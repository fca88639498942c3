/*
 * Reads screen size and density from the application context. The plain getters use the resources'
 * display metrics. The real-screen getters ask the default display for its real metrics and return
 * 0 when no window manager is available.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DimenUtils {
    public static DisplayMetrics getDisplayMetrics() {
        return AppContextProvider.context.getResources().getDisplayMetrics();
    }

    @Deprecated
    public static int dpToPx(float dp) {
        // The cast truncates toward zero: 1.5 dp at density 2.75 gives 4.125, returned as 4.
        return (int)(getDisplayMetrics().density * dp);
    }

    public static int getRealScreenHeight() {
        WindowManager windowManager = (WindowManager) AppContextProvider.context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getRealScreenWidth() {
        WindowManager windowManager = (WindowManager) AppContextProvider.context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight() {
        // Comes from the resources' metrics, which can differ from getRealScreenHeight.
        return getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    /**
     * The narrowest width a video gets on this screen: the shorter side of the real screen (the
     * player's width when the screen is upright). The tag names the caller.
     */
    public static int getMinVideoWidth(String tag) {
        // If either real dimension falls back to 0, the result is 0. The tag takes no part in the
        // result.
        return Math.min(getRealScreenWidth(), getRealScreenHeight());
    }
}
