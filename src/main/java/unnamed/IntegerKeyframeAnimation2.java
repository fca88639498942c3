/*
 * Integer keyframe list whose animatable is an IntKeyframeAnimation built over the same keyframes
 * list given to the superclass.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation2 extends PooledValueList {
    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation2<Integer, Integer> createKeyframeAnimatable() {
        return new IntKeyframeAnimation((List) this.keyframes);
    }
}
