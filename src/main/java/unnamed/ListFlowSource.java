/*
 * Keyframe list of FrameValue entries whose createFlow wraps the stored values in a
 * FrameValueAnimation.
 */
package unnamed;

import java.util.List;

public class ListFlowSource extends PooledValueList {
    public ListFlowSource(List<Keyframe<FrameValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueAnimation<FrameValue, FrameValue> createFlow() {
        return new FrameValueAnimation((List) this.values);
    }
}
