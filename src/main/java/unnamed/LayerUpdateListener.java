/*
 * Keeps a Lottie layer's visibility in step with its in/out animation. The layer is visible only
 * when the animated value is exactly 1.0. The drawable is invalidated only when visibility
 * actually changes, which avoids redraws on every frame.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;

public class LayerUpdateListener implements BaseKeyframeAnimation2.AnimationListener {
    public final BaseLayer layer;

    public LayerUpdateListener(BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override
    public void onAnimationUpdate() {
        boolean fullyVisible;
        BaseLayer baseLayer = this.layer;
        if (baseLayer.inOutAnimation.getFloatValue() == 1.0f) {
            fullyVisible = true;
        } else {
            fullyVisible = false;
        }
        if (fullyVisible != baseLayer.visible) {
            baseLayer.visible = fullyVisible;
            baseLayer.lottieDrawable.invalidateSelf();
        }
    }
}
