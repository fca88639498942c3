/*
 * Animates a point from two independent float keyframe tracks, one for x and one for y, combining
 * them into a single point animation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class SplitDimensionPathAnimatable implements AnimatablePath<PointF, PointF> {
    public final FloatKeyframes xAnimatable;
    public final FloatKeyframes yAnimatable;

    public SplitDimensionPathAnimatable(FloatKeyframes floatKeyframes, FloatKeyframes floatKeyframes2) {
        this.xAnimatable = floatKeyframes;
        this.yAnimatable = floatKeyframes2;
    }

    @Override
    public BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
        // Each axis builds its own animation, so x and y may have different keyframe counts and
        // timing.
        return new PointKeyframeAnimation4(this.xAnimatable.createAnimation(), this.yAnimatable.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // No combined keyframe list exists for split axes, so callers must use createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // Static only if neither axis changes.
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
