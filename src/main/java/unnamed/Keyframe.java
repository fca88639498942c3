/*
 * Holds one animation segment between a start value and an end value, with the frames where it
 * begins and ends and an optional interpolator. Start and end progress are that frame span turned
 * into 0..1 fractions of the composition. Each is computed on first request and cached in
 * startProgress or endProgress, with Float.MIN_VALUE meaning not yet computed. containsFrame uses
 * both to test whether a progress value falls inside this segment.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    @Nullable
    public final LottieComposition composition;

    @Nullable
    public T endValue;
    @Nullable
    public Float endFrame;
    public float endProgress;
    public final float startFrame;

    @Nullable
    public final T startValue;
    @Nullable
    public final Interpolator interpolator;
    public float startProgress;
    public PointF pathCp1;
    public PointF pathCp2;
    public float cachedFloatStartValue = -3987645.8f;
    public float cachedFloatEndValue = -3987645.8f;
    public int cachedIntStartValue = 784923401;
    public int cachedIntEndValue = 784923401;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The range is half-open, so a value equal to the end progress lies outside this keyframe.
     */
    public boolean containsFrame(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return f >= getStartProgress() && f < getEndProgress();
    }

    /**
     * Without a composition the segment ends at 1, and a null endFrame also means it runs to 1.
     * Otherwise the frame span is added to the start: startFrame 30 and endFrame 60 in a 100-frame
     * composition starting at 0 give 0.3 + 0.3 = 0.6.
     */
    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / this.composition.getDurationFrames());
            }
        }
        return this.endProgress;
    }

    public float getStartProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // The offset from the composition's start frame is divided by its duration in frames; for example (30 - 0) /
            // 100 = 0.3.
            this.startProgress = (this.startFrame - lottieComposition.getStartFrame()) / lottieComposition.getDurationFrames();
        }
        return this.startProgress;
    }

    /**
     * True when there is no interpolator, which is always the case for the single-value
     * constructor below.
     */
    public boolean isHold() {
        return this.interpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Single-value keyframe: start and end hold the same value and there is no composition, so
     * progress spans 0 to 1. containsFrame then holds for any value from 0 up to but not including
     * 1.
     */
    public Keyframe(T value) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }
}
