/*
 * Registers a ScreenOrientationObserver for the system auto-rotate setting once, when the class is
 * first initialized, driven by a Handler on the main looper. The handler and observer are held in
 * static fields, and the eager instance exposes no members.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.vallenix.android.zebraenglish.util.orientation.ScreenOrientationObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrientationHelper {

    @NotNull
    public final static OrientationHelper instance = new OrientationHelper();

    @Nullable
    public static Handler mainHandler;
    @Nullable
    public static ScreenOrientationObserver orientationObserver;

    static {
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
        if (mainHandler != null) {
            ScreenOrientationObserver screenOrientationObserver = new ScreenOrientationObserver(mainHandler);
            orientationObserver = screenOrientationObserver;
            // Needs the app context from AppUtils2 to exist before this class is first touched.
            ContentResolver contentResolver = AppUtils2.getAppContext().getContentResolver();
            Uri uriFor = Settings.System.getUriFor("accelerometer_rotation");
            ScreenOrientationObserver orientationObserver2 = orientationObserver;
            if (orientationObserver2 != null) {
                // Observes only the accelerometer_rotation setting URI; false excludes descendant
                // URIs, and change callbacks run through the main-looper handler.
                contentResolver.registerContentObserver(uriFor, false, orientationObserver2);
            }
        }
    }
}
