/*
 * Looks up the status-bar height and caches it in a static field, and puts a window into sticky
 * fullscreen, optionally reapplying it whenever the system bars come back.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemUiHelper {
    /**
     * -1 means not yet resolved; getStatusBarHeight keeps returning it if the platform dimension
     * is not found.
     */
    public static int statusBarHeight = -1;
    public static boolean immersiveMode = false;

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            int height = context.getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            // getIdentifier returns 0 when the resource is missing, which leaves the cache at -1
            // so the lookup runs again on the next call.
            if (height > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
            }
        }
        return statusBarHeight;
    }

    public static void applyImmersiveMode(final Window window, boolean listen) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);

        // With immersiveMode set, only the status bar is hidden and navigation stays visible;
        // otherwise navigation is hidden too.
        int uiOptions = immersiveMode ?
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN :
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.getDecorView().setSystemUiVisibility(uiOptions);

        if (listen) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // The bars have reappeared; reapplying with listen false keeps the one
                    // listener already set instead of installing another.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        applyImmersiveMode(window, false);
                    }
                }
            });
        }
    }
}
