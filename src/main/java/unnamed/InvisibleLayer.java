/*
 * Lottie layer kept in the layer tree that contributes nothing visible. It reports empty bounds
 * and its draw step paints nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

public class InvisibleLayer extends com.airbnb.lottie.model.layer.a {


    public InvisibleLayer(CompositionDrawable drawable, Layer layerModel) {
        super(drawable, layerModel);
    }

    @Override
    public void e(RectF outBounds, Matrix parentMatrix) {
        // The parent computation still runs first, and its result in outBounds is then overwritten
        // with an empty rectangle.
        super.e(outBounds, parentMatrix);
        outBounds.set(0, 0, 0, 0);
    }

    @Override
    public void i(Canvas canvas, Matrix parentMatrix, int parentAlpha) {

    }
}
