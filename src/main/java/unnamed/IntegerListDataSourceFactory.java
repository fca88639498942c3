/*
 * Holds a list of integer keyframes and wraps them in an IntegerKeyframeAnimation when an
 * animation is requested.
 */
package unnamed;

import java.util.List;

public class IntegerListDataSourceFactory extends KeyframeAnimationBase {

	public IntegerListDataSourceFactory(List<Keyframe<Integer>> dataSource) {
		super(dataSource);
	}

	@Override
	public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
		// The raw List cast passes the base class's keyframes to the integer animation without a
		// generic type check.
		return new IntegerKeyframeAnimation((List) keyframes);
	}
}
