/*
 * Describes a shape layer element through a name, an animated position, a keyframed size animation
 * and a hidden flag. It turns that description into drawable content on demand. Instances are
 * immutable after construction, so one description can back many content objects.
 */
package unnamed;

import android.graphics.PointF;

public class AnimatedShape implements ShapeContentProvider {
    public final KeyframeAnimation keyframeAnimation;
    public final boolean hidden;
    public final String name;
    public final ValueSourceFactory<PointF, PointF> positionAnimation;

    public AnimatedShape(String name, ValueSourceFactory<PointF, PointF> positionAnimation, KeyframeAnimation sizeAnimation, boolean hidden) {
        this.name = name;
        this.positionAnimation = positionAnimation;
        // The sizeAnimation parameter is stored under the keyframeAnimation field.
        this.keyframeAnimation = sizeAnimation;
        this.hidden = hidden;
    }

    @Override
    public ScopeCallback toContent(DrawableRef drawableRef, com.airbnb.lottie.model.layer.a layer) {
        // Gives the new content this whole instance, so it reads name, position, size and hidden
        // from here.
        return new ShapeContent(drawableRef, layer, this);
    }
}
