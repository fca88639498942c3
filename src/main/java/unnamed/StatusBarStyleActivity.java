/*
 * Applies the host activity's window background and then its status bar style, deferring both to
 * onResume while the host is paused. onCreate calls applyWindowBgOrDefer. If the host reports
 * paused, that call only sets pendingWindowBg, and onResume later runs the same two steps and
 * clears the flag. Full-screen hosts get a transparent status bar with content drawn beneath it,
 * switched to light mode when requested. Other hosts on API 23 and above get a white bar with dark
 * icons, followed by two reflective vendor-specific flag attempts.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import org.jetbrains.annotations.Nullable;

public final class StatusBarStyleActivity extends BaseYtkActivity {
    public boolean pendingWindowBg;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        applyWindowBgOrDefer();
    }

    @Override
    public void onResume() {
        if (this.pendingWindowBg) {
            getHostActivity().applyWindowBg();
            applyStatusBarDarkMode();
            // Cleared after applying so that later resumes do not apply the background and bar
            // style again.
            this.pendingWindowBg = false;
        }
    }

    public void applyStatusBarDarkMode() {
        // Full-screen hosts return here, so the white bar and the vendor flags below reach only
        // windowed hosts; below API 23, windowed hosts get no change.
        if (getHostActivity().isFullScreen()) {
            StatusBarUtil.setFitsSystemWindows(getHostActivity(), false);
            StatusBarUtil.setTransparentStatusBar(getHostActivity());
            if (getHostActivity().isStatusBarLight()) {
                StatusBarUtil.setStatusBarLightMode(getHostActivity(), true);
                return;
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Drawing system bar backgrounds is required before setStatusBarColor takes effect; the
            // light status bar flag gives dark icons on the white bar.
            getHostActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getHostActivity().getWindow().setStatusBarColor(-1);
            getHostActivity().getWindow().getDecorView().setSystemUiVisibility(getHostActivity().getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Reflective lookup of a vendor window class; where it is absent, the exception is
            // swallowed and only the standard light status bar flag takes effect.
            try {
                Window window = getHostActivity().getWindow();
                Class<?> cls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int i = cls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(cls);
                window.getClass().getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE).invoke(window, Integer.valueOf(i), Integer.valueOf(i));
            } catch (Exception unused) {
            }
            try {
                Window window2 = getHostActivity().getWindow();
                WindowManager.LayoutParams attributes = window2.getAttributes();
                Field declaredField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field declaredField2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                declaredField.setAccessible(true);
                declaredField2.setAccessible(true);
                // ORs the vendor dark-icon bit into the existing vendor flags so other bits are
                // kept, then setAttributes applies the modified params to the window.
                declaredField2.setInt(attributes, declaredField.getInt(null) | declaredField2.getInt(attributes));
                window2.setAttributes(attributes);
            } catch (Exception unused2) {
            }
        }
    }

    public void applyWindowBgOrDefer() {
        if (getHostActivity().isPaused()) {
            this.pendingWindowBg = true;
        } else {
            getHostActivity().applyWindowBg();
            applyStatusBarDarkMode();
        }
    }
}
