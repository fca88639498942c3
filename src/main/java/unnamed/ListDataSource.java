/*
 * Produces integer animation values for a keyframe. A value callback may supply the result;
 * otherwise the value is interpolated linearly between the start and end values.
 */
package unnamed;

import java.util.List;

public class ListDataSource extends DataSetBase {
    public ListDataSource(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback valueCallback = this.valueCallback;
        Integer integer;
        // A callback that returns null falls back to interpolation instead of yielding null.
        if (valueCallback != null) {
            integer = (Integer) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, f, getLinearCurrentKeyframeProgress(), progress);
            if (integer != null) {
                return integer;
            }
        }
        // linear interpolation between the keyframe's start and end values
        int startValue = (Integer) keyframe.startValue;
        // Example: start 10, end 20 and f 0.25 give 0.25*10+10 = 12.5, truncated to 12.
        integer = (int) (f * (((Integer) keyframe.endValue).intValue() - startValue) + startValue);
        return integer;
    }
}
