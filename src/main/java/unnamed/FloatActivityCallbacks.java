/*
 * Shows and hides registered floating windows as activities start, resume and stop.
 * EasyFloatKt.counter is shared static state raised on start and lowered on stop, so zero or less
 * means no activity is started; EasyFloatKt.cachedRef weakly holds the last resumed activity.
 * Resume switches windows by show pattern, needShow and filter set; stop dismisses windows tied to
 * a finishing activity and, once the counter reaches zero, switches the rest for background.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class FloatActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@Nullable Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@Nullable Activity activity) {
        if (activity != null) {
            EasyFloatKt.counter++;
        }
    }

    @Override
    public void onActivityResumed(@Nullable Activity activity) {
        if (activity != null) {
            // The previous reference is cleared before being replaced, so only the latest resumed
            // activity is held, and only weakly.
            WeakReference weakReference = EasyFloatKt.cachedRef;
            if (weakReference != null) {
                weakReference.clear();
            }
            EasyFloatKt.cachedRef = new WeakReference<>(activity);
            for (Map.Entry<String, FloatWindowController> entry : FloatWindowRegistry.windowMap.entrySet()) {
                String tag = entry.getKey();
                FloatConfig config = entry.getValue().config;
                // Windows with the CURRENT_ACTIVITY pattern are left untouched by both resume and
                // stop.
                if (config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY) {
                    continue;
                }
                boolean needShow = true;
                // A resumed activity means the app is in front, so BACKGROUND windows are set to
                // GONE here whatever the filter set holds; needShow stays true when the registry
                // has no entry or config for the tag.
                if (config.getShowPattern() == ShowPattern.BACKGROUND) {
                    FloatWindowController layout = FloatWindowRegistry.windowMap.get(tag);
                    FloatConfig layoutConfig;
                    if (layout != null && (layoutConfig = layout.config) != null) {
                        needShow = layoutConfig.getNeedShow$easyfloat_release();
                    }
                    // The controller is looked up again through getController; a null result skips
                    // the window without error.
                    layout = FloatWindowRegistry.INSTANCE.getController(tag);
                    if (layout == null) {
                        continue;
                    }
                    layout.updateVisibility(View.GONE, needShow);
                    continue;
                }
                // Other patterns change only while needShow is set: a resumed activity whose class
                // name is in the filter set hides the window, any other shows it, so with filter
                // set {A} resuming A gives GONE and resuming B gives VISIBLE.
                if (config.getNeedShow$easyfloat_release()) {
                    boolean isVisible = !config.getFilterSet().contains(activity.getComponentName().getClassName());
                    FloatWindowController layout = FloatWindowRegistry.windowMap.get(tag);
                    FloatConfig layoutConfig;
                    if (layout != null && (layoutConfig = layout.config) != null) {
                        needShow = layoutConfig.getNeedShow$easyfloat_release();
                    }
                    layout = FloatWindowRegistry.INSTANCE.getController(tag);
                    if (layout == null) {
                        continue;
                    }
                    layout.updateVisibility(isVisible ? View.VISIBLE : View.GONE, needShow);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(@Nullable Activity activity) {
    }

    @Override
    public void onActivityStopped(@Nullable Activity activity) {
        if (activity != null) {
            // Lowered before the check below, so stopping the last started activity brings it to
            // zero and triggers the background pass.
            EasyFloatKt.counter--;
            if (activity.isFinishing() || EasyFloatKt.counter <= 0) {
                for (Map.Entry<String, FloatWindowController> entry : FloatWindowRegistry.windowMap.entrySet()) {
                    String tag = entry.getKey();
                    FloatWindowController layout = entry.getValue();
                    if (activity.isFinishing()) {
                        // Only for a finishing activity: a window whose layout token equals that
                        // activity's decor-view window token belongs to it and is dismissed; a
                        // null decor token never equals the non-null window token, so nothing is
                        // dismissed then.
                        IBinder imeWindowToken = layout.getLayoutParams().token;
                        if (imeWindowToken != null) {
                            IBinder windowToken = null;
                            Window curWindow = activity.getWindow();
                            if (curWindow != null) {
                                View decorView = curWindow.getDecorView();
                                if (decorView != null) {
                                    windowToken = decorView.getWindowToken();
                                }
                            }

                            if (Objects.equals(imeWindowToken, windowToken)) {
                                FloatWindowRegistry.INSTANCE.dismiss(tag, true);
                            }
                        }
                    }

                    FloatConfig config = layout.config;
                    // When no activity is started, each non-CURRENT_ACTIVITY window is VISIBLE
                    // only if its pattern is not FOREGROUND and needShow is set; a BACKGROUND
                    // window with needShow true appears, a FOREGROUND one is hidden.
                    if ((EasyFloatKt.counter <= 0) && config.getShowPattern() != ShowPattern.CURRENT_ACTIVITY) {
                        boolean isPatternNotCurrent = config.getShowPattern() != ShowPattern.FOREGROUND && config.getNeedShow$easyfloat_release();
                        boolean needShow = true;
                        FloatWindowController current = FloatWindowRegistry.windowMap.get(tag);
                        FloatConfig currentConfig;
                        if (current != null && (currentConfig = current.config) != null) {
                            needShow = currentConfig.getNeedShow$easyfloat_release();
                        }
                        current = FloatWindowRegistry.INSTANCE.getController(tag);
                        if (current == null) {
                            continue;
                        }
                        current.updateVisibility(isPatternNotCurrent ? View.VISIBLE : View.GONE, needShow);
                    }
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@Nullable Activity activity, @Nullable Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@Nullable Activity activity) {
    }
}
