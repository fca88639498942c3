/*
 * Maps one shared progress value onto a list of keyframes and turns it into a value of type A.
 * setProgress clamps the input to the span from the first keyframe's start to the end reported for
 * the last one, and notifies listeners only when the stored progress actually changes. getValue
 * finds the keyframe holding the current progress, converts progress into a fraction within that
 * keyframe, eases it through the keyframe's interpolator, and passes both to the subclass's
 * getValueInternal. The keyframe found is cached so repeated reads at the same progress skip the
 * search.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    public final List<? extends Keyframe<K>> keyframes;
    public final List<ValueChangeListener> listeners = new ArrayList<>();
    @Nullable
    public AnimatedValue<A> valueCallback;
    @Nullable
    public Keyframe<K> cachedKeyframe;
    public boolean isDiscrete = false;
    public float progress = 0.0F;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    @FloatRange(
            from = 0.0D,
            to = 1.0D
    )
    public final float getStartProgress() {
        // An empty keyframe list is treated as starting at 0.
        return this.keyframes.isEmpty() ? 0.0F : ((Keyframe)this.keyframes.get(0)).getStartProgress();
    }

    @FloatRange(
            from = 0.0D,
            to = 1.0D
    )
    public float getEndProgress() {
        // An empty keyframe list is treated as ending at 1, so clamping in setProgress still has a
        // 0 to 1 span.
        return this.keyframes.isEmpty() ? 1.0F : ((Keyframe)MathUtils3.getFromEnd(this.keyframes, -1)).getEndProgress();
    }

    public void notifyListeners() {
        for(int i = 0; i < this.listeners.size(); ++i) {
            ((BaseKeyframeAnimation.ValueChangeListener)this.listeners.get(i)).onValueChanged();
        }

    }

    public final Keyframe<K> getCurrentKeyframe() {
        if (this.cachedKeyframe != null) {
            if (this.cachedKeyframe.containsProgress(this.progress)) {
                return this.cachedKeyframe;
            }
        }

        // The search starts from the keyframe at the end of the list and scans backwards only when
        // progress lies before it; if no keyframe contains the progress, the loop leaves keyframe
        // at index 0.
        Keyframe<K> keyframe = (Keyframe)MathUtils3.getFromEnd(this.keyframes, -1);
        if (this.progress < keyframe.getStartProgress()) {
            for(int i = this.keyframes.size() - 1; i >= 0; --i) {
                keyframe = (Keyframe)this.keyframes.get(i);
                if (keyframe.containsProgress(this.progress)) {
                    break;
                }
            }
        }

        this.cachedKeyframe = keyframe;
        return keyframe;
    }

    public float getLinearCurrentKeyframeProgress() {
        if (this.isDiscrete) {
            return 0.0F;
        } else {
            Keyframe currentKeyframe = this.getCurrentKeyframe();
            // Fraction of the way through the current keyframe, for example a keyframe spanning
            // 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / 0.4 = 0.25; discrete animations and
            // keyframes without an interpolator always get 0.
            return currentKeyframe.hasNoInterpolator() ? 0.0F : (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
        }
    }

    public void setProgress(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float progress) {
        if (progress < this.getStartProgress()) {
            progress = this.getStartProgress();
        } else if (progress > this.getEndProgress()) {
            progress = this.getEndProgress();
        }

        // A value that clamps to the stored progress fires nothing, so with a start of 0.1, calls
        // with 0.0 and then 0.05 notify only once.
        if (progress != this.progress) {
            this.progress = progress;
            this.notifyListeners();
        }
    }

    public A getValue() {
        Keyframe keyframe = this.getCurrentKeyframe();
        Keyframe currentKeyframe = this.getCurrentKeyframe();
        // Both lookups yield the same keyframe; the eased fraction is 0 when it has no
        // interpolator.
        return this.getValueInternal(keyframe, currentKeyframe.hasNoInterpolator() ? 0.0F : currentKeyframe.interpolator.getInterpolation(this.getLinearCurrentKeyframeProgress()));
    }

    public abstract A getValueInternal(Keyframe<K> keyframe, float interpolatedProgress);

    public interface ValueChangeListener {
        void onValueChanged();
    }
}
