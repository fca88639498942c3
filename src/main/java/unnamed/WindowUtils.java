package unnamed;

import android.view.View;
import android.view.Window;

/**
 * System bar helpers for full-screen pages: the status bar's text colour and the hidden system bars.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Dark status bar text on a light page when lightBackground, else light text. */
    public static void setStatusBarTextMode(Window window, boolean lightBackground) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightBackground) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Hides the status and navigation bars again (they come back when the user swipes); with
     * showNavigation the navigation bar stays.
     */
    public static void updateSystemUi(Window window, boolean showNavigation) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!showNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
