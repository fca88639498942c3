/*
 * Static helpers over finite vector animation specs. Both infinity checks return false for any
 * spec, and the vector computation passes the spec, start value, end value and start velocity to
 * VectorizedSpecDefaults.computeVector.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class VectorAnimationUtil<V extends AnimationVector> {
    public static boolean isInfiniteSpec(VectorizedFiniteAnimationSpec spec) {
        return false;
    }

    public static AnimationVector computeVectorValue(VectorizedFiniteAnimationSpec spec, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return VectorizedSpecDefaults.computeVector(spec, startValue, endValue, startVelocity);
    }

    public static boolean isInfinite(VectorizedFiniteAnimationSpec spec) {
        return isInfiniteSpec(spec);
    }
}
