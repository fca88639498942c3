/*
 * Draws one stroke of a Lottie shape layer, taking its paint color from a keyframe animation and
 * an optional color filter that a value callback can supply. The constructor registers this
 * content as a listener of the color animation and passes the animation to the layer. draw does
 * nothing for hidden strokes. Otherwise it sets color and filter on the inherited paint before the
 * base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeStroke;

public class StrokeContent extends BaseLayerContent {
    @Nullable
    public Animation2<ColorFilter, ColorFilter> colorFilterAnimation;
    public final com.airbnb.lottie.model.layer.BaseLayer layer;
    public final String name;
    public final boolean hidden;
    /**
     * Drives the stroke color: draw reads it as a ColorAnimation, and STROKE_COLOR callbacks are
     * installed on it.
     */
    public final Animation2<Integer, Integer> opacityAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, ShapeStroke shapeStroke) {
        super(lottieDrawable, layer, shapeStroke.g.toPaintCap(), shapeStroke.h.toPaintJoin(), shapeStroke.i, shapeStroke.e, shapeStroke.f, shapeStroke.c, shapeStroke.b);
        this.layer = layer;
        this.name = shapeStroke.a_4;
        this.hidden = shapeStroke.j;
        this.opacityAnimation = shapeStroke.d.a();
        // Registering as listener lets changes in this animation reach this content.
        this.opacityAnimation.listeners.add(this);
        layer.a(this.opacityAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        // The animation built in the constructor must be a ColorAnimation, or this cast throws
        // ClassCastException.
        ColorAnimation colorAnimation = (ColorAnimation) this.opacityAnimation;
        // The color is recomputed on every draw from the current keyframe and progress.
        this.paint.setColor(colorAnimation.evaluateInt(colorAnimation.getCurrentKeyframe(), colorAnimation.getProgress()));
        // With no filter animation, whatever filter the paint already has is left in place.
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // The base class handles the property first; only the two stroke-specific properties are
        // handled below.
        super.addValueCallback(property, callback);
        if (property == AnimationConstants.STROKE_COLOR) {
            Animation2<Integer, Integer> animation = this.opacityAnimation;
            LottieValueCallback<Integer> previous = animation.valueCallback;
            // Installing the callback on the existing color animation lets it supply the stroke
            // color.
            animation.valueCallback = (LottieValueCallback<Integer>) callback;
        } else if (property == AnimationConstants.COLOR_FILTER) {
            if (this.colorFilterAnimation != null) {
                // The old filter animation is removed from layer.u before a new one is made, so a
                // previous one is not left there.
                this.layer.u.remove(this.colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            // The callback is wrapped in a constant-value animation, so draw can fetch the filter
            // through getValue.
            this.colorFilterAnimation = new ConstantValueAnimation2(callback, null);
            this.colorFilterAnimation.listeners.add(this);
            this.layer.a(this.colorFilterAnimation);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
