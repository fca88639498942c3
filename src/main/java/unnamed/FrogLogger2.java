package unnamed;

import android.util.Log;

import org.jetbrains.annotations.Nullable;

/**
 * Sends every level to Logcat under the FrogSDK tag, mapping error, info and warning to Log.e,
 * Log.i and Log.w.
 */
public final class FrogLogger2 implements FrogLogger {
    @Override
    public final void logError(@Nullable String str) {
        Log.e("FrogSDK", str);
    }

    @Override
    public final void logInfo(@Nullable String str) {
        Log.i("FrogSDK", str);
    }

    @Override
    public final void logWarning(@Nullable String str) {
        Log.w("FrogSDK", str);
    }
}
