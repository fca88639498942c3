/*
 * Keyframe animation with an empty keyframe list, whose value always comes from the supplied
 * callback evaluated at the current progress.
 */
package unnamed;

import java.util.Collections;

public class ConstantKeyframe<K, A> extends KeyframeAnimationBase<K, A> {
    public ConstantKeyframe(AnimatedValue<A> valueCallback) {
        super(Collections.emptyList());
        this.valueCallback = valueCallback;
    }

    @Override
    public A getValue() {
        // The frame arguments are zero and the keyframe arguments are null. The current progress
        // fills all three progress slots.
        return this.valueCallback.updateValue(0, 0, null, null, this.progress, this.progress, this.progress);
    }

    @Override
    public A getValueInternal(Keyframe2<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    /**
     * Listeners are notified only while a value callback is set.
     */
    @Override
    public void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }
}
