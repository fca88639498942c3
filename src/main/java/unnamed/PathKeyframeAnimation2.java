/*
 * Holds shape keyframes and turns them into a shape-morphing animation that produces Path values.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation2 extends PagedSourceBase<ShapeData, Path> {
    public PathKeyframeAnimation2(List<Keyframe2<ShapeData>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        // A new evaluator over the same keyframes is made on each call.
        return new ShapeMorphEvaluator(keyframes);
    }
}
