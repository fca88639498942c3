/*
 * Keyframe animation whose value is each keyframe's start value cast to PointData, ignoring the
 * float argument, so nothing is interpolated.
 */
package unnamed;

import java.util.List;

public class DataSetBase extends AbstractKeyframeAnimation {
    @Override
    public Object getValue(Keyframe2 keyframe, float f) {
        return (PointData) keyframe.startValue;
    }

    public DataSetBase(List list) {
        super(list);
    }
}
