/*
 * Draws a Lottie layer model's shape list by wrapping all its shapes in one content group. Bounds
 * are first computed by the base layer and then extended by the group. Drawing and key-path
 * lookups go straight to the group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends BaseLayer {
    public final LayerContentGroup compositionLayer;

    public ContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        // All of the model's shapes sit under one group with the fixed name "__container".
        ShapeGroupContent shapeGroup = new ShapeGroupContent("__container", layerModel.shapes, false);
        this.compositionLayer = new LayerContentGroup(lottieDrawable, this, shapeGroup);
        // Empty lists are given here because the group has no contents before or after it in this
        // layer.
        this.compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean useMatrixForBounds) {
        super.getBounds(outBounds, parentMatrix, useMatrixForBounds);
        // Runs after the base call so the group works from the outBounds and boundsMatrix that
        // call has just produced.
        this.compositionLayer.getBounds(outBounds, this.boundsMatrix, useMatrixForBounds);
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Only the group is painted; this layer adds nothing of its own to the canvas.
        this.compositionLayer.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public void resolveChildKeyPath(LayerKeyPath keyPath, int depth, List<LayerKeyPath> accumulator, LayerKeyPath currentPartialKeyPath) {
        // Key-path matching below this layer is handled entirely by the group's shapes.
        this.compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
