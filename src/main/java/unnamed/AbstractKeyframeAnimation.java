/*
 * Base for keyframe animations whose keyframe value type and output type are the same T.
 */
package unnamed;

import java.util.List;

public abstract class AbstractKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public AbstractKeyframeAnimation(List<? extends Keyframe2<T>> list) {
        super(list);
    }
}
