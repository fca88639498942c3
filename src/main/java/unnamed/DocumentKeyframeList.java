/*
 * Wraps a list of DocumentData keyframes and, on request, turns the inherited values list into a
 * DocumentDataValueCallback animation.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframeList extends PooledValueList
{
    public DocumentKeyframeList(final List<Keyframe<DocumentData>> list) {
        super(list);
    }
    
    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new DocumentDataValueCallback((List)this.values);
    }
}
