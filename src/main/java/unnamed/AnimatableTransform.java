/*
 * Holds the seven value factories that describe a layer transform: anchor, position, scale,
 * rotation, opacity, skew and skew angle. The fields are final and exposed directly, so readers
 * pull each factory without accessors. toContent never builds drawable content from them.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

public class AnimatableTransform implements LayerContentModel {
    public final PathValueFactory anchor;
    public final ValueSourceFactory<PointF, PointF> position;
    public final ScaleValueFactory scale;
    public final FloatValueFactory rotation;
    public final IntegerDataSourceFactory opacity;
    /**
     * Only skew and skewAngle may be null, and only when the full constructor is given null; the
     * no-argument constructor fills both.
     */
    @Nullable
    public final FloatValueFactory skew;
    @Nullable
    public final FloatValueFactory skewAngle;

    /**
     * Gives every slot a fresh, empty factory, using a PathValueFactory for the position slot as
     * well as for the anchor.
     */
    public AnimatableTransform() {
        this(new PathValueFactory(), new PathValueFactory(), new ScaleValueFactory(), new FloatValueFactory(),
                new IntegerDataSourceFactory(), new FloatValueFactory(), new FloatValueFactory());
    }

    public AnimatableTransform(PathValueFactory anchor, ValueSourceFactory<PointF, PointF> animatablePointValue, ScaleValueFactory scale,
                               FloatValueFactory rotation, IntegerDataSourceFactory opacity, @Nullable FloatValueFactory skew,
                               @Nullable FloatValueFactory skewAngle) {
        this.anchor = anchor;
        this.position = animatablePointValue;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    /**
     * Returns null for any drawable and layer, so callers must treat the result as no content.
     */
    @Override
    @Nullable
    public ScopeCallback toContent(AnimationDrawableHost drawable, com.airbnb.lottie.model.layer.a layer) {
        return null;
    }
}
