/*
 * Static helpers over a FloatAnimationSpec: one computes the velocity at the end of an animation,
 * the others turn the spec into a vectorized spec, and the Default variants pass their arguments
 * unchanged to the plain versions.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimationSpecKt {
    /**
     * Asks the spec for the total duration for these start, target and start-velocity values, then
     * samples the velocity at exactly that time, which gives the end velocity.
     */
    public static float getEndVelocity(FloatAnimationSpec target, float initialValue, float targetValue, float initialVelocity) {
        return target.getVelocityFromNanos(target.getDurationNanos(initialValue, targetValue, initialVelocity),
                initialValue, targetValue, initialVelocity);
    }

    public static VectorizedAnimationSpec vectorize(FloatAnimationSpec target, TwoWayConverter converter) {
        return target.vectorize(converter);
    }

    @NotNull
    public static VectorizedFloatAnimationSpec vectorizeFloat(FloatAnimationSpec target, @NotNull TwoWayConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Wraps the float spec itself rather than calling the spec's own vectorize method.
        return new VectorizedFloatAnimationSpec<>(target);
    }

    public static float getEndVelocityDefault(FloatAnimationSpec target, float initialValue, float targetValue, float initialVelocity) {
        return getEndVelocity(target, initialValue, targetValue, initialVelocity);
    }

    public static VectorizedFloatAnimationSpec vectorizeFloatDefault(FloatAnimationSpec target, TwoWayConverter converter) {
        return vectorizeFloat(target, converter);
    }
}
