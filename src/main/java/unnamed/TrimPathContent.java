/*
 * Turns a Lottie ShapeTrimPath into three animations, for start, end and offset, registers each
 * with the owning BaseLayer and listens to all three. When any of them changes, applyUpdate passes
 * the notice on to every listener in this object's own list.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements NamedNode, Animation2.AnimationListener {

    public final boolean merge;
    public final Animation2<?, Float> start;
    public final Animation2<?, Float> end;
    public final Animation2<?, Float> offset;
    public final List<Animation2.AnimationListener> listeners = new ArrayList<>();
    public final ShapeTrimPath.Type type;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        this.merge = trimPath.hidden;
        this.type = trimPath.type;
        this.start = trimPath.start.createAnimation();
        this.end = trimPath.end.createAnimation();
        this.offset = trimPath.offset.createAnimation();

        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.listeners.add(this);
        end.listeners.add(this);
        offset.listeners.add(this);
    }

    @Override
    public void link(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        // No op;
    }

    @Override
    public void applyUpdate() {
        // The size is read again on each pass, so listeners added during dispatch are reached too.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).applyUpdate();
        }
    }

}
