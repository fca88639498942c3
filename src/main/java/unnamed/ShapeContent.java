/*
 * Immutable description of a named shape holding its shape animation, position keyframes and
 * hidden and reversed flags. It builds a renderer bound to itself for a given drawable and layer.
 */
package unnamed;

import android.graphics.PointF;

@SuppressWarnings({"ALL", "KotlinInternalInJava"})
public class ShapeContent implements ShapeModel {
    public final String name;
    public final PointFKeyframeAnimation shape;
    public final KeyframeValue<PointF, PointF> positionKeyframes;
    public final boolean reversed;
    public final boolean hidden;

    // The argument order differs from the field order: positionKeyframes comes before shape, and
    // hidden comes before reversed.
    public ShapeContent(String name, KeyframeValue<PointF, PointF> positionKeyframes, PointFKeyframeAnimation shape, boolean hidden, boolean reversed) {
        this.name = name;
        this.positionKeyframes = positionKeyframes;
        this.shape = shape;
        this.hidden = hidden;
        this.reversed = reversed;
    }


    @Override
    public NamedNode createContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return new ShapeContentRenderer(drawable, layer, this);
    }
}
