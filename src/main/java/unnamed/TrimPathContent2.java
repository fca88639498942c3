/*
 * Builds and caches an android Path from an animated shape value, applying a simultaneous trim
 * when one is found. The constructor adds the animation to the layer's list t and subscribes to
 * it. onValueChanged clears the flag and invalidates the drawable. getPath rebuilds the path only
 * while the flag is false, then sets it.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class TrimPathContent2 implements HasPath, BaseKeyframeAnimation.AnimationListener {
  public final LottieDrawable drawable;
  public final BaseKeyframeAnimation<?, Path> trimPathAnimation;

  // true while the cached path is up to date
  public boolean dirty;

  public final Path path = new Path();

  @Nullable public TrimPathContent trimPath;

  public TrimPathContent2(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer, ShapePath content) {
    this.drawable = drawable;
    this.trimPathAnimation = content.shapeValue.createAnimation();
    layer.t.add(trimPathAnimation);
    trimPathAnimation.listeners.add(this);
  }

  @Override public void onValueChanged() {
    // Clearing the flag forces the next getPath call to rebuild the path.
    dirty = false;
    drawable.invalidateSelf();
  }

  @Override public void setContents(List<ScopeCallback> contentsBefore, List<ScopeCallback> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      ScopeCallback content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent t = (TrimPathContent) content;
        // Only Simultaneously trims are kept; if several appear, the last one wins.
        if (t.type == ShapeTrimPath.Type.Simultaneously) {
          trimPath = t;
          trimPath.listeners.add(this);
        }
      }
    }
  }

  @Override public Path getPath() {
    if (dirty) {
      return path;
    }

    // The path is reset before copying so that no old contours remain.
    path.reset();
    path.set(trimPathAnimation.getValue());
    path.setFillType(Path.FillType.EVEN_ODD);
    // trimPath may still be null here when setContents found no matching trim.
    Utils.applyTrimPathIfNeeded(path, trimPath);
    dirty = true;
    return path;
  }
}
