/*
 * Passes ColorStops keyframes to PagedSourceBase and builds a new j31 from the inherited keyframes
 * on every createAnimation call.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimationFactory extends PagedSourceBase<ColorStops, ColorStops> {
    public KeyframeAnimationFactory(List<Keyframe2<ColorStops>> list) {
        super(list);
    }

    @Override
    public ug<ColorStops, ColorStops> createAnimation() {
        return new j31(keyframes);
    }
}
