package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.vallenix.android.zebraenglish.util.orientation.ScreenOrientationObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * The landscape handling of an activity shown in sensor landscape: it follows the system
 * auto-rotate setting, turning with the device while auto-rotate is on and keeping one fixed
 * landscape side while it is locked. The owner registers it on the EventBus while visible; the
 * setting is watched by a {@link ScreenOrientationObserver}, which posts an
 * {@link OrientationChangeEvent} on each change.
 */
public final class SensorLandscapeLogic {
    @NotNull
    private final Activity activity;
    @NotNull
    private final ScreenOrientationObserver observer = new ScreenOrientationObserver(new Handler(Looper.getMainLooper()));
    private boolean enabled;

    public SensorLandscapeLogic(@NotNull Activity activity) {
        this.activity = activity;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /** Enabling starts watching the auto-rotate setting and applies it at once; disabling stops watching. */
    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            activity.getContentResolver().registerContentObserver(
                    Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, observer);
            observer.orientation = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            apply();
        } else {
            activity.getContentResolver().unregisterContentObserver(observer);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrientationChange(@NotNull OrientationChangeEvent event) {
        if (enabled) {
            apply();
        }
    }

    /** Auto-rotate on (1): sensor landscape; locked (0): plain landscape. */
    private void apply() {
        activity.setRequestedOrientation(observer.orientation == 1
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
