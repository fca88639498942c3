/*
 * Reports whether a nanosecond playtime has reached an animation's duration.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector;

public final class AnimationFinishUtils<T, V extends AnimationVector> {
    public static boolean isFinished(Animation animation, long j) {
        // Reaching the duration exactly counts as finished: with duration 500, time 500 gives true
        // and 499 gives false.
        if (j < animation.getDurationNanos()) {
            return false;
        }
        return true;
    }

    public static boolean isFinishedAtTime(Animation animation, long j) {
        return isFinished(animation, j);
    }
}
