/*
 * Holds point keyframes and turns them into an animation source. The choice between a plain point
 * animation and a path-following one depends on whether the first keyframe has an interpolator.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public class AnimatablePointValue implements ValueSourceFactory<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public AnimatablePointValue() {
        // The default value is one keyframe at the origin, so createSource has a first keyframe to
        // read.
        this.keyframes = Collections.singletonList(new Keyframe<>(new PointF(0.0f, 0.0f)));
    }

    public AnimatablePointValue(List<Keyframe<PointF>> keyframes2) {
        this.keyframes = keyframes2;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createSource() {
        if (this.keyframes.get(0).hasNoInterpolator()) {
            return new PointKeyframeAnimation(this.keyframes);
        }
        return new PathKeyframeAnimation(this.keyframes);
    }
}
