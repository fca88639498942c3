/*
 * Draws a layer as a filled quadrilateral: the rectangle from (0,0) to the model's j and k, mapped
 * through the parent matrix and painted with l as the color. Its alpha combines l's own alpha, the
 * transform opacity and the parent alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.Layer;

public class SolidLayer extends com.airbnb.lottie.model.layer.BaseLayer {
    /**
     * The rectangle, paint, corner array and path are reused on every call instead of being
     * allocated per frame.
     */
    public final RectF bounds = new RectF();
    public final Paint paint = new CompatPaint();
    public final float[] points = new float[8];
    public final Path path = new Path();
    @Nullable
    public BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilterAnimation;
    public final Layer layerModel;

    public SolidLayer(AnimationHostDrawable drawable, Layer layer) {
        super(drawable, layer);
        this.layerModel = layer;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layer.l);
    }

    @Override
    public <T> void e(T t, @Nullable KeyframeValueCallback<T> valueCallback) {
        this.v.setValueCallback(t, valueCallback);

        if (t == AnimationConstants.COLOR_FILTER) {
            if (valueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            // A non-null COLOR_FILTER callback becomes a constant-value animation that is read at
            // draw time; a null callback removes it.
            this.colorFilterAnimation = new ConstantValueAnimation<>(valueCallback, null);
        }
    }

    @Override
    public void f(RectF rectF, Matrix matrix, boolean applyParent) {
        super.f(rectF, matrix, applyParent);
        // rectF is overwritten with the mapped (0,0)-(j,k) rectangle, replacing whatever the
        // superclass call wrote there.
        bounds.set(0.0F, 0.0F, layerModel.j, layerModel.k);
        this.m.mapRect(bounds);
        rectF.set(this.bounds);
    }

    @Override
    public void j(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int layerAlpha = Color.alpha(this.layerModel.l);
        // When l has zero alpha, drawing is skipped and the paint is left untouched.
        if (layerAlpha == 0) {
            return;
        }

        BaseKeyframeAnimation2<Integer, Integer> transformOpacity = this.v.opacity;
        int opacity = transformOpacity == null ? 100 : transformOpacity.getValue();

        // Scales each factor to 0..1 and truncates the product: l alpha 255, opacity 50 and parent
        // alpha 255 give 127.5, which becomes 127.
        int alpha = (int) (layerAlpha / 255.0F * opacity / 100.0F * (parentAlpha / 255.0F) * 255.0F);
        this.paint.setAlpha(alpha);

        BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilterAnim = this.colorFilterAnimation;
        if (colorFilterAnim != null) {
            this.paint.setColorFilter(colorFilterAnim.getValue());
        }

        if (alpha > 0) {
            // The corners run clockwise from the origin; mapping four points rather than a rect
            // keeps any rotation and skew from parentMatrix.
            points[0] = 0.0F;
            points[1] = 0.0F;
            points[2] = this.layerModel.j;
            points[3] = 0.0F;
            points[4] = this.layerModel.j;
            points[5] = this.layerModel.k;
            points[6] = 0.0F;
            points[7] = this.layerModel.k;

            parentMatrix.mapPoints(points);

            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();

            canvas.drawPath(path, paint);
        }
    }
}
