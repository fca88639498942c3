/*
 * Keyframe holder for PointF values whose createAnimation builds a new PointKeyframeAnimation2
 * from its keyframe list, cast to a raw List.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimation extends KeyframeAnimationBase {
    public PointFKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation2((List) this.keyframes);
    }
}
