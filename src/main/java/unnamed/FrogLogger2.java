/*
 * Debug logger that forwards error, info and warning messages to Android's Log at the matching
 * level, always under the tag FrogSDK.
 */
package unnamed;

import android.util.Log;

import org.jetbrains.annotations.Nullable;

public final class FrogLogger2 implements DebugLogger {
    @Override
    public final void error(@Nullable String str) {
        Log.e("FrogSDK", str);
    }

    @Override
    public final void info(@Nullable String str) {
        Log.i("FrogSDK", str);
    }

    @Override
    public final void warning(@Nullable String str) {
        Log.w("FrogSDK", str);
    }
}
