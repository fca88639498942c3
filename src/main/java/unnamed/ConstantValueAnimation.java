/*
 * A keyframe animation with no keyframes that always reports one fixed value, routed through its
 * value callback along with the last stored progress.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class ConstantValueAnimation<K, A> extends BaseKeyframeAnimation2<K, A> {
    public final A value;

    public ConstantValueAnimation(LottieValueCallback<A> valueCallback, @Nullable A value) {
        super(Collections.<Keyframe<K>>emptyList());
        this.valueCallback = valueCallback;
        this.value = value;
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public A getValue() {
        // Start and end values are both the fixed value, and all three progress arguments are the
        // stored progress.
        return valueCallback.getValueInternal(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public void initialize() {
        if (valueCallback != null) {
            super.initialize();
        }
    }
}
