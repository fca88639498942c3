/*
 * Reads and writes the system screen brightness setting on a 0 to 255 scale and can switch
 * automatic brightness to manual. Separately, it sets the brightness of one activity window.
 */
package com.vallenix.zebra.live.replay.gesture;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

public final class BrightnessHelper {
    private static final int MAX_BRIGHTNESS = 255;

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final ContentResolver resolver;

    public BrightnessHelper(@NotNull Context context) {
        this.resolver = context.getContentResolver();
    }

    public final int getBrightness() {
        // Falls back to 255 when the setting is missing.
        return Settings.System.getInt(this.resolver, "screen_brightness", MAX_BRIGHTNESS);
    }

    public final void offAutoBrightness() {
        try {
            // getInt without a default throws SettingNotFoundException when the mode is unset; the
            // exception is caught and only printed.
            int mode = Settings.System.getInt(this.resolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) { // 如果处于自动亮度模式，关掉自动调节
                Settings.System.putInt(this.resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void setAppBrightness(float brightness, @NotNull Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window brightness uses the 0 to 1 float scale of LayoutParams, not the 0 to 255 system
        // scale; setAttributes is what applies the change.
        params.screenBrightness = brightness;
        window.setAttributes(params);
    }

    public final void setSystemBrightness(int brightness) {
        Settings.System.putInt(this.resolver, "screen_brightness", this.adjustBrightnessNumber(brightness));
    }

    private final int adjustBrightnessNumber(int brightness) {
        // Clamps into 0..255, so -10 gives 0, 300 gives 255 and 128 stays 128.
        return brightness < 0 ? 0 : (brightness > MAX_BRIGHTNESS ? MAX_BRIGHTNESS : brightness);
    }

    public final int getMaxBrightness() {
        return MAX_BRIGHTNESS;
    }

    public static final class Companion {

        private Companion() {
            super();
        }

    }
}
