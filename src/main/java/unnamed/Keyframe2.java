/*
 * Holds one animation segment from a start value to an end value over a frame range, with an
 * optional interpolator, and converts those frames into a progress range using a
 * LottieComposition. Both progress bounds are computed on first request and cached in
 * startProgress and endProgress, where Float.MIN_VALUE means not yet computed. Without a
 * composition the range is fixed at 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe2<T> {

    @Nullable
    public final LottieComposition composition;
    @Nullable
    public final T startValue;
    @Nullable
    public final T endValue;
    @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe2(
            LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
            @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe: same start and end value, no composition or interpolator, so it covers
     * progress from 0 up to but excluding 1.
     */
    public Keyframe2(@Nullable T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // Half-open range: a progress equal to the end bound is not contained.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getEndProgress() {
        if (this.composition == null) {
            return 1f;
        } else if (this.endProgress == Float.MIN_VALUE) {
            // A null endFrame stretches the keyframe to progress 1.
            if (this.endFrame == null) {
                this.endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float durationFrames = this.endFrame - this.startFrame;
                // Example: startFrame 10, endFrame 30, composition.j 0 and composition.c() 100
                // give start 0.1 and end 0.1 + 20/100 = 0.3.
                float durationProgress = durationFrames / this.composition.c();
                this.endProgress = startProgress + durationProgress;
            }
        }
        return this.endProgress;
    }

    public float getStartProgress() {
        if (this.composition == null) {
            return 0f;
        } else if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - this.composition.j) / this.composition.c();
        }
        return this.startProgress;
    }

    public boolean hasNoInterpolator() {
        return this.interpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
