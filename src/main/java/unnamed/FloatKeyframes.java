/*
 * Float keyframe holder whose no-argument form starts from a single 0f value. Each createAnimation
 * call wraps the current keyframes in a new FloatKeyframeAnimation.
 */
package unnamed;

import java.util.List;

public class FloatKeyframes extends KeyframeAnimationBase {
    public FloatKeyframes() {
        super(Float.valueOf(0.0F));
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) this.keyframes);
    }

    public FloatKeyframes(List<Keyframe<Float>> list) {
        super(list);
    }
}
