/*
 * Immutable description of a gradient fill. The constructor stores the gradient type, fill rule,
 * color and opacity stops, start and end points, name and hidden flag. createContent then hands
 * this whole model to a new GradientFillContent bound to the given drawable and layer.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

public class GradientFillModel implements ContentModel {
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final GradientColorValue colorStops;
    public final OpacityValue opacityStops;
    public final PointValue startPoint;
    public final PointValue endPoint;
    public final String name;
    public final boolean hidden;

    public GradientFillModel(String name, GradientType gradientType, Path.FillType fillType,
                      GradientColorValue colorStops, OpacityValue opacityStops, PointValue startPoint,
                      PointValue endPoint, FloatValue highlightLength, FloatValue highlightAngle, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.colorStops = colorStops;
        this.opacityStops = opacityStops;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public NamedNode createContent(LottieDrawable drawable, BaseLayer layer) {
        // Each call creates a new content object, while the model is passed by reference, so all
        // contents built from it share these fields.
        return new GradientFillContent(drawable, layer, this);
    }
}
