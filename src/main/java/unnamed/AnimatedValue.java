/*
 * Holds a fixed value that resolveValue returns unchanged, while each call records its start and
 * end values into the shared frameInfo.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class AnimatedValue<T> {
    public final FrameInfo<T> frameInfo = new FrameInfo<>();
    @Nullable
    public T value = null;

    public AnimatedValue(@Nullable T t) {
        this.value = t;
    }

    /**
     * The frame numbers and all three progress arguments have no effect on the result.
     */
    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final T resolveValue(float startFrame, float endFrame, T startValue, T endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        FrameInfo<T> info = this.frameInfo;
        info.startValue = startValue;
        info.endValue = endValue;
        return this.value;
    }
}
