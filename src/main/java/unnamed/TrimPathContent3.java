/*
 * Links a trim path's start, end and offset animations to a layer and relays their changes. The
 * constructor takes each animation from the trim path, adds all three to the layer's t list and
 * subscribes this object to each. A change in any of them calls onValueChanged, which forwards it
 * to each entry in listeners.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent3 implements ScopeCallback, BaseKeyframeAnimation.AnimationListener {

  public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  public final BaseKeyframeAnimation<?, Float> startAnimation;
  public final BaseKeyframeAnimation<?, Float> endAnimation;
  public final BaseKeyframeAnimation<?, Float> offsetAnimation;
  public final ShapeTrimPath.Type type;

  public TrimPathContent3(com.airbnb.lottie.model.layer.a layer, ShapeTrimPath trimPath) {
    type = trimPath.b;
    startAnimation = trimPath.c.a();
    endAnimation = trimPath.d.a();
    offsetAnimation = trimPath.e.a();

    layer.t.add(startAnimation);
    layer.t.add(endAnimation);
    layer.t.add(offsetAnimation);

    startAnimation.listeners.add(this);
    endAnimation.listeners.add(this);
    offsetAnimation.listeners.add(this);
  }

  @Override
  public void onValueChanged() {
    // The indexed loop re-reads size on each pass, so a listener added during dispatch is also
    // called, and no ConcurrentModificationException is thrown.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public void process(List<ScopeCallback> contentsBefore, List<ScopeCallback> contentsAfter) {
    // Does nothing; the contents are left unchanged.
  }
}
