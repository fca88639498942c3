/*
 * Produces the animated float for a keyframe: a registered value callback can supply the result,
 * and otherwise the keyframe's start and end values are blended by the progress. Unboxed start and
 * end values are cached on the keyframe on first use.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimator extends KeyframeAnimation {
    public FloatKeyframeAnimator(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * Uses the active keyframe and its progress from the base class.
     */
    public float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getCurrentProgress());
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
        Float value;
        // Both ends must be present, since the blend below needs them.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A null from the callback falls through to the default blend rather than being returned.
        if (valueCallback != null && (value =
                (Float) valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                        keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), progress))
                != null) {
            return value;
        } else {
            // While the cached field still holds the fixed marker value it has not been filled, so
            // it is copied from the boxed start value once.
            if (keyframe.cachedFloatStartValue == -3.9876458E06F) {
                keyframe.cachedFloatStartValue = keyframe.startValue;
            }
            float startValue = keyframe.cachedFloatStartValue;
            if (keyframe.cachedFloatEndValue == -3.9876458E06F) {
                keyframe.cachedFloatEndValue = keyframe.endValue;
            }
            float endValue = keyframe.cachedFloatEndValue;
            return VectorMath.lerp(startValue, endValue, keyframeProgress);
        }
    }
}
