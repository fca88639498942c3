/*
 * Float-valued animatable that holds either keyframes or a single 0f value, and builds a
 * FloatAnimation over its keyframes when asked.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends PagedSourceBase<Float, Float> {
  public FloatKeyframeAnimation(List<Keyframe2<Float>> keyframes) {
    super(keyframes);
  }

  public FloatKeyframeAnimation() {
    super(0f);
  }

  @Override public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatAnimation(keyframes);
  }
}
