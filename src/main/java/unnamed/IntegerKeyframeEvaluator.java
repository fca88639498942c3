/*
 * Gives the Integer value of a keyframe animation at a given progress. A value callback may
 * override the result; otherwise the value is interpolated between the keyframe's start and end
 * values, and a keyframe lacking either value throws.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeEvaluator extends AbstractKeyframeAnimation {
    public IntegerKeyframeEvaluator(List list) {
        super(list);
    }

    @Override
    public Object interpolate(Keyframe keyframe, float progress) {
        Integer num;
        if (keyframe.startValue != null && keyframe.endValue != null) {
            int startValue = (Integer) keyframe.startValue;
            int endValue = (Integer) keyframe.endValue;
            KeyframeValueCallback<Integer> callback = this.valueCallback;
            // A callback that returns null falls through to plain interpolation, so only a
            // non-null result replaces it.
            if (callback != null && (num = callback.updateValue(keyframe.startFrame, keyframe.endFrame, startValue, endValue, progress, getLinearProgress(), this.progress)) != null) {
                return num;
            }
            return Integer.valueOf(NativePatterns.lerp(progress, startValue, endValue));
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
