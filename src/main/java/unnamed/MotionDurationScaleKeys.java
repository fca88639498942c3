/*
 * Returns MotionDurationScale.Key, the coroutine-context key, without reading the argument, so
 * even null gives the same key.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class MotionDurationScaleKeys {
    @NotNull
    public static CoroutineContext.Key durationScaleKey(MotionDurationScale motionDurationscale) {
        return MotionDurationScale.Key;
    }
}
