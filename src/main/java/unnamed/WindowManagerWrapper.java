/*
 * WindowManager that forwards each call to a wrapped manager and changes only addView: a
 * BadTokenException there is logged and swallowed, so the caller continues without knowing that
 * the view was not added.
 */
package unnamed;

import android.graphics.Region;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.annotation.TargetApi;
import android.os.Build;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowManagerWrapper implements WindowManager {
    public final WindowManager wrappedManager;

    public WindowManagerWrapper(@NotNull WindowManager windowManager) {
        this.wrappedManager = windowManager;
    }

    @Override
    public void addView(@Nullable View view, @Nullable ViewGroup.LayoutParams layoutParams) {
        try {
            this.wrappedManager.addView(view, layoutParams);
        } catch (WindowManager.BadTokenException e) {
            Log.e("WindowManagerWrapper", "addView: ", e);
        }
    }

    @Override
    public Display getDefaultDisplay() {
        return this.wrappedManager.getDefaultDisplay();
    }

    @Override
    public void removeView(View view) {
        // Not guarded: if an add was swallowed, the view was never attached, and the wrapped
        // removeView can throw for it.
        this.wrappedManager.removeView(view);
    }

    @Override
    public void removeViewImmediate(View view) {
        this.wrappedManager.removeViewImmediate(view);
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams) {
        this.wrappedManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public Region getCurrentImeTouchRegion() {
        return this.wrappedManager.getCurrentImeTouchRegion();
    }

    @Override
    public void requestAppKeyboardShortcuts(WindowManager.KeyboardShortcutsReceiver receiver, int deviceId) {
        this.wrappedManager.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    /**
     * TargetApi only quiets lint; these two methods exist on the platform from API 30 onward, so
     * callers must check the version first.
     */
    @TargetApi(Build.VERSION_CODES.R)
    @Override
    public WindowMetrics getCurrentWindowMetrics() {
        return this.wrappedManager.getCurrentWindowMetrics();
    }

    @TargetApi(Build.VERSION_CODES.R)
    @Override
    public WindowMetrics getMaximumWindowMetrics() {
        return this.wrappedManager.getMaximumWindowMetrics();
    }
}
