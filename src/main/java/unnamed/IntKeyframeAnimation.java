/*
 * Animates integer values between the start and end values of each keyframe. A registered value
 * callback may supply the value first, and a non-null result wins. Otherwise the clamped progress
 * and the two ends go to AppUtils3.blendColors.
 */
package unnamed;

import java.util.List;

public class IntKeyframeAnimation extends KeyframeAnimation {
    public IntKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float progress) {
        return this.evaluateInt(keyframe, progress);
    }

    public int evaluateInt(Keyframe<Integer> keyframe, float progress) {
        // Both ends are needed for any value, so a keyframe missing either one throws instead of
        // producing a value.
        if (keyframe.startValue != null && keyframe.endValue != null) {
            int startValue = keyframe.startValue;
            int endValue = keyframe.endValue.intValue();
            LottieValueCallback<Integer> valueCallback = this.valueCallback;
            if (valueCallback != null) {
                Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, progress, this.d(), this.progress);
                if (value != null) {
                    return value;
                }
            }

            // Progress is clamped into [0, 1] first, so an overshoot such as 1.4 blends as 1.0 and
            // yields the end value's blend.
            return AppUtils3.blendColors(VectorMath.clamp(progress, 0.0F, 1.0F), startValue, endValue);
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
