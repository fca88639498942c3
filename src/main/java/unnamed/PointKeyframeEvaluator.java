/*
 * Keyframe animation over PointValue: for a keyframe and its local progress it returns the value
 * callback's result when that is non-null, otherwise a point whose x and y are each interpolated
 * separately between the keyframe's start and end points.
 */
package unnamed;

import java.util.List;

public class PointKeyframeEvaluator extends AbstractKeyframeAnimation {

    public PointKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    @Override
    public PointValue getValue(Keyframe2 keyframe, float keyframeProgress) {
        // Both ends are required; a constant keyframe passes because it stores the same value
        // twice.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointValue startPoint = (PointValue) keyframe.startValue;
        PointValue endPoint = (PointValue) keyframe.endValue;
        if (this.valueCallback != null) {
            PointValue value = this.valueCallback.evaluate(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, getCurrentInterpolatedProgress(), this.progress);

            if (value != null) {
                return value;
            }
        }
        return new PointValue(
                MathUtils.lerp(startPoint.x, endPoint.x, keyframeProgress),
                MathUtils.lerp(startPoint.y, endPoint.y, keyframeProgress));
    }
}
