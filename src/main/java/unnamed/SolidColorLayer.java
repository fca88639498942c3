/*
 * Lottie layer drawn as a single filled quadrilateral in the color from layer.l. getBounds reports
 * the rectangle (0,0) to (layer.j, layer.k) mapped through the base layer's matrix m. drawLayer
 * maps the same four corners through the parent matrix into a Path and fills it. An optional
 * color-filter callback, set through addValueCallback, is applied to the paint on each draw.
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

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public class SolidColorLayer extends BaseLayer {

  @Nullable public KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public final RectF rect = new RectF();
  public final Paint paint = new Paint();
  public final float[] points = new float[8];
  public final Path path = new Path();
  public final Layer layer;

  public SolidColorLayer(LottieDrawable2 lottieDrawable, Layer layer) {
    super(lottieDrawable, layer);
    this.layer = layer;
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(layer.l);
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix) {
    super.getBounds(outBounds, parentMatrix);
    rect.set(0, 0, layer.j, layer.k);
    m.mapRect(rect);
    outBounds.set(rect);
  }

  @Override public <T> void addValueCallback(T property, @Nullable AnimatedValue<T> callback) {
    u.c(property, callback);
    // For COLOR_FILTER, a null callback drops the filter animation. Otherwise the callback is
    // wrapped as a constant keyframe whose value is read on each draw.
    if (property == AnimatableProperty.COLOR_FILTER) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ConstantKeyframe<>(callback);
      }
    }
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    int solidAlpha = Color.alpha(layer.l);
    // A fully transparent color returns early and draws nothing.
    if (solidAlpha == 0) {
      return;
    }
    // The value from u.f.e() is scaled as a percentage. For example, color alpha 255, value 50 and
    // parentAlpha 255 give (1.0 × 50 / 100) × 1.0 × 255 = 127.5, truncated to 127.
    @SuppressWarnings("deprecation") int alpha =
        (int)
            (((solidAlpha / 255f) * u.f.e().intValue()
                    / 100f)
                * (parentAlpha / 255f)
                * 255);

    paint.setAlpha(alpha);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    // Truncation can give 0, for example with color alpha 1, value 50 and parentAlpha 255, and
    // then nothing is drawn.
    if (alpha > 0) {
      points[0] = 0;
      points[1] = 0;
      points[2] = layer.j;
      points[3] = 0;
      points[4] = layer.j;
      points[5] = layer.k;
      points[6] = 0;
      points[7] = layer.k;
      // The corners are mapped individually because rotation or skew can turn the rectangle into a
      // general quadrilateral, which drawRect could not express.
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
