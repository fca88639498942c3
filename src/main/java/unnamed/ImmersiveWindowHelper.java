/*
 * Sets a window's system UI visibility for immersive or normal display. Immersive mode also lets
 * the window lay out in and beyond the screen and clears the fullscreen flag, and both modes add
 * sticky immersive behaviour.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

public final class ImmersiveWindowHelper {

    public static final void setImmersiveMode(@NotNull Window window, boolean isImmersiveMode) {
        // 770: layout stable | layout hide navigation | hide navigation; 1798 additionally hides the status bar
        int decorViewFlags = isImmersiveMode ? 770 : 1798;
        // Window flags are changed only in immersive mode; the other path leaves the existing
        // window flags as they are.
        if (isImmersiveMode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The sticky flag is added in both modes, so bars revealed by a swipe hide again on their
        // own.
        decorViewFlags = decorViewFlags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.getDecorView().setSystemUiVisibility(decorViewFlags);
    }
}
