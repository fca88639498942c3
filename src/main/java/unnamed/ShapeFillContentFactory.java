/*
 * Holds a shape fill's name, color and opacity animations and a fill-type transform. toContent
 * turns these into a ShapeFillContent for a given Lottie drawable and layer.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeFillContentFactory implements ShapeItem {
    public final FloatKeyframeAnimation color;
    public final String name;
    public final FloatKeyframeAnimation opacity;
    public final AnimatableTransform fillType;

    public ShapeFillContentFactory(String name, FloatKeyframeAnimation color, FloatKeyframeAnimation opacity, AnimatableTransform fillTypeTransform) {
        this.name = name;
        this.color = color;
        this.opacity = opacity;
        this.fillType = fillTypeTransform;
    }

    @Override
    @Nullable
    public ScopeCallback toContent(
            LottieDrawable drawable, BaseLayer layer) {
        // Each call builds a new content object that reads its values from this factory.
        return new ShapeFillContent(drawable, layer, this);
    }
}
