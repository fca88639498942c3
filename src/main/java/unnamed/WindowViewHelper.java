/*
 * Adds, updates and removes floating overlay views through the system WindowManager. The window
 * manager is looked up once in the constructor. Each operation does nothing when it is missing,
 * and it logs any Throwable from the window manager call instead of passing it on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowViewHelper {

    public @Nullable WindowManager windowManager;

    public WindowViewHelper(@NotNull Context context) {
        // The string window is the value of Context.WINDOW_SERVICE; anything other than a
        // WindowManager leaves the field null.
        Object result = context.getSystemService("window");
        if (result instanceof WindowManager) {
            windowManager = (WindowManager) result;
        } else {
            windowManager = null;
        }

    }

    public final void updateView(@NotNull View view, @NotNull ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        try {
            WindowManager windowManager = this.windowManager;
            if (windowManager != null) {

                windowManager.updateViewLayout(view, layoutParams);
            }
        } catch (Throwable th) {
            logError("WindowViewHelper", th);
        }
    }

    public final void addView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A view still attached to a ViewGroup is detached first, since a view with a parent
        // cannot be added to a window; a parent that is not a ViewGroup is left in place.
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = null;
        if (parent != null) {
            ViewParent parent2 = view.getParent();
            if (parent2 instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent2;
            }
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        // From API 26 the overlay type must be TYPE_APPLICATION_OVERLAY, and older releases use
        // TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission; without it addView
        // throws and the error is logged.
        int layoutType = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        layoutParams.type = layoutType;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so the overlay never takes key input focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // This is 100 dp in pixels, using the system display density, and with this gravity it is
        // measured up from the bottom: density 2.0 gives 200 px.
        layoutParams.y = (int) (100 * Resources.getSystem().getDisplayMetrics().density);
        try {
            WindowManager windowManager = this.windowManager;
            if (windowManager != null) {
                windowManager.addView(view, layoutParams);
            }
        } catch (Throwable th) {
            logError("WindowViewHelper", th);
        }
    }

    public static final void logError(@Nullable String str, @NotNull Throwable th) {
        // Logs the whole stack trace text under the given tag at error level.
        Log.e(str, MissionUtilsImpl.toStackTrace(th));
    }

    public final void removeView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            WindowManager windowManager = this.windowManager;
            // Removing a view that was not added through this manager throws, and the error is
            // caught and logged below.
            if (windowManager != null) {
                windowManager.removeView(view);
            }
        } catch (Throwable th) {
            logError("WindowViewHelper", th);
        }
    }
}
