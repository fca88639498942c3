/*
 * Holds PointData keyframes and, on each createAnimation call, builds a new DataSetBase over the
 * same keyframe list.
 */
package unnamed;

import java.util.List;

public class PathKeyframeAnimation3 extends PagedSourceBase<PointData, PointData> {

    public PathKeyframeAnimation3(List<Keyframe2<PointData>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new DataSetBase(this.keyframes);
    }
}
