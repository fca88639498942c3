/*
 * Keeps shape keyframes and turns them into a ShapeKeyframeAnimation that maps ShapeData2 values
 * to a Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimation2 extends KeyframeAnimationBase {
    public ShapeKeyframeAnimation2(List<Keyframe<ShapeData2>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation2<ShapeData2, Path> createAnimation() {
        // The raw List cast passes the stored keyframes on without a generic type check.
        return new ShapeKeyframeAnimation((List) this.keyframes);
    }
}
