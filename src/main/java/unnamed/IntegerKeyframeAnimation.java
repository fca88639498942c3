/*
 * Interpolates an integer between a keyframe's start and end values, unless a value callback
 * supplies its own result.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return this.getIntValue(keyframe, keyframeProgress);
    }

    /**
     * Throws IllegalStateException unless both values are non-null. A non-null callback result
     * wins; otherwise the result is start + progress*(end-start), truncated toward zero by the int
     * cast, so start 10, end 20 and progress 0.25 give 12. The unboxed ends are cached on the
     * keyframe itself and reused by later calls.
     */
    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if(keyframe.startValue != null && keyframe.endValue != null) {
            LottieValueCallback valueCallback = this.valueCallback;
            if(valueCallback != null) {
                Integer value = (Integer) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, this.interpolatedKeyframeProgress(), this.progress);
                if(value != null) {
                    return value;
                }
            }
            // 784923401 marks a value that has not been unboxed and cached yet.
            if(keyframe.cachedIntStartValue == 784923401) {
                keyframe.cachedIntStartValue = keyframe.startValue.intValue();
            }
            int start = keyframe.cachedIntStartValue;
            if(keyframe.cachedIntEndValue == 784923401) {
                keyframe.cachedIntEndValue = keyframe.endValue.intValue();
            }
            int end = keyframe.cachedIntEndValue;
            PointF point = VectorMath.tempPoint;
            return (int) (keyframeProgress * (end - start) + start);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
