/*
 * Gives the float value for one keyframe at a given progress, and lets an installed value callback
 * override it.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation2 extends DataSetBase {


    public FloatKeyframeAnimation2(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        // Both end values are needed to interpolate, so a keyframe missing either one fails at
        // once.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        Float value;
        if (valueCallback != null) {
            value = (Float) valueCallback.updateValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getLinearCurrentKeyframeProgress(), progress);
            // A null from the callback means no override and falls through to the default below.
            if (value != null) {
                return value;
            }
        }
        return MathUtils.lerp((Float) keyframe.startValue, (Float) keyframe.endValue, keyframeProgress);
    }
}
