/*
 * Gives back the coroutine-context key for Compose's frame clock; both methods ignore their
 * argument and return the same MonotonicFrameClock.Key object, so the result never depends on the
 * clock passed.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class MonotonicFrameClockKt {
    static {
        MonotonicFrameClock.Key key = MonotonicFrameClock.Key;
    }

    @NotNull
    public static CoroutineContext.Key<?> getClockKey(MonotonicFrameClock clock) {
        return MonotonicFrameClock.Key;
    }

    public static CoroutineContext.Key<?> getClockKeyCompat(MonotonicFrameClock clock) {
        return getClockKey(clock);
    }
}
